/*
 * Holds the payment confirmation screen's view state and lets callers replace its finalize-auction
 * data, keeping the other state fields through copy.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm

import com.dalrolio.eauction.domain.entities.FinalizeAuctionData
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel

import javax.inject.Inject

class PaymentConfirmViewModel @Inject constructor(
) : BaseViewModel<PaymentConfirmViewState>(PaymentConfirmViewState()) {


    /**
     * Lives outside the view state, so setState calls neither read nor reset it.
     */
    var isPriceBarOpen = false


    fun setSelectionData(data: FinalizeAuctionData?) {
        // A null argument leaves the current state untouched instead of clearing the data.
        if (data != null) {
            setState(
                getState().copy(
                    data = data
                )
            )
        }
    }
}
