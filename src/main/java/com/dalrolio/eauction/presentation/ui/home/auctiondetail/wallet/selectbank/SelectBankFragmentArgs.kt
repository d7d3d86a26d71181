/*
 * Holds the single required navigation argument, the preselected bank id, and moves it to and from
 * a Bundle under the key "selectedBankId". toBundle always writes the key. fromBundle throws
 * IllegalArgumentException when the key is absent, because the argument has no default.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectBankFragmentArgs(
    val selectedBankId: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("selectedBankId", this.selectedBankId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectBankFragmentArgs {
            bundle.classLoader = SelectBankFragmentArgs::class.java.classLoader
            val __selectedBankId : Long
            if (bundle.containsKey("selectedBankId")) {
                __selectedBankId = bundle.getLong("selectedBankId")
            } else {
                throw IllegalArgumentException("Required argument \"selectedBankId\" is missing and does not have an android:defaultValue")
            }
            return SelectBankFragmentArgs(__selectedBankId)
        }
    }
}
