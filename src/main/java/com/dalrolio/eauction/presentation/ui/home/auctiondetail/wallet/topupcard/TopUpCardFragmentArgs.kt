/*
 * Carries the fromPage navigation argument for TopUpCardFragment. toBundle stores it under
 * "fromPage", and fromBundle restores it, with an empty string as the default.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.os.Bundle
import androidx.navigation.NavArgs

data class TopUpCardFragmentArgs(
    val fromPage: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromPage", this.fromPage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopUpCardFragmentArgs {
            bundle.setClassLoader(TopUpCardFragmentArgs::class.java.classLoader)
            val __fromPage : String?
            if (bundle.containsKey("fromPage")) {
                __fromPage = bundle.getString("fromPage")
                if (__fromPage == null) {
                    throw IllegalArgumentException("Argument \"fromPage\" is marked as non-null but was passed a null value.")
                }
            } else {
                __fromPage = ""
            }
            return TopUpCardFragmentArgs(
                    fromPage = __fromPage
            )
        }
    }
}
