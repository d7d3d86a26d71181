/*
 * Carries a live auction id, held as a string, through navigation: toBundle writes it under the
 * "liveAuctionId" key and fromBundle rebuilds the arguments from such a Bundle.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.golivenotification

import android.os.Bundle

import androidx.navigation.NavArgs

data class GoLiveFragmentArgs(
    val liveAuctionId: String = "0L",
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("liveAuctionId", this.liveAuctionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GoLiveFragmentArgs {
            bundle.classLoader = GoLiveFragmentArgs::class.java.classLoader
            val __liveAuctionId : String? = if (bundle.containsKey("liveAuctionId")) {
                bundle.getString("liveAuctionId")
            } else {
                "0L"
            }
            // An absent key has already taken the default, but a key stored with a null value
            // arrives here as null and throws IllegalArgumentException.
            return GoLiveFragmentArgs(liveAuctionId = __liveAuctionId ?: throw IllegalArgumentException("Argument \"liveAuctionId\" is marked as non-null but was passed a null value."))
        }
    }
}
