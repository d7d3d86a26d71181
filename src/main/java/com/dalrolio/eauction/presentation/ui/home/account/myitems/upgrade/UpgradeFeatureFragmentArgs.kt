/*
 * Carries the four navigation arguments of the upgrade feature screen and turns them into and out
 * of an Android Bundle under fixed string keys. toBundle writes every field, and fromBundle reads
 * each key only when it is present and otherwise uses the constructor's defaults, so a bundle made
 * by toBundle reads back as an equal instance.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade

import android.os.Bundle

import androidx.navigation.NavArgs

data class UpgradeFeatureFragmentArgs(
    val category: Int = 0,
    val inspectionReportBuy: Boolean = true,
    val featured: Boolean = true,
    val auctionId: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("category", this.category)
        result.putBoolean("inspectionReportBuy", this.inspectionReportBuy)
        result.putBoolean("featured", this.featured)
        result.putString("auctionId", this.auctionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpgradeFeatureFragmentArgs {
            bundle.classLoader = UpgradeFeatureFragmentArgs::class.java.classLoader
            // A missing key falls back to the same default as the constructor: 0 for category and
            // true for both flags.
            val category = if (bundle.containsKey("category")) bundle.getInt("category") else 0
            val hasInspectionReportBuy = bundle.containsKey("inspectionReportBuy")
            val inspectionReportBuy: Boolean = if (hasInspectionReportBuy) bundle.getBoolean("inspectionReportBuy") else true
            val featured: Boolean = if (bundle.containsKey("featured")) bundle.getBoolean("featured") else true
            var auctionId = ""
            if (bundle.containsKey("auctionId")) {
                // The fallback to "" applies only when the key is absent, and a key that is
                // present but holds null throws instead.
                auctionId = bundle.getString("auctionId")
                    ?: throw IllegalArgumentException("Argument \"auctionId\" is marked as non-null but was passed a null value.")
            }

            return UpgradeFeatureFragmentArgs(category, inspectionReportBuy, featured, auctionId)
        }
    }
}
