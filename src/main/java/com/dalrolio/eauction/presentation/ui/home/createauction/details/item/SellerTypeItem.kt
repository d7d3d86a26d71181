/*
 * A Groupie list item for the auction details screen that shows a nested list of seller types with
 * a commercial registration input and a VAT number input. bind builds one FilterDetailItem per
 * filter and renames known seller types with Translation texts. A tap on a type, honoured only
 * while the list is enabled, stores it locally, reports it through applyFilter and unchecks the
 * other entries. Each text input waits 300 ms after an edit, validates the text and applies it or
 * null. updateInputs picks which input holders are visible from the selected type and shows the
 * supplied errors.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.C2cItemSellertypeBinding
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.dalrolio.eauction.presentation.ui.home.createauction.filter.FilterDetailItem
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SellerType
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor lambdas are the only link to outside state: selections are read through
 * getSelectedFilter, written through applyFilter, and validity, errors and enablement are asked
 * for on demand.
 */
class SellerTypeItem(private val itemData: DetailsItem, private val catId: Int,
                     private val filters: List<Filter>,
                     private val getSelectedFilter: (FilterType) -> Filter?,
                     val applyFilter: (Filter?, FilterType?) -> Unit,
                     val checkCommercialRegistration: (String) -> Boolean,
                     val checkCommercialVat: (String) -> Boolean,
                     private val checkGovernmentRegistration: (String) -> Boolean,
                     private val getComRegError: (() -> String?),
                     private val getComVatError: (() -> String?),
                     private val getGovRegError: (() -> String?),
                     private val isEnabled: ((FilterType) -> Boolean)) : BindableItem<C2cItemSellertypeBinding>() {

    /**
     * The currently selected seller type. It is set in bind from getSelectedFilter and on each
     * tap, and updateInputs uses it to decide visibility.
     */
    private var filter: Filter? = null
    /**
     * One adapter per item instance. It is attached in createViewHolder and refilled on every
     * bind.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Refreshed in updateInputs from isEnabled. While it is false, taps on seller type entries do
     * nothing.
     */
    private var isListEnabled = false
    /**
     * The pending delayed check for each input. It is cancelled on every new edit, so only the
     * last text typed within 300 ms is validated.
     */
    private var comRegScope: Job? = null
    private var comVatScope: Job? = null

    override fun createViewHolder(itemView: View): com.xwray.groupie.viewbinding.GroupieViewHolder<C2cItemSellertypeBinding> {
        val binding = super.createViewHolder(itemView)
        binding.binding.filtersRv.adapter = groupAdapter
        // All four holders start hidden. updateInputs only toggles the commercial registration and
        // VAT holders, so this item never shows the other two.
        binding.binding.commercialRegInfoHolder.visibility = View.GONE
        binding.binding.privateIdRegInfoHolder.visibility = View.GONE
        binding.binding.companyVatNumberInfoHolder.visibility = View.GONE
        binding.binding.govOrgInfoHolder.visibility = View.GONE
        binding.binding.commercialRegEt.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // When both before and count are zero, no characters changed, so no check is
                // scheduled.
                if (before != 0 || count != 0) {
                    comRegScope?.cancel()
                    // Example: typing "12" and then "123" within 300 ms cancels the first job, so
                    // only "123" reaches checkCommercialRegistration. The text is read when the
                    // delay ends.
                    comRegScope = GlobalScope.launch(Dispatchers.Main) {
                        delay(300) // delay for .3 second
                        if (checkCommercialRegistration(text.toString())) {
                            // The valid text is used as both constructor values. bind later reads
                            // the name back into this field.
                            val filter = Filter(text.toString(), text.toString())
                            applyFilter(filter, FilterType.CommercialRegistration)
                        } else {
                            // Invalid text clears the commercial registration filter instead of
                            // keeping the last valid value.
                            applyFilter(null, FilterType.CommercialRegistration)
                        }
                    }
                }
            }
        })

        // Same debounce-and-validate scheme as above, for the VAT input with
        // FilterType.CompanyVatNo.
        binding.binding.comapnyVatInputEt.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (before != 0 || count != 0) {
                    comVatScope?.cancel()
                    comVatScope = GlobalScope.launch(Dispatchers.Main) {
                        delay(300) // delay for .3 second
                        if (checkCommercialVat(text.toString())) {
                            val filter = Filter(text.toString(), text.toString())
                            applyFilter(filter, FilterType.CompanyVatNo)
                        } else {
                            applyFilter(null, FilterType.CompanyVatNo)
                        }
                    }
                }
            }
        })
        return binding
    }

    override fun getLayout(): Int {
        return R.layout.c2c_item_sellertype
    }

    override fun initializeViewBinding(view: View): C2cItemSellertypeBinding {
        return C2cItemSellertypeBinding.bind(view)
    }

    override fun bind(binding: C2cItemSellertypeBinding, position: Int) {
        val filterItemList = mutableListOf<FilterDetailItem>()

        // Renames the shared Filter objects in place for the four known seller types. Any other
        // ids keep their names.
        filters.forEachIndexed { index, filter ->
            if (filter.id == SellerType.PrivateIndividual.paramId)
                filter.name = Translation.sell.privateSeller
            if (filter.id == SellerType.CompanyWithVat.paramId)
                filter.name = Translation.sell.companyWithVATShort
            if (filter.id == SellerType.CompanyWithoutVat.paramId)
                filter.name = Translation.sell.companyWithoutVATShort
            if (filter.id == SellerType.GovernmentOrg.paramId)
                filter.name = Translation.sell.govOrgSeller

            // Sets the local selection before updateInputs reads it at the end of bind.
            this.filter = getSelectedFilter(FilterType.SellerType)
            // Each entry gets its list index as a long and a flag that is true only for the last
            // filter.
            val filterDetailItem = FilterDetailItem(
                filter,
                getSelectedFilter(FilterType.SellerType),
                index.toLong(),
                filters.size - 1 == index,
                true,
                false
            ) { item -> if (isListEnabled) {
                    // Checks the tapped entry and records it. Then clearOtherItems unchecks the
                    // others, giving single-choice behaviour. Both steps use the "CHECKED"
                    // payload.
                    item.setChecked(true)
                    item.notifyChanged("CHECKED")
                    setSellerTypeLocal(filter, itemData.filterType)
                    clearOtherItems(index, filterItemList)
                }
            }
            filterItemList.add(filterDetailItem)
        }

        // Refills the inputs from the previously applied filters, or with empty text when none is
        // selected.
        binding.commercialRegEt.setTextString(getSelectedFilter(FilterType.CommercialRegistration)?.name ?: "")
        binding.comapnyVatInputEt.setTextString(getSelectedFilter(FilterType.CompanyVatNo)?.name ?: "")

        groupAdapter.updateAsync(filterItemList)
        updateInputs(binding)
    }

    override fun bind(binding: C2cItemSellertypeBinding, position: Int, payloads: MutableList<Any>) {
        // An "OBSERVE_UPDATE" payload refreshes only enablement, visibility and errors, without
        // rebuilding the nested list.
        if (payloads.contains("OBSERVE_UPDATE")) {
            updateInputs(binding)
        } else {
            super.bind(binding, position, payloads)
        }
    }

    /**
     * Keeps the local copy in step with what is reported through applyFilter.
     */
    private fun setSellerTypeLocal(filterItem: Filter?, filterType: FilterType?) {
        filter = filterItem
        applyFilter(filterItem, filterType)
    }

    private fun updateInputs(itemView: C2cItemSellertypeBinding) {
        // A null filterType is asked about as FilterType.None.
        isListEnabled = isEnabled(itemData.filterType ?: FilterType.None)
        // Company with or without VAT, or a government organisation, shows the registration input.
        // A private seller or no selection hides it.
        itemView.commercialRegInfoHolder.visibility = if (companyWithVat(filter)
            || companyNoWithVat(filter)
            || (isGov(filter) && filter != null))
            View.VISIBLE else View.GONE

        // The VAT input is shown only for a company with VAT or a government organisation.
        itemView.companyVatNumberInfoHolder.visibility = if (companyWithVat(filter)
            || (isGov(filter) && filter != null)) View.VISIBLE else View.GONE

        // A null error clears the message and disables the error area.
        val comRegError = getComRegError()
        itemView.commercialRegTextInputLayout.error = comRegError
        itemView.commercialRegTextInputLayout.isErrorEnabled = comRegError != null

        val comVatError = getComVatError()
        itemView.companyVatInputLayout.error = comVatError
        itemView.companyVatInputLayout.isErrorEnabled = comVatError != null
    }

    /**
     * Unchecks every entry except the one at index and notifies each one with the "CHECKED"
     * payload.
     */
    private fun clearOtherItems(index: Int, filterDetailList: MutableList<FilterDetailItem>) {
        filterDetailList.forEachIndexed { ix, it ->
            if (ix != index) {
                it.setChecked(false)
                it.notifyChanged("CHECKED")
            }
        }
    }

    /**
     * These helpers compare the filter's id with the seller type's paramId. A null filter compares
     * as a null id.
     */
    fun companyWithVat(filter: Filter?) =
        filter?.id == SellerType.CompanyWithVat.paramId

    fun companyNoWithVat(filter: Filter?) =
        filter?.id == SellerType.CompanyWithoutVat.paramId

    fun isPrivate(filter: Filter?) =
        filter?.id == SellerType.PrivateIndividual.paramId

    fun isGov(filter: Filter?) =
        filter?.id == SellerType.GovernmentOrg.paramId
}
