/*
 * Navigation arguments holding a single Int under "type"; toBundle writes it and fromBundle reads
 * it back.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectAuctionImagesGeneralFragmentArgs(
    val type: Int = 1
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("type", this@SelectAuctionImagesGeneralFragmentArgs.type)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectAuctionImagesGeneralFragmentArgs {
            bundle.classLoader = SelectAuctionImagesGeneralFragmentArgs::class.java.classLoader
            // An absent "type" key gives 1, the same as the constructor default.
            return SelectAuctionImagesGeneralFragmentArgs(
                type = if (bundle.containsKey("type")) bundle.getInt("type") else 1
            )
        }
    }
}
