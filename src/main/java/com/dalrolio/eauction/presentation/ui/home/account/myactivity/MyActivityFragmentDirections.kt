/*
 * Builds the NavDirections objects for the navigation actions leaving the my-activity screen, plus
 * one from the bids screen. Each companion factory wraps its arguments in a private data class
 * that pairs a fixed action id with those values. The data class turns its values into a new
 * Bundle each time getArguments is called. One action takes no arguments, so it uses
 * ActionOnlyNavDirections directly.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dalrolio.eauction.presentation.R

/**
 * The private constructor means the class is never instantiated, and callers reach the actions
 * only through the companion functions.
 */
class MyActivityFragmentDirections private constructor() {
  private data class ActionMyActivityFragmentToBidsFragment(
    val type: String = "active"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myActivityFragment_to_bidsFragment

    /**
     * The Bundle key "type" is the name the destination reads the argument under, so renaming it
     * breaks the link to that destination.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("type", this.type)
      return result
    }
  }

  private data class ActionMyActivityFragmentToAuctionDetailGraph(
    val auctionId: String = "0L",
    val auctionVehicleSaleOfferId: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myActivityFragment_to_auctionDetailGraph

    /**
     * Both values are stored as strings, and an empty auctionVehicleSaleOfferId is still put into
     * the Bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("auctionId", this.auctionId)
      result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
      return result
    }
  }

  private data class ActionMyActivityFragmentToPaymentGraph(
    val auctionId: Long = 0L,
    val lotNumber: Long = 0L,
    val auctionType: String = "BID",
    val deliveryTitle: String? = null,
    val auctionTypeId: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myActivityFragment_to_payment_graph

    /**
     * The ids are Longs here, unlike the String auctionId of the detail-graph actions, and a null
     * deliveryTitle is stored as a null String entry. For example,
     * actionMyActivityFragmentToPaymentGraph(5L) yields auctionId 5, lotNumber 0, auctionType
     * "BID", no deliveryTitle and auctionTypeId 1.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("auctionId", this.auctionId)
      result.putLong("lotNumber", this.lotNumber)
      result.putString("auctionType", this.auctionType)
      result.putString("deliveryTitle", this.deliveryTitle)
      result.putInt("auctionTypeId", this.auctionTypeId)
      return result
    }
  }

  private data class ActionBidsFragmentToAuctionDetailGraph(
    val auctionId: String = "0L"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_bidsFragment_to_auctionDetailGraph

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("auctionId", this.auctionId)
      return result
    }
  }

  companion object {
    fun actionMyActivityFragmentToBidsFragment(type: String = "active"): NavDirections =
        ActionMyActivityFragmentToBidsFragment(type)

    fun actionMyActivityFragmentToAuctionDetailGraph(auctionId: String = "0L",
        auctionVehicleSaleOfferId: String = ""): NavDirections =
        ActionMyActivityFragmentToAuctionDetailGraph(auctionId, auctionVehicleSaleOfferId)

    fun actionMyActivityFragmentToPaymentGraph(auctionId: Long = 0L, lotNumber: Long = 0L,
        auctionType: String = "BID", deliveryTitle: String? = null, auctionTypeId: Int = 1):
        NavDirections = ActionMyActivityFragmentToPaymentGraph(auctionId, lotNumber, auctionType,
        deliveryTitle, auctionTypeId)

    fun actionBidsFragmentToAuctionDetailGraph(auctionId: String = "0L"): NavDirections =
        ActionBidsFragmentToAuctionDetailGraph(auctionId)

    /**
     * This action carries no arguments, so its arguments come back as an empty Bundle.
     */
    fun actionMyActivityFragmentToAuctionResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myActivityFragment_to_auctionResultFragment)
  }
}
