/*
 * Shows the bids screen as a toolbar over a two-tab pager, backed by a view model scoped to the
 * activity. The toolbar's menu items set the column span in that view model's state. The selected
 * tab is written to the view model when the view is destroyed and read back when the next view is
 * created. The tab resets to the first one only when the fragment itself is destroyed.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentMybidsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class MyBidsFragment : BaseFragment<FragmentMybidsBinding>() {

    // Shared with the activity so the tabs and the toolbar see the same state
    private val viewModel: MyBidsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MyBidsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.bidsToolbar.menu.findItem(R.id.saveWatchlistMenuItem)?.isVisible = false

        binding.bidsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        binding.bidsToolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.searchResultGridView -> {
                    viewModel.togleColSpan(1)
                }
                R.id.searchResultListView -> {
                    viewModel.togleColSpan(2)
                }
            }
            // Returns true for every item, so each click counts as handled, including ids not
            // matched above.
            true
        }

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                // Position 0 gets the active label, and any other position, here position 1, gets
                // the ended label.
                0 -> tab.text = Translation.myBids.activeBids
                else -> tab.text = Translation.myBids.endedBids
            }
        }.attach()

        // Passing false jumps straight to the saved tab instead of animating across from tab 0.
        binding.pager.setCurrentItem(viewModel.tabPosition, false)
    }

    override fun onDestroyView() {
        // The view model outlives this view, so the tab survives a back-stack round trip.
        viewModel.tabPosition = binding.tabLayout.selectedTabPosition
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Resets the tab so a newly created fragment starts on the first tab, since the
        // activity-scoped view model keeps its value.
        viewModel.tabPosition = 0
        super.onDestroy()
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentMybidsBinding = FragmentMybidsBinding.inflate(inflater, container, false)

}
