/*
 * Builds the NavDirections for each navigation action that leaves the auction detail screen.
 * Callers reach them only through the companion's factory functions, because the outer constructor
 * and the argument-carrying classes are private. Each factory returns one of two things. Actions
 * without arguments get an ActionOnlyNavDirections. The others get a data class that pairs an R.id
 * action id with a Bundle built fresh on each getArguments call.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

/**
 * Never instantiated; it serves only as a namespace for the companion factories.
 */
class AuctionDetailFragmentDirections private constructor() {
  /**
   * saleType has no default, so every caller must pass one; it is written as a String under
   * "saleType".
   */
  private data class ActionAuctionDetailFragmentToNewBidFragment(
    val saleType: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailFragment_to_newBidFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("saleType", this.saleType)
        return result
      }
  }

  /**
   * auctionId travels here as a Long, while AuctionDetailFragmentArgs holds its own auctionId as a
   * String, so one cannot be passed as the other without conversion.
   */
  private data class ActionAuctionDetailFragmentToNewAuctionConfirmFragment(
    val auctionId: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailFragment_to_newAuctionConfirmFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("auctionId", this.auctionId)
        return result
      }
  }

  /**
   * Calling the factory with only an offer id, e.g. "A1", yields a bundle with offer id "A1" and
   * both paymentComplete and fromPayment false.
   */
  private data class ActionAuctionDetailFragmentToReviewBuyNowFragment(
    val auctionVehicleSaleOfferId: String = "",
    val paymentComplete: Boolean = false,
    val fromPayment: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailFragment_to_reviewBuyNowFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("auctionVehicleSaleOfferId", this.auctionVehicleSaleOfferId)
        result.putBoolean("paymentComplete", this.paymentComplete)
        result.putBoolean("fromPayment", this.fromPayment)
        return result
      }
  }

  private data class ActionAuctionDetailFragmentToInspectionReportPaymentGraph(
    val auctionId: Long = 0L,
    val lotNumber: Long = 0L
  ) : NavDirections {
    /**
     * The target id names a graph rather than a single fragment.
     */
    override fun getActionId(): Int =
        R.id.action_auctionDetailFragment_to_inspection_report_payment_graph

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putLong("auctionId", this.auctionId)
        result.putLong("lotNumber", this.lotNumber)
        return result
      }
  }

  private data class ActionAuctionDetailFragmentToChatMessageFragment(
    val chatId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_auctionDetailFragment_to_chatMessageFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
      }
  }

  companion object {
    /**
     * Argument-free actions use ActionOnlyNavDirections, whose getArguments returns an empty
     * Bundle.
     */
    fun actionAuctionDetailFragmentToMediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auctionDetailFragment_to_mediaFragment)

    fun actionAuctionDetailFragmentToNewBidFragment(saleType: String): NavDirections =
        ActionAuctionDetailFragmentToNewBidFragment(saleType)

    fun actionAuctionDetailFragmentToAuctionResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auctionDetailFragment_to_auctionResultFragment)

    /**
     * Omitting auctionId sends 0L under the "auctionId" key.
     */
    fun actionAuctionDetailFragmentToNewAuctionConfirmFragment(auctionId: Long = 0L):
        NavDirections = ActionAuctionDetailFragmentToNewAuctionConfirmFragment(auctionId)

    fun actionAuctionDetailFragmentToReviewBuyNowFragment(
      auctionVehicleSaleOfferId: String = "",
      paymentComplete: Boolean = false,
      fromPayment: Boolean = false
    ): NavDirections = ActionAuctionDetailFragmentToReviewBuyNowFragment(auctionVehicleSaleOfferId,
        paymentComplete, fromPayment)

    fun actionAuctionDetailFragmentToInspectionReportPaymentGraph(auctionId: Long = 0L, lotNumber:
        Long = 0L): NavDirections =
        ActionAuctionDetailFragmentToInspectionReportPaymentGraph(auctionId, lotNumber)

    fun actionAuctionDetailFragmentToWalletGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_auctionDetailFragment_to_wallet_graph)

    /**
     * chatId is required and is sent unchanged under "chatId".
     */
    fun actionAuctionDetailFragmentToChatMessageFragment(chatId: String): NavDirections =
        ActionAuctionDetailFragmentToChatMessageFragment(chatId)
  }
}
