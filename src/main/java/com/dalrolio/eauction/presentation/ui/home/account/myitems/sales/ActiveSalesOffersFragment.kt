/*
 * Shows the offers made on one active sale and lets the seller accept, counter or reject each one.
 * All data comes from an activity-scoped view model. Its currentAuction fills the header and
 * starts an offer fetch when the sale can take offers. Its offers list rebuilds the rows, and its
 * viewState drives the progress overlay, the error dialogs and a refetch after any update. Row
 * buttons call back into the view model directly, except counter offers, which first collect an
 * amount through an input dialog.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentActiveSalesOffersBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translateTitle
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.ui.widgets.SingleInputDialogFragment
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ActiveSalesOffersFragment : BaseFragment<FragmentActiveSalesOffersBinding>() {

    private val TAG = javaClass.simpleName

    // Shared with the hosting activity so other screens see the same state
    private val auctionOffersViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ActiveSalesOffersViewModel::class.java)
    }

    /**
     * Created once per fragment instance, so it outlives each view; updateOffers clears it before
     * refilling so rows are never duplicated.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentActiveSalesOffersBinding {
        return FragmentActiveSalesOffersBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        binding.activeSalesOffersToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }


        binding.offersRv.addItemDecoration(
            DefaultItemDecorator(
            0,
            resources.getDimensionPixelSize(R.dimen.margin_medium)))


        binding.offersRv.adapter = groupAdapter
        binding.offersRv.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observeLiveDatas() {

        // Runs on every view-state emission, and the one-shot fields inside are consumed so a
        // re-delivered state does not repeat their effects.
        auctionOffersViewModel.viewState.observe(viewLifecycleOwner) {

            // After an accept, counter or reject completes, the offers are refetched for the
            // auction already loaded; with no current auction nothing is requested.
            it.updated.consume {
                auctionOffersViewModel.currentAuction.value?.let {
                    getOffers(it)
                }
            }

            binding.progressLayout.progressLayout.visibility = if (it.isLoading) View.VISIBLE else View.GONE

            showErrorMessage(it)
        }

        // A null auction is ignored, leaving the header and list as they were.
        auctionOffersViewModel.currentAuction.observe(viewLifecycleOwner) {
            it?.let {
                updateAuctionDetails(it)

                getOffers(it)
            }
        }

        auctionOffersViewModel.offers.observe(viewLifecycleOwner) {
            updateOffers(it)
        }

    }

    /**
     * Offers are requested only when saleOffer exists and its canAcceptOffers is true; a null
     * saleOffer or false skips the call, so the list keeps its previous rows.
     */
    private fun getOffers(auction: Auction) {
        if(auction.saleOffer?.canAcceptOffers == true){
            auctionOffersViewModel.getAuctionOffers()
        }
    }

    /**
     * Each offer becomes one row carrying its info text from the view model and a callback whose
     * type picks the view-model action.
     */
    private fun updateOffers(offers: List<MyOffer>){
        val items = offers.map { offer ->
            SaleOffersItem(offer, auctionOffersViewModel.getOfferInfoString(offer)){
                offer, type -> when(type){
                    SaleOffersItem.OfferCallbackType.ACCEPT -> {
                        auctionOffersViewModel.acceptOffer(offer)
                    }
                    SaleOffersItem.OfferCallbackType.COUNTER -> {
                        showCounterOfferDialog(offer)
                    }
                    SaleOffersItem.OfferCallbackType.REJECT -> {
                        auctionOffersViewModel.rejectOffer(offer)
                    }
                }
            }
        }

        // The whole list is replaced rather than diffed, so scroll position and row state are not
        // kept across updates.
        groupAdapter.clear()
        groupAdapter.addAll(items)
    }

    private fun showCounterOfferDialog(offer: MyOffer){

        val dialog = SingleInputDialogFragment.newInstance(
            Translation.salesAuctionsInfo.counterOffer,
           null,
            "What is your counter offer?",
            2
        )

        // The listener is attached right after show; it only fires later, when the user submits
        // input.
        dialog.show(childFragmentManager, "offerCounterOffer")
        dialog.setListener(object: SingleInputDialogFragment.CallbackListener{
            override fun onInputCallback(input: String?) {
                // Input is parsed as a double, so "1500" sends 1500.0, while null or non-numeric
                // text such as "abc" is dropped without any message.
                input?.toDoubleOrNull()?.let{ offerAmount ->
                    auctionOffersViewModel.counterOffer(offer, offerAmount)
                }
            }
        })


    }

    private fun updateAuctionDetails(auction: Auction){
        binding.auctionCatTv.text = auction.auctionVehicleTypeId
            .getCategoryTypeFromId().translateTitle()
        binding.auctionTitleTv.text = auction.title
        binding.auctionSubTitleTv.text = auction.descriptionInfo

        // The builder starts empty, so start is 0 and each span covers the whole text; for
        // example, totalBids 3 gives "3 " plus the offers label in the accent colour, and 0 gives
        // the no-offers label instead.
        binding.offersTv.text = SpannableStringBuilder().apply{
            if(auction.saleOffer?.canAcceptOffers == true){

                var color = ForegroundColorSpan(requireContext().getColor(R.color.brand_accent))
                var start = this.length

                if (auction.totalBids > 0) {
                    this.append(auction.totalBids.toString())
                    this.append(" ")
                    this.append(Translation.salesAuctionsInfo.offers)

                } else {
                    this.append(Translation.salesAuctionsInfo.noOffersYet)
                }

                this.setSpan(color, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            } else{
                var color = ForegroundColorSpan(requireContext().getColor(R.color.brand_secondary))
                var start = this.length
                this.append(Translation.salesAuctionsInfo.cannotAcceptOffers)

                this.setSpan(color, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        }.let {
            // Copies the builder into an immutable spanned text before it is set on the view.
            SpannedString(it)
        }

        // Only the first photo is used; a sale with no photos leaves the image view unchanged.
        auction.mediaPhotos?.firstOrNull()?.let {
            Picasso.get().load(adjustUrlResolution(it.url))
                .error(R.drawable.ic_your_auctions).into(binding.auctionItemIv)
        }

        // The {AMOUNT} placeholder becomes the currency, a space and the formatted price; a null
        // price leaves only the currency and the trailing space.
        binding.listedForTv.text =
            Translation.salesAuctionsInfo.listedForAmount.replace(
                "{AMOUNT}", "${ auction.currency} ${ auction.vehiclePrice?.format() ?: ""}")
    }


    /**
     * A null or empty URL yields a null Uri; any other value is resized by ImageSizeHelper before
     * loading.
     */
    private fun adjustUrlResolution(url: String?): Uri? {
        return if (url.isNullOrEmpty()) {
            null
        } else {
                ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 100)
        }
    }

    private fun showErrorMessage(state: ActiveSalesOffersViewState) {
        // The error is consumed once, so the dialog is not shown again when the same state is
        // delivered to a new view.
        state.viewError?.consume {
            defaultErrorController.get()
                .showErrorDialog(requireActivity(), it)
        }
    }
}
