/*
 * Shows the user's favourite auctions as a list, reading them from a view model scoped to the
 * activity. The fragment asks for a fetch once when it is created, then observes two streams: a
 * view state that shows or hides the progress bar and the empty-state text, and the favourites
 * list, which is rebuilt into big auction items. Tapping an item opens the auction detail graph by
 * id, and the favourite toggle on an item goes back to the shared view model.
 */
package com.dalrolio.eauction.presentation.ui.home.account.favorites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.databinding.FragmentFavoritesBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auction.items.AuctionBidBigItem
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dk.nodes.nstack.kotlin.util.extensions.getDp

class FavouritesFragment : BaseFragment<FragmentFavoritesBinding>() {

    // Shared with the activity so other screens see the same favourites
    private val sharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(SharedFavouritesViewModel::class.java)
    }
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentFavoritesBinding = FragmentFavoritesBinding.inflate(inflater, container, false)

    /**
     * Fetching here rather than in onViewCreated runs it once per fragment instance, not again
     * each time the view is recreated after returning from the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedFavouritesViewModel.fetch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.favoritesToolbar.title = Translation.account.favourites
        binding.favoritesToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.favoritesRv.adapter = groupAdapter

        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // not registered twice when it is recreated.
        sharedFavouritesViewModel.viewState.observe(viewLifecycleOwner) {
            binding.favouritesProgressBar.isVisible = it.isLoading
            binding.noResultTv.isVisible = it.hasNoFavorites
        }

        sharedFavouritesViewModel.favoritesLiveData.observe(viewLifecycleOwner) {
            // The adapter is cleared on every emission, so an empty list leaves it empty; the
            // empty-state text is driven separately by the view state.
            groupAdapter.clear()
            if (it.isNotEmpty()) {
                // Each item works out whether it is last from its index; with three favourites,
                // only index 2 gets isLast. It is also given a 20dp margin and told whether the
                // adapter uses two spans.
                groupAdapter.updateAsync(
                    it.mapIndexed { index, auction ->
                        AuctionBidBigItem(
                            auction,
                            isWidthMatchParent = true,
                            auctionClickListener = { auctionItem, _, _ ->
                                navigateToAuctionDetail(auctionItem)
                            },
                            true,
                            false,
                            favouriteToggle = {
                                sharedFavouritesViewModel.toggleFavorite(it)
                            },
                            itemsMargin = 20.getDp(),
                            isLast = index == it.size - 1,
                            isLargeView = groupAdapter.spanCount == 2,
                            upgradeClickListener = {}
                        )
                    }
                )
            }
        }
    }

    private fun navigateToAuctionDetail(auction: Auction) {
        findNavController().navigate(
            FavouritesFragmentDirections.actionFavoritesFragmentToAuctionDetailGraph(auction.id.toString())
        )
    }

}
