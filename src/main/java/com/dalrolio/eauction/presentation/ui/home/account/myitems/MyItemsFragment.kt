/*
 * Shows the user's own items on a two-page pager that switches between auctions and sales. Button
 * taps and page swipes both call setType, and the selectedItem observer then updates the button
 * selection and the pager page, so MyItemsViewModel holds the current tab. On resume, navigation
 * arguments can preselect a tab and forward to the active sales list. Those arguments are then
 * cleared so this happens only once. The create-auction button opens the creation graph for
 * logged-in users and shows the login dialog otherwise.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentMyItemsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.account.myitems.sales.ActiveSalesOffersViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel

class MyItemsFragment: BaseFragment<FragmentMyItemsBinding>() {
    /**
     * Scoped to this fragment; the other three view models are scoped to the activity, so other
     * screens in that activity share those instances.
     */
    private val viewModel: MyItemsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[MyItemsViewModel::class.java]
    }

    private val auctionDetailsGeneralViewModel: AuctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[AuctionDetailsGeneralViewModel::class.java]
    }

    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    private val auctionOffersViewModel: ActiveSalesOffersViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[ActiveSalesOffersViewModel::class.java]
    }

    private val args: MyItemsFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    override fun onDestroyView() {
        args.toBundle().clear()
        // Empties the fragment's own argument bundle when the view is destroyed.
        arguments?.clear()
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMyItemsBinding.inflate(inflater, container, false)

    override fun onResume() {

        // Parsed fresh from the current bundle on each resume, so once the bundle is cleared
        // below, auctionType reads as null and this block is skipped.
        val auctionType = MyItemsFragmentArgs.fromBundle(requireArguments()).auctionType
        if (auctionType != null) {
            // For example, "offer" selects SALES (page 1), and any other non-null string such as
            // "auction" selects AUCTIONS (page 0).
            if(auctionType == "offer") {
                viewModel.setType(
                    AuctionToggleType.SALES
                )
            } else {
                viewModel.setType(
                    AuctionToggleType.AUCTIONS
                )
            }

            val auctionId = MyItemsFragmentArgs.fromBundle(requireArguments()).auctionId

            // fromBundle returns "0" when the key is absent, so a type with no explicit id still
            // navigates with id "0"; only an explicitly null id skips navigation.
            if (auctionId != null) {
                findNavController().navigate(
                    MyItemsFragmentDirections.actionMyItemsFragmentToActiveSalesListFragment( auctionId )
                )
            }

        }
        // After clearing, a later resume, such as coming back from the sales list, neither resets
        // the tab nor navigates again.
        requireArguments().clear()
        super.onResume()
    }

    private fun initViews() {
        binding.myActivityToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.typeAuctionsBtn.setOnClickListener {
            viewModel.setType(AuctionToggleType.AUCTIONS)
        }
        binding.typeSalesBtn.setOnClickListener {
            viewModel.setType(AuctionToggleType.SALES)
        }
        // Page positions map to types: 0 is auctions and any other position is sales. The observer
        // below uses the same mapping in reverse.
        binding.myItemsPage.adapter = MyItemsPagerAdapter(this)
        binding.myItemsPage.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    viewModel.setType(AuctionToggleType.AUCTIONS)
                } else {
                    viewModel.setType(AuctionToggleType.SALES)
                }
                super.onPageSelected(position)
            }
        })

        binding.createAuctionBtn.setOnClickListener {
            openCreateAuctionChoices()
        }
    }

    private fun observeLiveDatas() {
        // Null values are ignored, so the buttons and the page keep their last state.
        viewModel.selectedItem.observe(viewLifecycleOwner) {type ->
            if (type == null) return@observe
            binding.typeAuctionsBtn.isSelected = type == AuctionToggleType.AUCTIONS
            binding.typeSalesBtn.isSelected = type == AuctionToggleType.SALES
            binding.myItemsPage
                .setCurrentItem(if (type == AuctionToggleType.AUCTIONS) 0 else 1, true)
        }
    }

    private fun openCreateAuctionChoices() {
        navigateToNewAuctionGraph()
    }

    private fun navigateToNewAuctionGraph() {
        // Navigating is gated on login; a logged-out user gets the login dialog from HomeViewModel
        // instead.
        if (homeViewModel.isLoggedIn()) {
            findNavController().navigate(
                R.id.action_myItemsFragment_to_create_auction_graph
            )
        } else {
            homeViewModel.showLoginDialog()
        }
    }
}
