/*
 * Carries an optional liveAuctionId between navigation destinations. toBundle writes it under the
 * key "liveAuctionId" and fromBundle reads it back, so both must use the same key string.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AuctionRegisterCompleteFragmentArgs(
    val liveAuctionId: String? = null
) : NavArgs {

    fun toBundle() = Bundle().also {
        it.putString("liveAuctionId", liveAuctionId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuctionRegisterCompleteFragmentArgs {
            bundle.classLoader = AuctionRegisterCompleteFragmentArgs::class.java.classLoader
            val __liveAuctionId : String?
            if (bundle.containsKey("liveAuctionId")) {
                __liveAuctionId = bundle.getString("liveAuctionId")
            } else {
                __liveAuctionId = null
            }
            return AuctionRegisterCompleteFragmentArgs(__liveAuctionId)
        }
    }
}
