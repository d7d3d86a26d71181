/*
 * Turns the details fragment into a Boolean callback that, when invoked, moves the fragment's
 * navigation controller to the add-other-makes screen.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R

internal class AddOtherMakesNavigator(
    private val fragment: AuctionDetailsGeneralFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        // findNavController throws if the fragment is not yet in a navigation host.
        fragment.findNavController()
            .navigate(R.id.action_auctionDetailsGeneralFragment_to_addOtherMakesFragment)
    }
}
