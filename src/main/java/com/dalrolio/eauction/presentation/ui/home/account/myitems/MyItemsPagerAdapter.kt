/*
 * Gives a ViewPager2 two pages, each a YourItemsMenuFragment. Each page gets a toggle type's key
 * so it knows whether it shows auctions or sales.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.ui.home.account.myitems.menu.YourItemsMenuFragment

class MyItemsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

  override fun getItemCount(): Int = 2

  override fun createFragment(position: Int): Fragment {
    return when (position) {
      // Position 0 maps to auctions. Every other position maps to sales, and with a count of 2
      // that is only position 1.
      0 -> YourItemsMenuFragment.newInstance(AuctionToggleType.AUCTIONS.key)
      else -> YourItemsMenuFragment.newInstance(AuctionToggleType.SALES.key)
    }
  }
}
