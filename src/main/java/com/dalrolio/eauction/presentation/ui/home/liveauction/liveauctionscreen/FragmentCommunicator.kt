/*
 * Contract for passing a live auction's Long ID to whatever receives it.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

public interface FragmentCommunicator {

    fun passLiveAuctionID(id: Long)
}
