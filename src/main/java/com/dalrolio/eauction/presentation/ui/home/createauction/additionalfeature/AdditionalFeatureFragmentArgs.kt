/*
 * Converts the integer category navigation argument between a Bundle and a typed value, with
 * fromBundle and toBundle mirroring each other under the key "category".
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AdditionalFeatureFragmentArgs(val category: Int = 0) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalFeatureFragmentArgs {
            bundle.classLoader = AdditionalFeatureFragmentArgs::class.java.classLoader
            // A missing key gives 0, matching the constructor default, so fromBundle(Bundle())
            // equals AdditionalFeatureFragmentArgs().
            val __category = if (bundle.containsKey("category")) {
                val result = bundle.getInt("category")
                result
            } else {
                0
            }
            return AdditionalFeatureFragmentArgs(__category)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("category", this.category)
        return result
    }
}
