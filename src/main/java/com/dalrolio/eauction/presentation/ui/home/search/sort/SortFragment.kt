/*
 * Shows a list of sort options, lets the user check one at a time and hands the choice back to the
 * search screen. On creation it seeds SortViewModel with the sort type from the navigation
 * arguments and then asks it for the options. Each view-state emission rebuilds the Groupie list,
 * and an item click updates both the item check marks and the view model's selection. A second
 * observer on the temporary selection enables and colors the toolbar Done item only when the
 * choice differs from the starting one. Done forwards the selection to the activity-scoped
 * SearchSharedViewModel and navigates up, while the back arrow navigates up without applying
 * anything.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.SortType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSortBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp

class SortFragment : BaseFragment<FragmentSortBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSortBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment, so its selection state belongs to this screen alone.
     */
    private val viewModel: SortViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            this,
            viewModelFactory
        )[SortViewModel::class.java]
    }

    /**
     * Scoped to the activity, so it outlives this fragment and is the same instance that anything
     * else in the activity gets from the factory.
     */
    private val searchViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SearchSharedViewModel::class.java]
    }

    private val args: SortFragmentArgs by navArgs()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSharedSearchViewModel()
        // The preselection runs before the options are requested, so the chosen option is already
        // stored in the view model before any items are built.
        preSelectSortOption()
        viewModel.getSortOptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        // One list is reused across every view-state emission: showSortOptions clears and refills
        // it, and each item's click handler captures it, so clearOtherItems always works on the
        // current items.
        val sortItemList = mutableListOf<SortItem>()
        viewModel.viewState.observe(viewLifecycleOwner) {
            it.sortOptions?.let { it1 -> showSortOptions(it1, sortItemList) }
        }

        // The menu item is looked up once, and the observer below updates it on every temporary
        // selection.
        val applyMenuItemMenuItem = binding.sortToolbar.menu.findItem(R.id.doneMenuItem)
        viewModel.temporarySortOptionLiveData.observe(viewLifecycleOwner) {
            handleApplyButton(it, applyMenuItemMenuItem)
        }

        val spacingInPixels = 4.dp
        binding.sortRv.addItemDecoration(EqualSpacingItemDecoration(spacingInPixels))
        binding.sortRv.adapter = groupAdapter
    }

    private fun initSharedSearchViewModel() {
    }

    private fun handleApplyButton(it: Filter?, doneMenu: MenuItem) {
        // Matching on id means that going back to the starting option disables Done again. For
        // example, opening with A and tapping B enables Done, and tapping A then disables it.
        if (viewModel.originalSortOption?.id == it?.id) {
            doneMenu.title = Translation.defaultSection.done
            doneMenu.isEnabled = false
        } else if (it != null && viewModel.sort != it) {
            doneMenu.isEnabled = true
            val sb = SpannableStringBuilder()
            val redSpan = ForegroundColorSpan(requireContext().getColor(R.color.brand_accent))
            // The builder is still empty, so startIndex is 0 and the span covers the whole title.
            val startIndex = sb.length
            sb.append(Translation.defaultSection.done)
            sb.setSpan(redSpan, startIndex, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            doneMenu.title = SpannedString(sb)
        } else {
            doneMenu.isEnabled = false
        }
    }

    private fun preSelectSortOption() {
        // NONE means nothing is preselected. Otherwise the sort type's value fills both Filter
        // constructor arguments, and value!! throws if that value is null.
        if (args.selectedSortType != SortType.NONE) {
            val sortOption =
                Filter(args.selectedSortType.value!!, args.selectedSortType.value!!)
            // Kept separately so that handleApplyButton can tell whether the user has moved away
            // from the starting choice.
            viewModel.originalSortOption = sortOption
            viewModel.sort = sortOption
            viewModel.selectSortOption(sortOption)
        }
    }


    private fun showSortOptions(
        sortOptions: List<Filter>,
        sortItems: MutableList<SortItem>
    ) {
        sortItems.clear()
        // With three options, for example, the items get ids 0, 1 and 2, and only the item at
        // index 2 is flagged as last.
        sortOptions.forEachIndexed { index: Int, filter: Filter ->
            val item = SortItem(
                filter,
                viewModel.getSelectedSortOption(),
                index.toLong(),
                sortOptions.size - 1 == index
            ) {
                // The "CHECKED" payload lets Groupie rebind only the check state instead of the
                // whole item.
                it.setChecked(true)
                it.notifyChanged("CHECKED")
                viewModel.selectSortOption(filter)
                clearOtherItems(index, sortItems)
            }
            sortItems.add(item)
        }
        groupAdapter.updateAsync(sortItems)
    }

    /**
     * Unchecks every item except the tapped one, so at most one item shows as checked after a
     * click.
     */
    private fun clearOtherItems(selectedIndex: Int, sortList: List<SortItem>) {
        sortList.forEachIndexed { index, sortItem ->
            if (index != selectedIndex) {
                sortItem.setChecked(false)
                sortItem.notifyChanged(
                    "CHECKED"
                )
            }
        }
    }

    private fun initToolBar() = with(binding.sortToolbar) {
        setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val doneMenuItem = binding.sortToolbar.menu.findItem(R.id.doneMenuItem)
        // Done starts disabled and stays that way until the temporary-option observer sees a
        // differing selection.
        doneMenuItem.isEnabled = false
        doneMenuItem.title = Translation.defaultSection.done
        doneMenuItem.setOnMenuItemClickListener {

            // Applies whatever the view model reports as selected, then returns to the previous
            // screen.
            searchViewModel.applySortOption(viewModel.getSelectedSortOption())
            findNavController().navigateUp()
            true
        }
    }
}
