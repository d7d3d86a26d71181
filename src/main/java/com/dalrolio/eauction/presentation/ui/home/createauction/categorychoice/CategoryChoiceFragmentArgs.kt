/*
 * Carries the single useDraft flag for the category choice screen. It writes the flag into a new
 * Bundle under the key useDraft and reads it back, using false whenever the key is absent.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.categorychoice

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoryChoiceFragmentArgs(
    val useDraft: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("useDraft", this.useDraft)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryChoiceFragmentArgs {
            bundle.classLoader = CategoryChoiceFragmentArgs::class.java.classLoader
            val __useDraft : Boolean
            // A missing key falls back to false, the same as the constructor default, so an empty
            // Bundle yields useDraft false.
            if (bundle.containsKey("useDraft")) {
                __useDraft = bundle.getBoolean("useDraft")
            } else {
                __useDraft = false
            }
            return CategoryChoiceFragmentArgs(__useDraft)
        }
    }
}
