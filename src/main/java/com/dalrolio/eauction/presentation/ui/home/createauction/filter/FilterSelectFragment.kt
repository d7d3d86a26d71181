/*
 * Lists the options of one filter type from the activity-shared FilterSelectViewModel, lets the
 * user narrow them with a debounced text search, and on a tap records the choice and returns to
 * the previous screen. New view state replaces _localFilters. Searches filter that list into
 * _searchedFilters, and both paths render through showFilters. A tap checks one item and unchecks
 * the rest, passes the filter to the details and auction view models, then navigates up after a
 * short pause. The pending navigation lives on one Handler, which is emptied on back press and
 * when the view is destroyed.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.canSearchFilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentFilterSelectBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FilterSelectFragment: BaseFragment<FragmentFilterSelectBinding>() {
    /**
     * Scoped to the activity, like the two view models below, so the same instance is shared with
     * other screens of that activity.
     */
    private val filterSelectViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[FilterSelectViewModel::class.java]
    }

    private val auctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[CreateAuctionViewModel::class.java]
    }

    private val detailsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[AuctionDetailsGeneralViewModel::class.java]
    }

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private val args: FilterSelectFragmentArgs by navArgs()

    /**
     * Pending search job, cancelled on each text change so only the last change within 300 ms runs
     * a search.
     */
    private var textScope: Job? = null

    private val handler = Handler()

    /**
     * Latest options from view state, which every search runs over; _searchedFilters holds the
     * last search result.
     */
    private var _localFilters = listOf<Filter>()
    private var _searchedFilters = listOf<Filter>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFilterSelectBinding.inflate(inflater, container,false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears any delayed navigation from a recent tap before going up, so a tap followed by
        // back does not navigate up twice.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handler.removeCallbacksAndMessages(null)
                findNavController().navigateUp()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filterSelectViewModel.viewState.observe(viewLifecycleOwner, { viewState ->
            viewState.filters?.let {
                _localFilters = it.map { filter -> filter.copy() }
            }
            if (_localFilters.isEmpty()) {
                // Fallback "Other" entry when no filters are available
                _localFilters = _localFilters + Filter("0", "Other", originalItem = Filter("0", "Other"))
            }
            // The search field appears only for searchable types with more than two options; for
            // example, three options show it and two hide it.
            binding.searchTextInputLayout.visibility = if (args.type.canSearchFilterType() && _localFilters.size > 2) View.VISIBLE else View.GONE
            showFilters(_localFilters)
        })

        binding.titleTv.text = args.title

        // INVISIBLE rather than GONE keeps the subtitle's space in the layout.
        binding.subtitleTv.visibility = if (args.subTitle != "") View.VISIBLE else View.INVISIBLE
        binding.subtitleTv.text = args.subTitle

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //To do the search with debounce operation
                if (before != 0 || count != 0) {
                    textScope?.cancel()
                    // Runs on the main dispatcher because the search touches views.
                    textScope = GlobalScope.launch(Dispatchers.Main) {
                        delay(300L)
                        applySearchFilter(s.toString())
                    }
                }
            }

        })

        binding.filtersRv.addItemDecoration(EqualSpacingItemDecoration(4.dp))
        binding.filtersRv.adapter = groupAdapter
    }

    private fun applySearchFilter(searchTerm: String) {

        // An empty term restores the search icon with a no-op click. Otherwise the close icon
        // clears the text and re-runs the search with "".
        if (searchTerm.isEmpty()) {
            binding.searchTextInputLayout.setStartIconDrawable(R.drawable.ic_search)
            binding.searchTextInputLayout.setStartIconOnClickListener {}
        } else {
            binding.searchTextInputLayout.setStartIconOnClickListener {
                binding.searchEt.text?.clear()
                applySearchFilter("")
            }
            binding.searchTextInputLayout.setStartIconDrawable(R.drawable.ic_close)
        }

        // Case-insensitive substring match on the name, so "oth" matches "Other" and an empty term
        // keeps every option.
        _searchedFilters = _localFilters.filter { it.name.toLowerCase(Locale.getDefault()).contains(searchTerm.toLowerCase(Locale.getDefault())) }

        showFilters(_searchedFilters)
    }

    private fun showFilters(filters: List<Filter>) {
        // Each item gets its position as id, a flag for the final element, and the currently
        // selected filter for the type.
        val filterDetailList = mutableListOf<FilterDetailItem>()
        filters.forEachIndexed { index, filter ->
            filterDetailList.add(FilterDetailItem(filter, detailsViewModel.getCurrentSelectedFilterForType(args.type) ,index.toLong(), filters.size - 1 == index, false) {
                // The "CHECKED" payload lets each item refresh only its check state. The index is
                // valid in filterDetailList because both come from the same forEachIndexed.
                it.setChecked(true)
                it.notifyChanged("CHECKED")
                filterSelectViewModel.selectFilterItem(filter)
                clearOtherItems(index, filterDetailList)

                detailsViewModel.applyFilter(filter, args.type)
                // Sub-filter data is requested from the selection as updated by applyFilter on the
                // line above.
                auctionViewModel.retrieveSubFilterData(detailsViewModel.selectedFilters, args.type, null, null)

                // A second tap replaces the pending navigation instead of adding another. The 350
                // ms delay leaves the new check mark visible briefly.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    findNavController().navigateUp()
                },350L)
            })
        }
        groupAdapter.updateAsync(filterDetailList)
    }

    override fun onDestroyView() {
        // Dropped here so navigateUp never runs after the view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun clearOtherItems(index: Int, filterDetailList: List<FilterDetailItem>) {
        for (i in filterDetailList.indices) {
            if (i != index) {
                filterDetailList[i].setChecked(false)
                filterDetailList[i].notifyChanged("CHECKED")
            }
        }
    }
}
