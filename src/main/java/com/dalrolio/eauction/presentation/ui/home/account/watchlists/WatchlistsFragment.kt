/*
 * Shows the user's saved watchlists and redraws from one view-state stream of its own view model.
 * The toolbar menu flips the view model's edit flag, and swipe-to-refresh asks for a reload. Each
 * state emission redraws the progress, the empty message, the menu title and the rows. A row's
 * callback either asks to confirm a delete or opens the watchlist; opening first stores it in an
 * activity-scoped shared view model, so the search results graph finds it there. Errors arrive as
 * one-shot events, so each shows one dialog.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentWatchlistsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultType
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The user's saved watchlists. A tap opens the search results of the watchlist's filters; in edit
 * mode (toolbar item) each row shows a delete icon, and deleting asks for confirmation first.
 */
class WatchlistsFragment : BaseFragment<FragmentWatchlistsBinding>() {

    /**
     * Scoped to this fragment, so the edit flag and the list belong to this screen only.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(WatchlistsViewModel::class.java)
    }

    // The search result screen reads the chosen watchlist from this activity-scoped view model.
    private val searchViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SearchSharedViewModel::class.java)
    }

    /**
     * One adapter lives as long as the fragment; update() diffs each new list of rows against the
     * previous one.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWatchlistsBinding =
        FragmentWatchlistsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            watchListToolbar.title = Translation.account.watchlists
            watchListToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            watchListToolbar.setOnMenuItemClickListener {
                if (it.itemId == R.id.editMenuItem) {
                    // The click only flips the view model's flag; the menu title and the rows are
                    // drawn from state.isEditMode in the observer.
                    viewModel.isEditMode = !viewModel.isEditMode
                }
                // Returning true marks every menu click as handled, including items other than
                // edit.
                true
            }
            noWathclistInfoTv.text = Translation.watchlists.noWatchlistInfo
            watchlistsRv.layoutManager = LinearLayoutManager(requireContext())
            watchlistsRv.adapter = groupAdapter
            swipeRefreshLayout.setOnRefreshListener { viewModel.refreshWatchLists() }
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.watchlistProgressBar.isVisible = state.isLoading
            // Any emission stops the pull-to-refresh spinner, whatever the loading flag;
            // state.isLoading drives only the progress bar.
            binding.swipeRefreshLayout.isRefreshing = false
            // The empty message waits until loading ends, so an empty list during a load shows
            // nothing.
            binding.noWatchlistGroup.isVisible = !state.isLoading && state.watchlists.isEmpty()
            binding.watchListToolbar.menu.findItem(R.id.editMenuItem)?.title =
                if (state.isEditMode) Translation.defaultSection.done else Translation.defaultSection.edit
            showWatchlists(state)
            state.viewError?.consume {
                defaultErrorController.get().showErrorDialog(requireActivity(), it)
            }
        }
    }

    private fun showWatchlists(state: WatchlistsViewState) {
        // A true argument leads to the confirmation dialog and false opens the watchlist's
        // results; every row also gets the current edit flag.
        groupAdapter.update(state.watchlists.map { watchlist ->
            WatchlistItem(watchlist) { isDeleting ->
                if (isDeleting) confirmDelete(watchlist) else openWatchlist(watchlist)
            }.apply { isEditMode = state.isEditMode }
        })
        // Rows that stay the same are not rebound by the diff, so the edit mode reaches them
        // through the payload bind.
        groupAdapter.notifyItemRangeChanged(0, groupAdapter.itemCount, EDIT)
    }

    private fun confirmDelete(watchlist: Watchlists) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(Translation.watchlists.deleteWatchListTitle)
            .setMessage(Translation.watchlists.deleteWathclistMessage.replace("{watchlist}", watchlist.name))
            .setPositiveButton(Translation.defaultSection.delete) { _, _ -> viewModel.deleteWatchlist(watchlist.id) }
            .setNegativeButton(Translation.defaultSection.cancel, null)
            .show()
    }

    private fun openWatchlist(watchlist: Watchlists) {
        // This must come before navigate, so the shared view model already holds the watchlist
        // when the results graph starts.
        searchViewModel.selectWatchlist(watchlist)
        findNavController().navigate(
            WatchlistsFragmentDirections.actionWatchlistsFragmentToSearchResultGraph(SearchResultType.WATCHLIST)
        )
    }
}
