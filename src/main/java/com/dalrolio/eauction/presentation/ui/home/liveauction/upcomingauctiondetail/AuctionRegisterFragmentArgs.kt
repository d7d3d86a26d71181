/*
 * Moves the single liveAuctionId argument between a navigation Bundle and a typed object. toBundle
 * writes it under the "liveAuctionId" key and fromBundle reads that same key back, so the two
 * strings must stay identical.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class AuctionRegisterFragmentArgs(
    val liveAuctionId: String = "0L"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("liveAuctionId", this.liveAuctionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuctionRegisterFragmentArgs {
            bundle.classLoader = AuctionRegisterFragmentArgs::class.java.classLoader
            val __liveAuctionId : String?
            if (bundle.containsKey("liveAuctionId")) {
                __liveAuctionId = bundle.getString("liveAuctionId")
                if (__liveAuctionId == null) {
                    throw IllegalArgumentException("Argument \"liveAuctionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to the same string default as the constructor. A key
                // that is present but holds null is rejected above instead.
                __liveAuctionId = "0L"
            }
            return AuctionRegisterFragmentArgs(__liveAuctionId)
        }
    }
}
