/*
 * Carries the category id into the seller type screen by writing it to a Bundle under the key
 * catId and reading it back from there.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype

import android.os.Bundle

import androidx.navigation.NavArgs

data class SellerTypeSelectFragmentArgs(
        val catId: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("catId", this.catId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SellerTypeSelectFragmentArgs {
            bundle.classLoader = SellerTypeSelectFragmentArgs::class.java.classLoader
            val __catId : Int
            // A bundle without catId yields 0, the same default as the constructor, so an empty
            // bundle and default args match.
            if (bundle.containsKey("catId")) {
                __catId = bundle.getInt("catId")
            } else {
                __catId = 0
            }
            return SellerTypeSelectFragmentArgs(__catId)
        }
    }
}
