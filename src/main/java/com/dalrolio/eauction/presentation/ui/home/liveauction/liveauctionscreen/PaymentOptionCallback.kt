/*
 * Handles the option picked in the top-up choice bottom sheet for a live auction. For the card
 * option, it builds a live auction top-up payload from the stored price and auction id, puts it on
 * the fragment's top-up card view model, and navigates to the payments graph tagged with the live
 * landing origin. Any other option leaves the screen as it is.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.os.Bundle

import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment

import androidx.navigation.fragment.findNavController

class PaymentOptionCallback(private val price: Double,
                            private val liveAuctionId: Int,
                            private val fragment: LiveAuctionScreenFragment) :
    TopUpChoiceBottomSheetDialogFragment.CallbackListener {
    override fun selectChoice(
        type: TopUpChoiceBottomSheetDialogFragment.CallbackType
    ) {
        val payload =
            TopUpPayload(TopUpType.LIVE_AUCTION)
        when (type) {
            TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {

                // The payload is stored before navigation, so it is in place when the payments
                // graph opens. The four null arguments stay unset on this card path.
                fragment.topUpCardViewModel.payload = payload.build(PaymentType.CARD, price,
                    null, null, null, null, liveAuctionId)
                val bundle = Bundle()
                // Records the live landing page as the origin under the FROM_PAGE key of the
                // navigation arguments.
                bundle.putString(PageType.FROM_PAGE.key, PageType.LIVE_LANDING.key)
                fragment.findNavController().navigate(R.id.payments_graph, bundle)
            }
            else -> {
            }
        }
    }
}
