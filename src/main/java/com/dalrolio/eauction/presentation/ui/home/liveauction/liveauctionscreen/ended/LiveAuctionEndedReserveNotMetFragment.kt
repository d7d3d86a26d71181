/*
 * Shows the image of an auction that ended without meeting its reserve. It reads the auction from
 * a LiveAuctionsEndedViewModel scoped to the activity, so whichever screen set it beforehand
 * supplies the data. Once the view exists, the close button navigates up and an observer loads the
 * first media photo with Picasso, falling back to a placeholder drawable.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentLiveAuctionEndedReserveNotMetBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class LiveAuctionEndedReserveNotMetFragment : BaseFragment<FragmentLiveAuctionEndedReserveNotMetBinding>() {

    // Shared with the hosting activity so the ended auction set elsewhere is visible here
    private val liveAuctionsEndedViewModel : LiveAuctionsEndedViewModel by lifecycleAwareLazy(this) { ViewModelProvider(
        requireActivity(),viewModelFactory)[LiveAuctionsEndedViewModel::class.java] }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveAuctionEndedReserveNotMetBinding {
       return FragmentLiveAuctionEndedReserveNotMetBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    private fun observeLiveDatas() {
        // Observing with viewLifecycleOwner ties the subscription to the view rather than the
        // fragment; a null auction leaves the image untouched.
        liveAuctionsEndedViewModel.endedAuction.observe(viewLifecycleOwner){
            it?.let { it1 -> loadMediaImageInto(it1,binding.lotEndedNotMetReservePriceCarImg) }
        }
    }

    private fun initViews() {
        binding.closeIv.setOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Only the first photo is used. An empty list, an empty first URL or a failed Picasso load all
     * show ic_your_auctions, while a null auction or null photo list leaves the view as it was.
     */
    private fun loadMediaImageInto(data:Auction?, view: ImageView) {
        data?.mediaPhotos?.let {
            if (it.isNotEmpty()) {
                if (it[0].url.isNotEmpty())
                    Picasso.get().load(it[0].url).error(R.drawable.ic_your_auctions).fit()
                        .centerCrop().into(view)
                else view.setImageResource(R.drawable.ic_your_auctions)
            }
                else
                    view.setImageResource(R.drawable.ic_your_auctions)
            }
    }
}
