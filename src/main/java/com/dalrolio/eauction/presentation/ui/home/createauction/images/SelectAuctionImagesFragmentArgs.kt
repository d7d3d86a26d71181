/*
 * Navigation arguments for the image selection fragment, carried as two Int values under the keys
 * "type" and "order". toBundle writes both keys and fromBundle reads them back, so a round trip
 * keeps both values.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectAuctionImagesFragmentArgs(
    val type: Int = 1,
    val order: Int = 1
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("type", this@SelectAuctionImagesFragmentArgs.type)
        putInt("order", this@SelectAuctionImagesFragmentArgs.order)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAuctionImagesFragmentArgs {
            bundle.classLoader = SelectAuctionImagesFragmentArgs::class.java.classLoader
            // A missing key falls back to 1, which matches the constructor defaults, so an empty
            // bundle yields type 1 and order 1.
            return SelectAuctionImagesFragmentArgs(
                type = if (bundle.containsKey("type")) bundle.getInt("type") else 1,
                order = if (bundle.containsKey("order")) {
                    bundle.getInt("order")
                } else {
                    1
                }
            )
        }
    }
}
