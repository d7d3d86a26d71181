/*
 * Lets the seller pick a seller type for a new auction and enter the ID, commercial registration
 * and VAT numbers that go with it. Seller-type options come from the shared filter-select view
 * model and are shown as a checkable list. Picking one goes to SellerTypeViewModel, whose view
 * state then decides which input blocks are visible, the field errors and whether Apply is
 * enabled. Text typed into each field is checked through the same view model after a short
 * debounce. Apply copies the chosen type and all three field texts into the shared auction-details
 * view model and navigates up, while Back navigates up without copying anything.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.presentation.databinding.FragmentSellerTypeSelectBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.filter.FilterDetailItem
import com.dalrolio.eauction.presentation.ui.home.createauction.filter.FilterSelectViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.getDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SellerTypeSelectFragment : BaseFragment<FragmentSellerTypeSelectBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSellerTypeSelectBinding {
        return FragmentSellerTypeSelectBinding.inflate(inflater, container, false)
    }

    /**
     * All three view models come from the activity's ViewModelProvider, so they are shared with
     * other fragments of the same activity and keep their state after this fragment's view is
     * gone.
     */
    internal val viewModel: SellerTypeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[SellerTypeViewModel::class.java]
    }

    private val detailsViewModel: AuctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[AuctionDetailsGeneralViewModel::class.java]
    }

    private val filterSelectViewModel: FilterSelectViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[FilterSelectViewModel::class.java]
    }
    /**
     * Created with the fragment rather than the view, and set again as the RecyclerView's adapter
     * on each initUi.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Only catId is read, and only to pick the title.
     */
    private val args: SellerTypeSelectFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so it is removed with the fragment.
        // Back only navigates up and never calls closeAndApply, so edits made here are not written
        // to detailsViewModel.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeState()
    }

    private fun initUi() {
        // CARS gets its own step title, and every other category gets the shared one.
        binding.titleTv.text = when (args.catId.getCategoryTypeFromId()) {
            CategoryType.CARS -> Translation.sell.sellerTypeStepTitle
            else -> Translation.sell.sellerTypeOtherStepTitle
        }
        binding.filtersRv.addItemDecoration(EqualSpacingItemDecoration(4.getDp()))
        binding.filtersRv.adapter = groupAdapter

        // The three input blocks start hidden. handleSelectedOption shows them once a view state
        // names an option.
        binding.commercialRegInfoHolder.isVisible = false
        binding.privateIdRegInfoHolder.isVisible = false
        binding.companyVatNumberInfoHolder.isVisible = false

        binding.applyBtn.setOnClickListener {
            closeAndApply()
        }
        // Pre-filling runs before the watchers below are attached, so these values do not start a
        // check themselves.
        if (detailsViewModel.selectedFilters.containsKey(FilterType.SaudiId)) binding.privateIdInputEt.setTextString(
            detailsViewModel.selectedFilters[FilterType.SaudiId]?.name ?: ""
        )
        if (detailsViewModel.selectedFilters.containsKey(FilterType.CommercialRegistration)) binding.commercialRegEt.setTextString(
            detailsViewModel.selectedFilters[FilterType.CommercialRegistration]?.name ?: ""
        )
        if (detailsViewModel.selectedFilters.containsKey(FilterType.CompanyVatNo)) binding.comapnyVatInputEt.setTextString(
            detailsViewModel.selectedFilters[FilterType.CompanyVatNo]?.name ?: ""
        )

        binding.commercialRegEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Each watcher keeps its own job, so the debounce for one field never cancels a
            // pending check on another field.
            private var checkJob: Job? = null

            override fun onTextChanged(selectedText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The check runs 300 ms after the last change, on the main thread, with the text as
                // it was when that change fired.
                if (selectedText.toString() != p2.toString()) {
                    checkJob?.cancel()
                    // The job belongs to the view lifecycle, so a pending check is dropped when
                    // the view is destroyed.
                    checkJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        delay(300)
                        viewModel.checkCommercialRegistration(selectedText.toString())
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })

        // Uses the same debounce as the commercial registration field, but the text is checked as
        // a company VAT number.
        binding.comapnyVatInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            private var checkJob: Job? = null

            override fun onTextChanged(selectedText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (selectedText.toString() != p2.toString()) {
                    checkJob?.cancel()
                    checkJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        delay(300)
                        viewModel.checkCommercialVat(selectedText.toString())
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // Uses the same debounce again, with the text checked as a private ID.
        binding.privateIdInputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            private var checkJob: Job? = null

            override fun onTextChanged(selectedText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (selectedText.toString() != p2.toString()) {
                    checkJob?.cancel()
                    checkJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        delay(300)
                        viewModel.checkIdValid(selectedText.toString())
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })


    }

    private fun observeState() {
        // showFilters appends to this list, and each row's click callback walks it by index to
        // uncheck the other rows.
        val filterDetailList = arrayListOf<FilterDetailItem>()
        // Emissions without filters are ignored.
        filterSelectViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.filters?.let {
                showFilters(it, filterDetailList)
            }
        }
        // Visibility and errors are updated first, then the Apply button, all from the same
        // emitted state.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleSelectedOption(it.optionSelected)
            handleInputErrors(it)
            handleApply()
        }
    }

    private fun handleApply() {
        // Re-evaluated only when viewModel emits a state, not directly on each keystroke.
        binding.applyBtn.isEnabled = viewModel.isApplyValid()
    }

    private fun handleInputErrors(it: SellerTypeFragmentViewState?) {
        // A null state sets all three errors to null, which clears them.
        binding.commercialRegTextInputLayout.error = it?.comRegFieldErrorLiveData
        binding.companyVatInputLayout.error = it?.comVatFieldErrorLiveData
        binding.privateIdInputLayout.error = it?.idFieldErrorLiveData
    }

    private fun handleSelectedOption(it: Filter?) {
        // For example, a null option hides both blocks and a private option hides both. When
        // companyNoWithVat returns true, only the commercial registration block shows. Any other
        // non-private option shows both.
        binding.commercialRegInfoHolder.isVisible = !viewModel.isPrivate(it) && it != null
        binding.companyVatNumberInfoHolder.isVisible =
            !(viewModel.companyNoWithVat(it) || viewModel.isPrivate(it) || it == null)
        binding.vatInfoHolder.isVisible = viewModel.companyWithVat(it)
        binding.titleVat.text =
            if (viewModel.companyWithVat(it)) Translation.sell.companyWithVat
            else Translation.sell.companyWithoutVat
    }

    private fun showFilters(
        it: List<Filter>,
        filterDetailList: ArrayList<FilterDetailItem>
    ) {
        // Names are overwritten on the Filter objects from the shared view state. Ids other than
        // these three keep their names.
        it.forEachIndexed { i, data ->
            // Replace the seller type names with their translated labels
            when (data.id) {
                "private" -> data.name = Translation.sell.privateSeller
                "companyWithVat" -> data.name = Translation.sell.companyWithVATShort
                "companyNoVat" -> data.name = Translation.sell.companyWithoutVATShort
            }
            // The row's position is passed as a Long, and the fourth argument is true only for the
            // last entry, e.g. index 2 of three.
            filterDetailList.add(
                FilterDetailItem(
                    data,
                    detailsViewModel.getCurrentSelectedFilterForType(FilterType.SellerType),
                    i.toLong(),
                    it.size - 1 == i,
                    false
                ) {
                    // The clicked row is checked and rebound with the "CHECKED" payload, the
                    // choice is stored in viewModel, and then every other row is unchecked.
                    it.setChecked(true)
                    it.notifyChanged("CHECKED")
                    viewModel.selectSellerType(data)
                    clearOtherItems(i, filterDetailList)
                }
            )
        }
        // The list is compared against the adapter's current content and the update is applied
        // asynchronously.
        groupAdapter.updateAsync(filterDetailList)
    }

    private fun closeAndApply() {
        // optionSelected is null if no option was clicked and none was set in the view state.
        detailsViewModel.applyFilter(viewModel.viewState.value?.optionSelected, FilterType.SellerType)
        // All three texts are applied whatever seller type was chosen, including fields whose
        // blocks are hidden. Both Filter arguments get the same text, and initUi reads it back
        // through name when the step is reopened.
        detailsViewModel.applyFilter(
            Filter(binding.privateIdInputEt.text.toString(), binding.privateIdInputEt.text.toString()),
            FilterType.SaudiId
        )
        detailsViewModel.applyFilter(
            Filter(binding.commercialRegEt.text.toString(), binding.commercialRegEt.text.toString()),
            FilterType.CommercialRegistration
        )
        detailsViewModel.applyFilter(
            Filter(binding.comapnyVatInputEt.text.toString(), binding.comapnyVatInputEt.text.toString()),
            FilterType.CompanyVatNo
        )
        findNavController().navigateUp()
    }

    /**
     * Clicking index 1 of three rows unchecks rows 0 and 2 and leaves row 1 as the click set it.
     */
    private fun clearOtherItems(index: Int, filterDetailList: List<FilterDetailItem>) {
        filterDetailList.forEachIndexed { i, data ->
            if (i != index) {
                data.setChecked(false)
                data.notifyChanged("CHECKED")
            }
        }
    }
}
