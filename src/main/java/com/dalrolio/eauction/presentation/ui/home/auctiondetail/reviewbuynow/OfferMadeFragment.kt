/*
 * Shows a summary of an auction taken from the activity-scoped BidViewModel. Each time that
 * LiveData emits, the photo, title, lot and price views are filled in. The action button navigates
 * to the auction detail for the same auction. The price prefers the amount the user bid over the
 * auction's own figures. Setup runs in onViewCreated, so observation follows the view lifecycle.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentOfferMadeBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel

import java.util.Locale

class OfferMadeFragment : BaseFragment<FragmentOfferMadeBinding>() {
    // Shared with the activity so the bid placed earlier in the flow is visible here
    private val bidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BidViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentOfferMadeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        binding.actionBtn.setOnClickListener {
            // If the LiveData holds no auction yet, id is null and toString() passes the string
            // "null" as the argument.
            val action = OfferMadeFragmentDirections.actionOfferMadeFragmentToAuctionDetailFragment(bidViewModel.auctionLiveData.value?.id.toString())
            findNavController().navigate(action)
        }
    }

    private fun observeLiveDatas() {
        bidViewModel.auctionLiveData.observe(viewLifecycleOwner) { auction ->
            handleAuction(auction)
        }
    }

    private fun handleAuction(auction: Auction) {
        // When there are no photos, load receives null and Picasso shows the placeholder; the same
        // drawable also covers load errors.
        Picasso.get().load(auction.mediaPhotos?.firstOrNull()?.url)
            .placeholder(R.drawable.ic_your_auctions)
            .error(R.drawable.ic_your_auctions)
            .fit()
            .centerCrop()
            .noFade()
            .into(binding.imageIv)

        binding.auctionTitleTv.text = auction.title
        binding.lotTv.text = "${Translation.auctionDetail.lot.toUpperCase(Locale.getDefault())} #${auction.lot.format(false)}"

        handlePrice(auction)
    }

    private fun handlePrice(auction: Auction) {
        // A non-zero bid from the view model wins, with 0.0 meaning no bid. Otherwise a sold
        // auction shows vehiclePrice, and any other state shows highestBid or, when that is null,
        // startingPrice. For example, a bid of 0.0, a state other than Sold, a null highestBid and
        // a startingPrice of 500.0 give 500.0.
        val price = when {
            bidViewModel.bid() != 0.0 -> bidViewModel.bid()
            auction.bidState == BidState.Sold -> auction.vehiclePrice
            else -> auction.highestBid ?: auction.startingPrice
        }
        val builder = SpannableStringBuilder()
        val grey = ForegroundColorSpan(Color.parseColor("#6f6f6f"))
        val start = builder.length
        builder.append(auction.currency)
        // Only the currency text turns grey, because the span covers start up to the current
        // length, before the space and amount are appended.
        builder.setSpan(grey, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(" ")
        builder.append(price?.format())
        binding.priceTv.text = SpannedString(builder)
    }
}
