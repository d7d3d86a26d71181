/*
 * Carries the single useDraft navigation argument to and from a Bundle, so both directions must
 * use the same key.
 */
package com.dalrolio.eauction.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreateAuctionStepsGraphArgs(
    val useDraft: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("useDraft", this.useDraft)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAuctionStepsGraphArgs {
            // Lets the bundle resolve classes through this module's class loader before any value
            // is read.
            bundle.setClassLoader(CreateAuctionStepsGraphArgs::class.java.classLoader)
            val __useDraft : Boolean
            if (bundle.containsKey("useDraft")) {
                __useDraft = bundle.getBoolean("useDraft")
            } else {
                // A missing key falls back to false, matching the constructor default.
                __useDraft = false
            }
            return CreateAuctionStepsGraphArgs(__useDraft)
        }
    }
}
