/*
 * Holds the six navigation arguments for the payment confirmation fragment and converts them to
 * and from a Bundle under fixed string keys. toBundle writes every field. fromBundle reads each
 * key only when it is present and otherwise falls back to the constructor defaults, so a missing
 * key acts like an omitted argument and a round trip gives an equal object. The non-null string
 * arguments reject an explicit null with IllegalArgumentException, while deliveryTitle accepts
 * null.
 */
package com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm

import android.os.Bundle

import androidx.navigation.NavArgs

data class PaymentConfirmFragmentArgs(
        val auctionId: Long = 0L,
        val auctionVehicleSaleOfferId: String = "",
        val lotNumber: Long = 0,
        val auctionType: String = "BID",
        val deliveryTitle: String? = null,
        val auctionTypeId: Int = 1
) : NavArgs {
    /**
     * The keys written here must match the ones fromBundle reads. A null deliveryTitle is still
     * stored as a key, and fromBundle reads it back as null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("auctionId", this.auctionId)
        result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
        result.putLong("lotNumber", this.lotNumber)
        result.putString("auctionType", this.auctionType)
        result.putString("deliveryTitle", this.deliveryTitle)
        result.putInt("auctionTypeId", this.auctionTypeId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentConfirmFragmentArgs {
            // Sets the class loader before any read so the bundle unpacks its contents with this
            // class's loader.
            bundle.setClassLoader(PaymentConfirmFragmentArgs::class.java.classLoader)
            val __auctionId : Long
            if (bundle.containsKey("auctionId")) {
                __auctionId = bundle.getLong("auctionId")
            } else {
                __auctionId = 0L
            }
            // A key that is present but holds null is an error, unlike an absent key, which yields
            // the empty-string default.
            val __auctionVehicleSaleOfferId : String?
            if (bundle.containsKey("auctionVehicleSaleOfferId")) {
                __auctionVehicleSaleOfferId = bundle.getString("auctionVehicleSaleOfferId")
                if (__auctionVehicleSaleOfferId == null) {
                    throw IllegalArgumentException("Argument \"auctionVehicleSaleOfferId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __auctionVehicleSaleOfferId = ""
            }
            val __lotNumber : Long
            if (bundle.containsKey("lotNumber")) {
                __lotNumber = bundle.getLong("lotNumber")
            } else {
                __lotNumber = 0
            }
            val __auctionType : String?
            if (bundle.containsKey("auctionType")) {
                __auctionType = bundle.getString("auctionType")
                if (__auctionType == null) {
                    throw IllegalArgumentException("Argument \"auctionType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent auctionType falls back to "BID", the same default the constructor
                // declares.
                __auctionType = "BID"
            }
            // deliveryTitle is nullable, so a stored null is passed through instead of rejected.
            val __deliveryTitle : String?
            if (bundle.containsKey("deliveryTitle")) {
                __deliveryTitle = bundle.getString("deliveryTitle")
            } else {
                __deliveryTitle = null
            }
            val __auctionTypeId : Int
            if (bundle.containsKey("auctionTypeId")) {
                __auctionTypeId = bundle.getInt("auctionTypeId")
            } else {
                __auctionTypeId = 1
            }
            // Arguments are positional and must follow constructor order; swapping the two Long or
            // two String values would still compile but mix up fields.
            return PaymentConfirmFragmentArgs(__auctionId, __auctionVehicleSaleOfferId, __lotNumber, __auctionType, __deliveryTitle, __auctionTypeId)
        }
    }
}
