/*
 * Holds the category id and title passed to a destination as navigation arguments. toBundle writes
 * them to a Bundle and fromBundle reads them back under the same keys.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import android.os.Bundle

import androidx.navigation.NavArgs

data class AuctionFragmentArgs(
        val catId: String = "-1",
        val title: String = "TitleS"
) : NavArgs {
    /**
     * Writes both values under the keys that fromBundle reads, so a round trip gives equal args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("catId", this.catId)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuctionFragmentArgs {
            bundle.classLoader = AuctionFragmentArgs::class.java.classLoader
            val __catId : String
            // A missing key falls back to the constructor default, but a key that is present with
            // a null value throws IllegalArgumentException.
            if (bundle.containsKey("catId")) {
                __catId = bundle.getString("catId")
                        ?:
                        throw IllegalArgumentException("Argument \"catId\" is marked as non-null but was passed a null value.")
            } else {
                __catId = "-1"
            }
            val __title : String
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                        ?:
                        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = "TitleS"
            }
            return AuctionFragmentArgs(__catId, __title)
        }
    }
}
