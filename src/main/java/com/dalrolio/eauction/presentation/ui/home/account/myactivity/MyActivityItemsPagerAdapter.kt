/*
 * Supplies the three pages of a ViewPager2 on the my-activity screen. Each page is a menu fragment
 * created with the key of a MyActivityType. FragmentStateAdapter creates each page when it is
 * first needed.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrolio.eauction.domain.entities.MyActivityType
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityBidsMenuFragment
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityBuyNowMenuFragment
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityOffersMenuFragment

class MyActivityItemsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This count must stay in step with the branches of createFragment.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Positions 0, 1 and 2 map to BIDS, OFFERS and BUYNOW. Any other position falls back to the
     * offers page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyActivityBidsMenuFragment.newInstance(MyActivityType.BIDS.key)
            1 -> MyActivityOffersMenuFragment.newInstance(MyActivityType.OFFERS.key)
            2 -> MyActivityBuyNowMenuFragment.newInstance(MyActivityType.BUYNOW.key)
            else -> MyActivityOffersMenuFragment.newInstance(MyActivityType.OFFERS.key)
        }
    }
}
