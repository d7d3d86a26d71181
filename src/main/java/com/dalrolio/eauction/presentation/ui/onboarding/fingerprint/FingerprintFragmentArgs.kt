/*
 * Safe-args holder for this screen's single isSignUpFlow flag, written to and read from a Bundle
 * under the key "isSignUpFlow".
 */
package com.dalrolio.eauction.presentation.ui.onboarding.fingerprint

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavArgs

data class FingerprintFragmentArgs(
    val isSignUpFlow: Boolean = true
) : NavArgs {
    @SuppressLint("CheckResult")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putBoolean("isSignUpFlow", this.isSignUpFlow)
        return __result
    }

    companion object {
        @JvmStatic
        @CheckResult
        fun fromBundle(bundle: Bundle): FingerprintFragmentArgs {
            // Sets the bundle's class loader to this app's loader before any value is read.
            bundle.classLoader = FingerprintFragmentArgs::class.java.classLoader
            val __isSignUpFlow: Boolean
            // An absent key falls back to true, the same as the constructor default, while a
            // present key is read as stored.
            __isSignUpFlow = if (bundle.containsKey("isSignUpFlow")) {
                bundle.getBoolean("isSignUpFlow")
            } else {
                true
            }
            return FingerprintFragmentArgs(__isSignUpFlow)
        }
    }
}
