/*
 * Carries the past auction detail screen's single navigation argument, the auction id held as a
 * string, and converts it to and from a Bundle under the key liveAuctionId.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.past

import android.os.Bundle
import androidx.navigation.NavArgs

data class PastAuctionDetailFragmentArgs(
    val liveAuctionId: String = "0L"
) : NavArgs {
    /**
     * Writes the id under the same key that fromBundle reads, so the two round-trip.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("liveAuctionId", this.liveAuctionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PastAuctionDetailFragmentArgs {
            bundle.setClassLoader(PastAuctionDetailFragmentArgs::class.java.classLoader)
            val __liveAuctionId : String?
            if (bundle.containsKey("liveAuctionId")) {
                __liveAuctionId = bundle.getString("liveAuctionId")
                if (__liveAuctionId == null) {
                    throw IllegalArgumentException("Argument \"liveAuctionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __liveAuctionId = "0L"
            }
            return PastAuctionDetailFragmentArgs(__liveAuctionId)
        }
    }
}
