// Part of the stand-in for the app's REST backend (see BackendServer.kt): the billing service
// behind payment pages, card top-ups and STC Pay. It answers unpaid: a payment is recorded, but
// it is not taken and nothing is credited. Only code among the tests may set `paid` (there is no
// setting or route for it); then a settled payment credits the wallet or starts the subscription.
package com.dalrolio.eauction.backend

class Payment(
    val id: String, val userId: Long, val amount: Double, val currencyCode: String,
    val method: String, val purpose: String, val subscriptionPlanId: Int?, var state: String = "unpaid",
)

class Billing(private val store: Store) {
    /** Whether the billing service takes payments: false, so every payment stays unpaid. */
    var paid: Boolean = false

    val payments = mutableListOf<Payment>()

    /** STC Pay transactions (ids are Int in the app) awaiting their OTP. */
    val stcTransactions = mutableMapOf<Int, Payment>()

    /** Records a payment asked for by a GetPaymentsUrlRequest, after checking it. */
    fun open(call: Call): Payment {
        val user = call.user
        call.require("amount", "currencyCode", "paymentType")
        val amount = call.string("amount")!!.toDoubleOrNull()
        val currency = store.currency(call.string("currencyCode"))
        val purpose = call.string("requestType") ?: "wallet"
        val planId = call.string("subscriptionPlanId")?.toIntOrNull()
        when {
            amount == null || amount <= 0 -> invalid("amount" to "The amount must be greater than 0.")
            currency == null -> invalid("currencyCode" to "The selected currency code is invalid.")
            purpose == "subscription" && store.plans.none { it["id"].asInt == planId } ->
                invalid("subscriptionPlanId" to "The selected subscription plan is invalid.")
            call.string("paymentType") == "card-tokenization" &&
                store.cards.none { it["id"].asString == call.string("userPaymentCardId") && it["userId"].asLong == user.id } ->
                invalid("userPaymentCardId" to "The selected card is invalid.")
        }
        return Payment(store.newToken(), user.id, amount!!, currency!!.code, call.string("paymentType")!!, purpose, planId)
            .also { payments += it }
    }

    /** Asks the billing service to take a payment; true only when it was taken. */
    fun settle(payment: Payment): Boolean {
        if (payment.state == "paid") return true
        if (!paid) return false
        payment.state = "paid"
        val user = store.userById(payment.userId)!!
        val amountSar = store.toSar(payment.amount, payment.currencyCode)
        when (payment.purpose) {
            "wallet" -> {
                user.walletSar += amountSar
                store.deposits += DepositRow(store.next(), user.id, amountSar, store.now())
                store.notify(user.id, "wallet", null, "Wallet topped up", "${payment.amount} ${payment.currencyCode} was added to your wallet.", null)
            }
            "subscription" -> {
                val plan = store.plans.first { it["id"].asInt == payment.subscriptionPlanId }
                val start = store.activeSubscription(user.id)?.endAt ?: store.now()
                val end = start + plan["noOfDays"].asLong * Store.DAY
                store.subscriptions += SubscriptionRow(store.next(), user.id, plan["id"].asInt, start, end, end)
                store.notify(user.id, "payment", null, "Subscription started", "${plan["title"].asString} is active until ${store.stamp(end)}.", null)
            }
            else -> store.notify(user.id, "payment", null, "Payment received", "${payment.amount} ${payment.currencyCode} was paid.", null)
        }
        return true
    }
}
