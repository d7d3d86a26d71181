/*
 * Carries the one required "saleType" string for the new-bid screen. toBundle writes it into a
 * Bundle, and fromBundle reads it back and throws IllegalArgumentException when the key is absent
 * or null, since there is no default.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class NewBidFragmentArgs(
    val saleType: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("saleType", this.saleType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewBidFragmentArgs {
            bundle.setClassLoader(NewBidFragmentArgs::class.java.classLoader)
            val __saleType : String?
            if (bundle.containsKey("saleType")) {
                __saleType = bundle.getString("saleType")
                // A key that is present but holds null fails here, separately from a missing key,
                // because the property is non-null.
                if (__saleType == null) {
                    throw IllegalArgumentException("Argument \"saleType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"saleType\" is missing and does not have an android:defaultValue")
            }
            return NewBidFragmentArgs(__saleType)
        }
    }
}
