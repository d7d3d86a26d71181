/*
 * Reacts to the option picked in the top-up choice sheet by putting a payment payload on the
 * fragment's top-up card view model, then navigating to the matching payment screen. Card and STC
 * Pay payloads are built with the price and id, while IBAN gets the bare payload holding only the
 * top-up type. Any other callback type does nothing.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment.CallbackListener
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment.CallbackType

class PaymentOptionsListener(
    private val paymentType: TopUpType, private val price: Double,
    private val id: Int,
    private val fragment: AuctionResultFragment,
    private val pageType: PageType,
    private val navOptions: NavOptions
) : CallbackListener {

    override fun selectChoice(type: CallbackType) {
        // Each branch assigns the payload before calling navigate, so the view model already holds
        // it when the destination opens.
        val payload = TopUpPayload(paymentType)
        when (type) {
            CallbackType.Card -> {
                fragment.topUpCardViewModel.payload = payload.build(PaymentType.CARD, price, id, null)

                val bundle = Bundle()
                // The destination receives the origin page's key under the FROM_PAGE key.
                bundle.putString(PageType.FROM_PAGE.key, pageType.key)

                // Commission fees go to the buyer payments graph, and every other top-up type goes
                // to the seller graph.
                if (paymentType == TopUpType.COMMISSION_FEE) {
                    fragment.findNavController()
                        .navigate(R.id.action_auctionResultFragment_to_payments_graph_buyer, bundle)
                } else {
                    fragment.findNavController()
                        .navigate(R.id.action_auctionResultFragment_to_payments_graph_seller, bundle)
                }

            }
            CallbackType.StcPay -> {
                fragment.topUpCardViewModel.payload = payload.build(PaymentType.STC_PAY, price, id, null)
                // STC Pay reaches the wallet card screen by deep link instead of a graph action,
                // using the navOptions given at construction.
                fragment.findNavController().navigate(Uri.parse("auctionapp://wallet/card"), navOptions)
            }
            CallbackType.Iban -> {
                fragment.topUpCardViewModel.payload = payload
                fragment.findNavController().navigate(Uri.parse("auctionapp://wallet/iban"), navOptions)
            }
            else -> {}
        }


    }
}
