/*
 * Wraps the confirm screen's single auction id argument. It writes the id into a Bundle under
 * "auctionId", and fromBundle reads it back from that key.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm

import android.os.Bundle

import androidx.navigation.NavArgs

data class NewAuctionConfirmFragmentArgs(
    val auctionId: Long = 0
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putLong("auctionId", auctionId) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAuctionConfirmFragmentArgs {
            bundle.setClassLoader(NewAuctionConfirmFragmentArgs::class.java.classLoader)
            // A missing key yields 0, the same default the constructor uses.
            val auctionId = if (bundle.containsKey("auctionId")) bundle.getLong("auctionId") else 0L
            return NewAuctionConfirmFragmentArgs(auctionId)
        }
    }
}
