/*
 * Implements the ID-passing contract by only writing the received ID to the Android error log.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.util.Log

class FragmentCommunicatorImp : FragmentCommunicator {
    override fun passLiveAuctionID(id: Long) {
        Log.e("devtrace", "FragmentCommunicatorImp - passLiveAuctionID - " + id)
    }
}
