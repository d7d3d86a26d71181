/*
 * Holds the auction id and lot number passed to the payment screen and converts them to and from a
 * Bundle. Both use the keys auctionId and lotNumber and fall back to 0 when a key is absent.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import android.os.Bundle
import androidx.navigation.NavArgs

data class InspectionReportPaymentFragmentArgs(
    val auctionId: Long = 0,
    val lotNumber: Long = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must stay identical to those read in fromBundle.
        result.putLong("auctionId", this.auctionId)
        result.putLong("lotNumber", this.lotNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspectionReportPaymentFragmentArgs {
            bundle.setClassLoader(InspectionReportPaymentFragmentArgs::class.java.classLoader)
            val __auctionId : Long
            // Absent keys take the constructor default, so fromBundle(Bundle()) equals
            // InspectionReportPaymentFragmentArgs() with both values 0.
            if (bundle.containsKey("auctionId")) {
                __auctionId = bundle.getLong("auctionId")
            } else {
                __auctionId = 0
            }
            val __lotNumber : Long
            if (bundle.containsKey("lotNumber")) {
                __lotNumber = bundle.getLong("lotNumber")
            } else {
                __lotNumber = 0
            }
            return InspectionReportPaymentFragmentArgs(__auctionId, __lotNumber)
        }
    }
}
