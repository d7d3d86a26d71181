// Part of the stand-in for the app's REST backend (see BackendServer.kt): UserApi's wallet and
// money routes: the deposit amount, payment pages, STC Pay and card top-ups (through Billing.kt,
// which answers unpaid), saved cards, IBAN validation, refunds (wallet withdrawals) and their
// history, subscription plans and cancelling a subscription.
package com.dalrolio.eauction.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun Call.optionalUser(): UserRow? = try {
    user
} catch (e: ApiError) {
    null
}

fun Router.walletRoutes(billing: Billing) {
    get("user/deposit-amount") { call ->
        val user = call.user
        val rule = call.store.depositRule
        val shown = rule["amountSar"].orNull()?.let { call.store.price(it.asDouble, user.currencyCode)["amount"] }
        JsonObject().apply {
            add("depositAmount", JsonObject().apply {
                addProperty("type", rule["type"].asString)
                add("amount", shown)
                add("percentage", rule["percentage"])
                add("currency", call.store.currencyJson(call.store.currency(user.currencyCode)!!))
            })
        }
    }

    post("payments/generate-temp-payment-url") { call ->
        val payment = billing.open(call)
        JsonObject().apply { addProperty("url", "${call.baseUrl}payments/page/${payment.id}") }
    }

    // The page the app opens in its WebView; it reports back through the page's "app" interface.
    get("payments/page/{id}") { call ->
        val payment = billing.payments.firstOrNull { it.id == call.path("id") } ?: fail(404, "Payment not found.")
        // The payment is settled as soon as the page is fetched. The page has no form for the user
        // to fill in, so the result depends only on what Billing answers.
        val paid = billing.settle(payment)
        val text = if (paid) "Payment received." else "Payment not taken: the billing service answered unpaid."
        Reply(
            200,
            "<html><body><p>$text</p><script>if (window.app) app.closeWebView('${if (paid) 1 else 0}');</script></body></html>",
            "text/html",
        )
    }

    post("payments/stc-pay/initiate") { call ->
        call.require("mobileNumber")
        val payment = billing.open(call)
        val id = call.store.next().toInt()
        billing.stcTransactions[id] = payment
        JsonObject().apply {
            addProperty("success", true)
            addProperty("paymentStcPayTransactionId", id)
        }
    }

    post("payments/stc-pay/add-otp") { call ->
        val user = call.user
        call.require("paymentStcPayTransactionId", "otpValue")
        val payment = billing.stcTransactions[call.string("paymentStcPayTransactionId")!!.toIntOrNull()]
            ?.takeIf { it.userId == user.id }
            ?: invalid("paymentStcPayTransactionId" to "The selected transaction is invalid.")
        if (billing.settle(payment)) JsonObject()
        else JsonObject().apply {
            addProperty("code", 402)
            addProperty("text", "Payment not taken: the billing service answered unpaid.")
            addProperty("type", 1)
        }
    }

    get("user/saved-payment-cards") { call ->
        val user = call.user
        JsonArray().apply { call.store.cards.filter { it["userId"].asLong == user.id }.forEach { add(it) } }
    }

    delete("user/payment-card/{id}/delete") { call ->
        val user = call.user
        val card = call.store.cards.firstOrNull { it["id"].asString == call.path("id") && it["userId"].asLong == user.id }
            ?: fail(404, "Card not found.")
        call.store.cards.remove(card)
        JsonObject().apply { addProperty("message", "Card deleted.") }
    }

    get("bank-details/validate-iban/{iban}") { call ->
        call.user
        JsonObject().apply {
            addProperty("valid", validIban(call.path("iban")))
            addProperty("iban", call.path("iban").replace(" ", "").uppercase())
        }
    }

    post("user/wallet-withdraw/store") { call ->
        val user = call.user
        val store = call.store
        call.require("amount", "currencyCode", "iban", "mobile")
        val amount = call.string("amount")!!.toDoubleOrNull()
        val currency = store.currency(call.string("currencyCode"))
        when {
            amount == null || amount <= 0 -> invalid("amount" to "The amount must be greater than 0.")
            currency == null -> invalid("currencyCode" to "The selected currency code is invalid.")
            !validIban(call.string("iban")!!) -> invalid("iban" to "The IBAN is not valid.")
        }
        val amountSar = store.toSar(amount!!, currency!!.code)
        if (amountSar > user.walletSar + 0.005) invalid("amount" to "The amount exceeds your wallet balance.")
        user.walletSar = maxOf(0.0, user.walletSar - amountSar)
        val refund = RefundRow(
            store.next(), user.id, store.deposits.filter { it.userId == user.id }.maxOfOrNull { it.id } ?: 0,
            amountSar, currency.code, "pending", call.string("iban")!!.replace(" ", "").uppercase(),
            call.string("name"), call.string("mobile")!!, store.now(),
        )
        store.refunds += refund
        store.notify(
            user.id, "wallet_withdraw_update", null, "Withdrawal requested",
            "Your withdrawal of $amount ${currency.code} is pending.", null
        )
        Reply(201, refundJson(store, refund))
    }

    get("user/wallet-withdraw") { call ->
        val user = call.user
        val state = call.query["state"]?.takeIf { it.isNotBlank() && it != "all" }
        JsonArray().apply {
            call.store.refunds.filter { it.userId == user.id && (state == null || it.state == state) }
                .sortedByDescending { it.id }.forEach { add(refundJson(call.store, it)) }
        }
    }

    get("subscription-plans") { call ->
        val user = call.optionalUser()
        val active = user?.let { call.store.activeSubscription(it.id) }
        JsonArray().apply {
            call.store.plans.forEach { plan ->
                add(plan.deepCopy().apply {
                    val mine = active?.takeIf { it.planId == plan["id"].asInt }
                    addProperty("userSubscriptionActive", mine != null)
                    addProperty("userSubscriptionNextBillingCycle", call.store.stamp(mine?.nextBillingCycle))
                    addProperty("nextSubscriptionStartAt", call.store.stamp(active?.takeIf { mine == null }?.endAt))
                    add("activeSubscription", mine?.let {
                        JsonObject().apply {
                            addProperty("id", it.id)
                            addProperty("subscriptionPlanId", it.planId)
                            addProperty("startAt", call.store.stamp(it.startAt))
                            addProperty("endAt", call.store.stamp(it.endAt))
                            addProperty("nextBillingCycle", call.store.stamp(it.nextBillingCycle))
                        }
                    })
                })
            }
        }
    }

    post("user/subscription/cancel") { call ->
        val user = call.user
        val active = call.store.activeSubscription(user.id)?.takeIf { it.nextBillingCycle != null }
            ?: fail(404, "You have no subscription to cancel.")
        active.nextBillingCycle = null
        call.store.notify(
            user.id, "payment", null, "Subscription cancelled",
            "Your subscription stays active until ${call.store.stamp(active.endAt)} and will not renew.", null
        )
        JsonObject().apply { addProperty("message", "Subscription cancelled.") }
    }
}

/** A RefundItemResponse (the app's field name despositId kept). */
private fun refundJson(store: Store, refund: RefundRow) = JsonObject().apply {
    addProperty("id", refund.id)
    addProperty("userId", refund.userId)
    addProperty("despositId", refund.depositId)
    add("amount", store.price(refund.amountSar, refund.currencyCode))
    addProperty("state", refund.state)
    addProperty("processingAt", null as String?)
    addProperty("completedAt", null as String?)
    addProperty("iban", refund.iban)
    addProperty("name", refund.name)
    addProperty("mobile", refund.mobile)
    addProperty("createdAt", store.stamp(refund.createdAt))
    addProperty("updatedAt", store.stamp(refund.createdAt))
}
