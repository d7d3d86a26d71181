package com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Arguments for this screen. useDraft stays false unless the caller sets it.
 */
data class DisclaimerFragmentArgs(
    val useDraft: Boolean = false
) : NavArgs {
    /**
     * @return a [Bundle] with the same properties as the arguments class
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("useDraft", this.useDraft)
        return result
    }
    companion object {
        /**
         * Sets up a new instance of the arguments class with the arguments from the given [Bundle]
         *
         * @param bundle bundle
         * @return new arguments instance
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DisclaimerFragmentArgs {
            bundle.classLoader = DisclaimerFragmentArgs::class.java.classLoader
            val __useDraft : Boolean
            // A missing key gives false, the same as the constructor default, so the draft
            // redirect in onCreate does not fire.
            if (bundle.containsKey("useDraft")) {
                __useDraft = bundle.getBoolean("useDraft")
            } else {
                __useDraft = false
            }
            return DisclaimerFragmentArgs(__useDraft)
        }
    }
}
