/*
 * Shows the options of one filter type, which the navigation args supply, so the user can search
 * them and pick one. Options come from the activity-scoped SearchSharedViewModel. They are copied
 * into _localFilters and drawn as FilterDetailItem rows by showFilters. Typing in the search field
 * is debounced, and applySearchFilter then narrows the rows. Picking a row checks it, unchecks the
 * rest, sends the choice to the shared view model under args.type and navigates back. The
 * fragment's own view model drives whether the toolbar apply item is enabled.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filterdetail

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentFilterDetailBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

class FilterDetailFragment : BaseFragment<FragmentFilterDetailBinding>() {

    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[FilterDetailViewModel::class.java]
    }
    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val searchViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[SearchSharedViewModel::class.java]
    }
    private val args: FilterDetailFragmentArgs by navArgs()
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * The pending debounce coroutine. Each text change cancels and replaces it, so the filter only
     * runs once typing pauses for 300 ms.
     */
    private var textScope: Job? = null
    /**
     * Copies of the shared options, plus a fallback entry when there are none. _searchedFilters
     * holds the subset that matches the current keyword.
     */
    private var _localFilters = emptyList<Filter>()
    private var _searchedFilters = emptyList<Filter>()
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFilterDetailBinding {
        return FragmentFilterDetailBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()

        searchViewModel.currentFilterItemsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each filter goes through copy(), so this fragment keeps its own instances. A
                // null value leaves the previous list in place.
                _localFilters = it.map { filter -> filter.copy() }
            }
            // An empty list gets a single "Other" entry with id "0", so there is always at least
            // one row to pick.
            if (_localFilters.isEmpty()) {
                _localFilters = (_localFilters + Filter(
                    id = "0",
                    name = "Other",
                    originalItem = Filter(
                        id = "0",
                        name = "Other"
                    )
                ))
            }
            showFilters(_localFilters)
            // The search field only appears for more than 8 options. For example, 9 options show
            // it and 8 hide it.
            binding.searchTextInputLayout.isVisible = _localFilters.size > 8
        }

        viewModel.temporarySelectedFilterLiveData.observe(viewLifecycleOwner) {
            handleApplyButton(it, binding.filterDetailToolbar.menu.findItem(R.id.applyMenuItem))
        }


        binding.filterDetailToolbar.title = args.title
        binding.filtersRv.addItemDecoration(EqualSpacingItemDecoration(4.dp))
        binding.filtersRv.adapter = groupAdapter

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When both before and count are 0, no characters changed, so no search is
                // scheduled.
                if (before != 0 || count != 0) {
                    textScope?.cancel()
                    // Debounce typing before filtering the list
                    textScope = GlobalScope.launch(Dispatchers.Main) {
                        delay(300) // ms
                        applySearchFilter(s.toString())
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }

    /**
     * An empty keyword shows the search icon with a click that does nothing. Any other keyword
     * shows a close icon that clears the text and restores the full list. Matching is a
     * case-insensitive substring test in the default locale, so "oth" matches "Other". An empty
     * keyword matches every option.
     */
    fun applySearchFilter(keyword: String) {
        if (keyword.isEmpty()) {
            binding.searchTextInputLayout.setStartIconDrawable(R.drawable.ic_search)
            binding.searchTextInputLayout.setStartIconOnClickListener {
            }
        } else {
            binding.searchTextInputLayout.setStartIconOnClickListener {
                binding.searchEt.text?.clear()
                // Calling this directly restores the list at once. Clearing the text also fires
                // onTextChanged, which schedules one more debounced call.
                applySearchFilter("")
            }
            binding.searchTextInputLayout.setStartIconDrawable(R.drawable.ic_close)
        }

        _searchedFilters = _localFilters.filter {
            it.name.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))
        }
        showFilters(_searchedFilters)
    }

    private fun handleApplyButton(
        filter: Filter?,
        menuItem: MenuItem,
    ) {
        if (filter != null) {
            menuItem.isEnabled = true

            val builder = SpannableStringBuilder()
            val foregroundColorSpan =
                ForegroundColorSpan(requireContext().getColor(R.color.brand_accent))

            // The builder starts empty, so length is 0 and the accent span covers the whole apply
            // text.
            var length = builder.length
            builder.append(Translation.search.apply)
            builder.setSpan(
                foregroundColorSpan,
                length,
                builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            menuItem.title = SpannedString(builder)

        } else {
            // A null selection only disables the item and leaves its title as it was.
            menuItem.isEnabled = false
        }
    }

    private fun showFilters(filters: List<Filter>) {
        val list: MutableList<FilterDetailItem> = mutableListOf()
        // Each row gets its index as id, a flag that is true only for the last row, and the
        // selected filter currently stored for args.type.
        filters.forEachIndexed { index, filter ->
            val filterDetailItem =
                FilterDetailItem(
                    filter,
                    searchViewModel.getCurrentSelectedFilter(args.type),
                    index.toLong(),
                    filters.size - 1 == index
                ) {
                    // The click checks this row and notifies it with the "CHECKED" payload. It
                    // then unchecks every other row in this call's list, stores the choice and
                    // leaves the screen. When a search is active, index refers to the position in
                    // the filtered list.
                    it.setChecked(true)
                    it.notifyChanged("CHECKED")
                    clearOtherItems(index, list)
                    searchViewModel.applyFilter(filter, args.type)
                    findNavController().navigateUp()
                }
            list.add(filterDetailItem)
        }
        // Diffs the new rows against the displayed ones off the main thread before updating.
        groupAdapter.updateAsync(list)
    }

    private fun clearOtherItems(index: Int, filterDetailList: MutableList<FilterDetailItem>) {
        filterDetailList.forEachIndexed { position, filterDetailItem ->
            if (position != index) {
                filterDetailItem.setChecked(false)
                filterDetailItem.notifyChanged("CHECKED")
            }
        }
    }

    private fun initToolBar() {
        // The back arrow navigates up without applying anything.
        binding.filterDetailToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

}
