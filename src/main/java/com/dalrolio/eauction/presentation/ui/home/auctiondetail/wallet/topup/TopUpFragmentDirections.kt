/*
 * Typed navigation action from the top-up screen to bank selection. The private constructor leaves
 * the companion factory as the only entry point.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

class TopUpFragmentDirections
private constructor()
{
  public companion object {
    public fun actionTopUpFragmentToSelectBankFragment(selectedBankId: Long): NavDirections =
        ActionTopUpFragmentToSelectBankFragment(selectedBankId)
  }

  private data class ActionTopUpFragmentToSelectBankFragment(
    public val selectedBankId: Long
  ) : NavDirections {
    public override fun getActionId(): Int =
      R.id.action_topUpFragment_to_selectBankFragment

    public override fun getArguments(): Bundle
      {
        val result = Bundle()
        // The destination reads this key to get the selected bank id.
        result.putLong("selectedBankId", this.selectedBankId)
        return result
      }
  }
}
