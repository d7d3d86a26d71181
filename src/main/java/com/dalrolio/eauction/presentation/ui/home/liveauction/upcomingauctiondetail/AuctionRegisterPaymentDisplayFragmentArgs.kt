/*
 * Carries an optional live auction id into the payment display screen: toBundle writes it under
 * the key "liveAuctionId" and fromBundle reads that same key back, so both must stay in step.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuctionRegisterPaymentDisplayFragmentArgs(
    val liveAuctionId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("liveAuctionId", this.liveAuctionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuctionRegisterPaymentDisplayFragmentArgs {
            bundle.setClassLoader(AuctionRegisterPaymentDisplayFragmentArgs::class.java.classLoader)
            val __liveAuctionId : String?
            if (bundle.containsKey("liveAuctionId")) {
                __liveAuctionId = bundle.getString("liveAuctionId")
            } else {
                // A missing key gives null, the same as the constructor default, so an empty
                // bundle yields args with no id.
                __liveAuctionId = null
            }
            return AuctionRegisterPaymentDisplayFragmentArgs(
                    __liveAuctionId
                    )
        }
    }
}
