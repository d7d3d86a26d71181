/*
 * Carries the live auction id between navigation destinations as a Bundle string under the key
 * "liveAuctionId". When that key is absent, the id falls back to the string "0L".
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.os.Bundle
import androidx.navigation.NavArgs

data class LiveAuctionScreenFragmentArgs(
    val liveAuctionId :String = "0L"
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("liveAuctionId", this.liveAuctionId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LiveAuctionScreenFragmentArgs {
            bundle.classLoader = LiveAuctionScreenFragmentArgs::class.java.classLoader
            val __liveAuctionId : String
            if (bundle.containsKey("liveAuctionId")) {
                // A key that is present but holds null is rejected with an exception, so only a
                // missing key yields the default.
                __liveAuctionId = bundle.getString("liveAuctionId") ?: throw IllegalArgumentException("Argument \"liveAuctionId\" is marked as non-null but was passed a null value.")
            } else {
                __liveAuctionId = "0L"
            }
            return LiveAuctionScreenFragmentArgs(liveAuctionId = __liveAuctionId)
        }
    }
}
