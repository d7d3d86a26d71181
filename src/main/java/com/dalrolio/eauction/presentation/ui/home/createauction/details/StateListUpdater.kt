/*
 * Turns the fragment into a callback that replaces its stateList with each list received; no
 * merging happens here.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.StateEntity

internal class StateListUpdater(
    private val fragment: AuctionDetailsGeneralFragment
) : (List<StateEntity>) -> Unit {
    override fun invoke(additional: List<StateEntity>) {
        fragment.stateList = additional
    }
}
