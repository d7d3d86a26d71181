/*
 * Exposes the only navigation action out of the payment confirmation screen, to the categories
 * screen, as an argument-free NavDirections; the private constructor leaves only the companion
 * factory.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class PaymentConfirmFragmentDirections private constructor() {
    companion object {
        fun actionPaymentConfirmFragmentToCategoriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentConfirmFragment_to_categoriesFragment)
    }
}
