/*
 * Supplies a fragment's arguments Bundle on demand, failing fast instead of returning null.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    /**
     * No arguments set means an IllegalStateException naming the fragment.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
