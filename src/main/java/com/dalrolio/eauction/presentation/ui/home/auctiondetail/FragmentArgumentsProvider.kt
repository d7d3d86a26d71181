/*
 * Returns the fragment's argument Bundle, throwing IllegalStateException with the fragment in the
 * message when no arguments were set.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
