/*
 * Holds the saleType navigation argument for MyActivityFragment and converts it to and from a
 * Bundle under the key "saleType". A missing key yields the default "bids", while a key that is
 * present with a null value is rejected.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyActivityFragmentArgs(
    val saleType: String = "bids"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("saleType", this.saleType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyActivityFragmentArgs {
            // Set so that the bundle's contents are read with this class's class loader.
            bundle.classLoader = MyActivityFragmentArgs::class.java.classLoader
            val __saleType : String?
            if (bundle.containsKey("saleType")) {
                __saleType = bundle.getString("saleType")
                // Tells a key stored with null apart from an absent key: the first throws
                // IllegalArgumentException, while the second takes the default below.
                if (__saleType == null) {
                    throw IllegalArgumentException("Argument \"saleType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __saleType = "bids"
            }
            return MyActivityFragmentArgs(
                saleType = __saleType
            )
        }
    }
}
