/*
 * Carries the bids screen's single navigation argument, a type string that defaults to "active",
 * into and out of a Bundle under the key "type".
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids

import android.os.Bundle
import androidx.navigation.NavArgs

data class BidsFragmentArgs(
    val type: String = "active"
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("type", this@BidsFragmentArgs.type)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): BidsFragmentArgs {
            bundle.classLoader = BidsFragmentArgs::class.java.classLoader

            // A missing key falls back to "active", but a key present with a null value throws
            // IllegalArgumentException instead of using the default.
            val type = when {
                bundle.containsKey("type") -> {
                    bundle.getString("type") ?: throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value."
                    )
                }
                else -> "active"
            }
            return BidsFragmentArgs(type)
        }
    }
}
