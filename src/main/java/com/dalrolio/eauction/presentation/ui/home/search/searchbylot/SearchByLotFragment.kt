/*
 * Lets the user type a lot number, look up its auction and open that auction's detail screen. A
 * text watcher copies each edit into the view model's lotNumber, and the search button or the
 * keyboard's search key starts the lookup. Every observed SearchByLotViewState is rendered in
 * full: it toggles the progress bar, enables the button only for non-empty input, passes any error
 * to consume for a dialog, and navigates when an auction is present. After navigating, the state
 * is cleared so a later emission doesn't carry the same auction and navigate again. The watcher is
 * kept in a field so onDestroyView can detach it from the text field.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchbylot

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.databinding.FragmentSearchByLotBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.utils.android.fragment.hideKeyboard

class SearchByLotFragment : BaseFragment<FragmentSearchByLotBinding>() {

    /**
     * Set in onViewCreated and read in onDestroyView to remove the same listener instance; null
     * until the view is first created.
     */
    private var searchByLotTextWatcher: TextWatcher? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchByLotBinding =
            FragmentSearchByLotBinding.inflate(inflater, container, false)

    /**
     * Built on first access with the base class's viewModelFactory and scoped to this fragment, so
     * it keeps its state across view recreation.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SearchByLotViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchByLotToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed while the
        // view model lives on.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            if (state.auction != null) navigateToAuctionDetail(state.auction)
            showErrorMessage(state)
            enableSearchButton(state)
        })
        val watcher = object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                val lotNumber: String = text.toString()
                // Skips the write when the text already matches, avoiding a redundant state copy
                // and emission.
                if (lotNumber != viewModel.lotNumber) viewModel.lotNumber = lotNumber
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.searchEt.addTextChangedListener(watcher)
        searchByLotTextWatcher = watcher
        // Relies on lotNumber already being in the view model, written there by the watcher on
        // each edit.
        binding.searchForLotBtn.setOnClickListener { viewModel.searchByLotNumber() }
        binding.searchEt.requestFocus()
        // On the search action, the text is written into the view model directly before searching,
        // and true marks the action as handled; any other action returns false and is left to the
        // default handling.
        binding.searchEt.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                viewModel.lotNumber = textView.text.toString()
                viewModel.searchByLotNumber()
                true
            } else false
        }
    }

    private fun navigateToAuctionDetail(auction: Auction) {
        findNavController().navigate(
            SearchByLotFragmentDirections.actionSearchByLotFragmentToAuctionDetailFragment(
                auction.id.toString()
            )
        )
        // Resets auction to null so the observer won't navigate again for the same result.
        viewModel.clearState()
    }

    private fun showErrorMessage(state: SearchByLotViewState) {
        state.viewError.consume { error ->
            defaultErrorController.get().showErrorDialog(requireActivity(), error)
        }
    }

    /**
     * For example, null or "" disables the button and "12" enables it; "ab" also enables it, but
     * searchByLotNumber then stops because the text doesn't parse as an Int.
     */
    private fun enableSearchButton(state: SearchByLotViewState) {
        val lotNumber: String? = state.lotNumber
        binding.searchForLotBtn.isEnabled = !lotNumber.isNullOrEmpty()
    }

    override fun onDestroyView() {
        // Dismisses any open error dialog so it doesn't outlive this view.
        defaultErrorController.get().dismissErrorDialog()
        // The watcher is added in onViewCreated, so it is removed when the view is destroyed;
        // before super, while the binding is still available.
        binding.searchEt.removeTextChangedListener(searchByLotTextWatcher)
        super.onDestroyView()
    }
}
