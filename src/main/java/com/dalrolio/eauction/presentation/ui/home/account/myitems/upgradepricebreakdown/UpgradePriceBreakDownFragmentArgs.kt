/*
 * Carries the single navigation argument of the price breakdown screen and converts it to and from
 * a Bundle under the key "auctionId"; a new instance defaults it to an empty string.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class UpgradePriceBreakDownFragmentArgs(
    val auctionId: String = ""
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradePriceBreakDownFragmentArgs {
            bundle.setClassLoader(UpgradePriceBreakDownFragmentArgs::class.java.classLoader)
            // A missing key falls back to the empty default, but a key that is present with a null
            // value throws IllegalArgumentException, so only absence yields "".
            val auctionId: String  = if (bundle.containsKey("auctionId")) {
                bundle.getString("auctionId") ?: throw IllegalArgumentException(
                    "Argument \"auctionId\" is marked as non-null but was passed a null value."
                )
            } else {
                ""
            }
            return UpgradePriceBreakDownFragmentArgs(auctionId)
        }
    }
}
