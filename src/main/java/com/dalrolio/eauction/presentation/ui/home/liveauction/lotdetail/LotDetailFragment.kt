/*
 * Shows one auction lot. onCreate reads the auction from the activity-scoped
 * AuctionRegisterViewModel, and onViewCreated fills the title, description, lot line, views, price
 * and media strip from it, then wires the toolbar, home and chat buttons. User actions go to
 * LotDetailViewModel (favourite toggle, chat start) and to MediaViewModel (selected media).
 * Results come back through LotDetailViewModel.viewState, which observeLiveDatas turns into
 * loading state, icon updates, navigation and error dialogs. After each favourite change, the
 * local auction field and the shared auction LiveData are kept in step.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.lotdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentLotDetailBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.MediaSmallItem
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.media.MediaViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail.AuctionRegisterViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.ui.widgets.SingleInputDialogFragment
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.getDp
import java.util.Locale
import kotlinx.coroutines.launch

class LotDetailFragment : BaseFragment<FragmentLotDetailBinding>() {

    /**
     * Set in onCreate from the shared view model, and every view method reads it, so none of them
     * may run before onCreate.
     */
    lateinit var auction: Auction

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view and is shared
     * with any fragment that asks the activity's provider for it.
     */
    internal val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(LotDetailViewModel::class.java)
    }

    private val auctionRegisterViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AuctionRegisterViewModel::class.java)
    }

    /**
     * Activity-scoped, so the media list set here stays in the activity's store after this
     * fragment navigates away.
     */
    internal val mediaViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(MediaViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so it outlives view recreation; initViews clears
     * it before attaching it to the new RecyclerView.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLotDetailBinding {
        return FragmentLotDetailBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the shared auction must already be set, or the !! throws.
        auction = auctionRegisterViewModel.auction.value!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {

        binding.progressLayout.progressLayout.visibility = View.GONE

        // Drops items left from a previous view of this fragment so the strip is rebuilt from
        // scratch.
        groupAdapter.clear()
        binding.mediaRv.adapter = groupAdapter
        // The RecyclerView is new for each view, so the decoration is added once per view.
        binding.mediaRv.addItemDecoration(EqualSpacingItemDecoration(getDp(5)))

        binding.homeButton.setOnClickListener {
            // Returns to the categories screen and keeps it on the back stack, because inclusive
            // is false.
            findNavController().popBackStack(R.id.categoriesFragment, false)
        }

        binding.lotDetailToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        auction.run {
            binding.titleTv.text = title
            binding.trimTv.text  = ""
            // "1900" marks a missing description
            if("1900" != descriptionInfo)
            {
                binding.trimTv.text = descriptionInfo

            }
            // With lot number 12 and a CARS vehicle at 45000 km from 2018, the line is the
            // upper-cased lot label followed by " 12 | 45000 Km | 2018"; other categories stop
            // after the lot number.
            var s1 =Translation.auctionDetail.lot.uppercase(Locale.US)+" "+
                    liveAuctionLotDetail?.liveAuctionLot
            when (auctionVehicleTypeId.getCategoryTypeFromId()) {
               CategoryType.CARS -> {
                   s1=s1+" | $mileage Km | $vehicleYear"
                }


                else -> {

                }

            }

            binding.lotTv.text=s1
            binding.viewsTv.text = analytics?.clicks?.format()

            binding.currencyTv.text = currency
            // Shows the highest bid when one exists, else the starting price; for example, a null
            // highestBid and a startingPrice of 5000 shows 5000 formatted.
            binding.priceTv.text = (highestBid ?: startingPrice)?.format()

            favButtonUpdateIcon()

            binding.lotDetailToolbar.setOnMenuItemClickListener {

                // Removing a favourite asks for confirmation, while adding one happens at once;
                // favorite passes the current state, not the target one.
                if (isFavourite) {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(Translation.favourites.removeFavouritesDescription)
                        .setPositiveButton(Translation.favourites.removeFavouritesTitle.uppercase(Locale.getDefault())) { dialog, which ->
                            viewModel.toggleFavorite(favorite = true, auction = this, liveAuctionId = auctionRegisterViewModel.liveAuctionId.value!!.toLong())
                        }
                        .setNegativeButton(Translation.defaultSection.cancel.uppercase(Locale.getDefault())) { dialog, which ->

                        }
                        .show()

                } else {
                    viewModel.toggleFavorite(favorite = false, auction = this, liveAuctionId = auctionRegisterViewModel.liveAuctionId.value!!.toLong())
                }
                // Reports the menu click as handled.
                true
            }

            lifecycleScope.launch {

                val mediaItem = mutableListOf<MediaSmallItem>()
                // mediaLinks is built in the same order as mediaItem, photos first and the video
                // last, so an item's adapter position indexes the same media. With three photos
                // and a video, the video is position 3 of four links.
                val mediaLinks = mediaPhotos?.toMutableList() ?: mutableListOf<Media>()

                this@run.mediaPhotos?.forEach {
                    mediaItem.add(MediaSmallItem(it, "") { _, position ->
                        mediaViewModel.setMedia(mediaLinks, position)
                        navigateToMediaScreen()
                    })
                }
                mediaVideo?.let {
                    mediaLinks.add(it)
                    mediaItem.add(MediaSmallItem(it, "") { _, position ->
                        mediaViewModel.setMedia(mediaLinks, position)
                        navigateToMediaScreen()
                    })
                }

                // Diffing runs off the main thread, and the strip fills when it finishes.
                groupAdapter.updateAsync(mediaItem)
            }
        }

        binding.chatFab.setOnClickListener {
            SingleInputDialogFragment.newInstance(
                Translation.support.chatWithUs,
                null,
                Translation.defaultSection.helpAskMessage,
            ).also {
                // The tag only names the dialog within childFragmentManager.
                it.show(childFragmentManager, TopUpType.INSPECTION_REPORT_BUYER.key)
                it.setListener(object : SingleInputDialogFragment.CallbackListener {
                    override fun onInputCallback(input: String?) {
                        // A null input starts nothing; only a present message is logged and sent.
                        input?.let { message ->
                            AnalyticsHelper.logSupportChatStarted()
                            viewModel.initChatMessages(message)
                        }
                    }
                })
            }
        }
    }

    internal fun navigateToMediaScreen() {
        findNavController().navigate(R.id.mediaFragment)
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) {

            binding.progressLayout.progressLayout.visibility = if (it.isLoading) View.VISIBLE else View.GONE

            // isFavAPICall marks a finished toggle. The local flag flips, the shared LiveData
            // receives the updated auction so its other observers see it, and the flag is reset so
            // a repeated emission of the same state does not flip it back.
            if (it.isFavAPICall) {
                auction.isFavourite = !auction.isFavourite
                auctionRegisterViewModel.auction.value = auction
                favButtonUpdateIcon()
                it.isFavAPICall = false
            }

            if(it.filters != null)
            {
                // Uses the shared auction, which holds the latest favourite state.
                binding.detailItemView.setAuction(auctionRegisterViewModel.auction.value!!,it.filters)
            }

            it.chatData.consume { data ->
                viewModel.clearChatInit()
                // Once chat data arrives, the view model's chat state is cleared and the chat
                // screen opens with the id passed as a string under chatId.
                findNavController().navigate(
                    R.id.action_lotDetailFragment_to_chatMessageFragment,
                    bundleOf("chatId" to data.id.toString())
                )
            }

            it.viewError.consume {
                defaultErrorController.get().showErrorDialog(
                    requireActivity(),
                    it
                )
            }
        }
    }

    private fun favButtonUpdateIcon() {
        val isFave = auction.isFavourite
        // Relies on the favourite action being the toolbar menu's first item; the filled icon
        // means the lot is favourited.
        binding.lotDetailToolbar.menu.getItem(0)?.setIcon(if (isFave) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_empty)
    }

}
