/*
 * Carries the saleType navigation argument for the review-bid screen and converts it to and from a
 * Bundle under the key "saleType", falling back to "auction" when the key is absent.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid

import android.os.Bundle

import androidx.navigation.NavArgs

data class ReviewBidFragmentArgs(
    val saleType: String = "auction"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        this.putString("saleType", this@ReviewBidFragmentArgs.saleType)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewBidFragmentArgs {
            bundle.classLoader = ReviewBidFragmentArgs::class.java.classLoader
            return ReviewBidFragmentArgs(
                saleType = if (bundle.containsKey("saleType")) {
                    bundle.getString("saleType") ?: throw IllegalArgumentException("Argument \"saleType\" is marked as non-null but was passed a null value.")
                } else {
                    "auction"
                }
            )
        }
    }
}
