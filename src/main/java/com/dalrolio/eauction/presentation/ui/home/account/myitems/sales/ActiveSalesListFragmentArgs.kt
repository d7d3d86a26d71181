/*
 * Carries the optional auction id for the active sales list and moves it to and from a Bundle
 * under the "auctionId" key.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActiveSalesListFragmentArgs(
    val auctionId: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("auctionId", this.auctionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveSalesListFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.classLoader = ActiveSalesListFragmentArgs::class.java.classLoader
            val __auctionId : String?
            if (bundle.containsKey("auctionId")) {
                __auctionId = bundle.getString("auctionId")
            } else {
                __auctionId = null
            }
            return ActiveSalesListFragmentArgs(__auctionId)
        }
    }
}
