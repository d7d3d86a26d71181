/*
 * Converts the single useDraft navigation argument between a Bundle and a typed value: fromBundle
 * reads it when the destination opens and toBundle writes it back.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CreateAuctionFragmentArgs(val useDraft: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAuctionFragmentArgs {
            bundle.classLoader = CreateAuctionFragmentArgs::class.java.classLoader
            // A missing key falls back to false, the same as the constructor default, so an empty
            // Bundle yields useDraft = false.
            val __useDraft = if (bundle.containsKey("useDraft")) {
                val result = bundle.getBoolean("useDraft")
                result
            } else {
                false
            }
            return CreateAuctionFragmentArgs(__useDraft)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("useDraft", this.useDraft)
        return result
    }
}
