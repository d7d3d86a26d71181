/*
 * A LinearLayout widget that shows search filter rows and two price fields, and passes the user's
 * choices on to a FilterViewListener. The handle* methods store each row's option list in that
 * row's view tag. Clicking a row sends the tag list to the listener, or asks it to refresh when no
 * list is set. handleSelectedFilters draws the current selection, enabling the model and trim rows
 * in turn and requesting models or trims only when the make or model id changes. Price edits are
 * debounced by 500 ms before they are emitted, and the selected make and model ids survive state
 * saving through SavedState.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.extensions.numberFormatter
import com.dalrolio.eauction.domain.extensions.removeComma
import com.dalrolio.eauction.presentation.databinding.ViewFiltersBinding
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FiltersView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the first access adds the layout as children; init is
     * the first to touch it.
     */
    private val binding by lazy { ViewFiltersBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Every callback goes through a safe call, so events raised while no listener is set are
     * dropped.
     */
    var listener: FilterViewListener? = null
    /**
     * Kept so that removePriceChanges can detach exactly the watchers that observePriceChanges
     * attached.
     */
    private var priceToTextWatcher: TextWatcher? = null
    private var priceFromTextWatcher: TextWatcher? = null
    /**
     * Last make and model ids whose models or trims were requested; empty means none, and
     * getVehicleModels and getVehicleTrims compare against these to skip repeat requests.
     */
    private var selectedMakeId: String = ""
    private var selectedModelId: String = ""
    /**
     * Latest pending price with commas removed; a debounce coroutine emits only if this still
     * equals the text it captured, and resets it to empty after emitting.
     */
    var searchForPriceFrom: String = ""
    var searchForPriceTo: String = ""
    // Last prices sent to the listener, so clearing a field after a send is still emitted.
    private var emittedPriceFrom: String = ""
    private var emittedPriceTo: String = ""
    /**
     * The setter makes the filter rows unclickable while loading; the price fields are not
     * affected.
     */
    var isLoading = false
        set(value) {
            enableClicks(value)
            field = value
        }

    /**
     * The model and trim rows start disabled until handleSelectedFilters sees a make or model;
     * isSaveEnabled lets onSaveInstanceState run, which Android still skips for a view without an
     * id.
     */
    init {
        binding.modelLabel.isEnabled = false
        binding.trimLabel.isEnabled = false
        initListeners()
        initTranslations()
        observePriceChanges()
        isSaveEnabled = true
    }

    /**
     * check = true turns clicks off; this covers the nine selector rows, yearToLabel and
     * locationLabel included.
     */
    private fun enableClicks(check: Boolean) {
        binding.yearFromLabel.isClickable = !check
        binding.yearToLabel.isClickable = !check
        binding.carTypeLabel.isClickable = !check
        binding.mileageLabel.isClickable = !check
        binding.colorLabel.isClickable = !check
        binding.makeLabel.isClickable = !check
        binding.modelLabel.isClickable = !check
        binding.trimLabel.isClickable = !check
        binding.locationLabel.isClickable = !check
    }

    /**
     * Only CARS shows the car-specific rows; yearToLabel and locationLabel keep their current
     * visibility for every category.
     */
    fun toggleViewState(state: CategoryType) {
        when (state) {
            CategoryType.CARS -> {
                binding.makeLabel.visibility = View.VISIBLE
                binding.modelLabel.visibility = View.VISIBLE
                binding.trimLabel.visibility = View.VISIBLE
                binding.yearFromLabel.visibility = View.VISIBLE
                binding.carTypeLabel.visibility = View.VISIBLE
                binding.mileageLabel.visibility = View.VISIBLE
                binding.colorLabel.visibility = View.VISIBLE
            }
            else -> {
                binding.makeLabel.visibility = View.GONE
                binding.modelLabel.visibility = View.GONE
                binding.trimLabel.visibility = View.GONE
                binding.yearFromLabel.visibility = View.GONE
                binding.carTypeLabel.visibility = View.GONE
                binding.mileageLabel.visibility = View.GONE
                binding.colorLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Only the make and model ids are saved; the row labels and price text are not part of this
     * state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return SavedState(superState).apply {
            selectedMakeId = this@FiltersView.selectedMakeId
            selectedModelId = this@FiltersView.selectedModelId
        }
    }

    /**
     * The ids are restored before super runs, so a later handleSelectedFilters with the same make
     * or model does not request models or trims again; null ids become empty.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val ss = state as SavedState
        selectedMakeId = ss.selectedMakeId ?: ""
        selectedModelId = ss.selectedModelId ?: ""
        super.onRestoreInstanceState(state)
    }

    /**
     * Fields are written make first, then model, and the parcel constructor must read them in that
     * same order.
     */
    private class SavedState : BaseSavedState {
        var selectedModelId: String? = null
        var selectedMakeId: String? = null

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            selectedMakeId = parcel.readString()
            selectedModelId = parcel.readString()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(selectedMakeId)
            out.writeString(selectedModelId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(parcel: Parcel): SavedState {
                        return SavedState(parcel)
                    }

                    override fun newArray(size: Int): Array<SavedState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Tags are read only when a row is clicked, so replacing a list here takes effect on the next
     * click.
     */
    fun handleLocationFilters(cities: List<Filter>) {
        binding.locationLabel.tag = cities
    }

    fun handleModels(models: List<Filter>) {
        binding.modelLabel.tag = models
    }

    fun handleTrims(trims: List<Filter>) {
        binding.trimLabel.tag = trims
    }

    /**
     * Both year rows share one list; each price hint becomes the translated label followed by the
     * currency in parentheses.
     */
    fun handleFilters(filters: Filters, currency: String) {
        binding.yearFromLabel.tag = filters.years
        binding.yearToLabel.tag = filters.years
        binding.carTypeLabel.tag = filters.bodyTypes
        binding.mileageLabel.tag = filters.mileages
        binding.colorLabel.tag = filters.colors
        binding.priceFromTextInputLayout.hint = "${Translation.search.priceFrom} (${currency})"
        binding.priceToTextInputLayout.hint = "${Translation.search.priceTo} (${currency})"
    }

    fun handleVehicleMakes(makes: List<Filter>) {
        binding.makeLabel.tag = makes
    }

    /**
     * An empty map resets everything first; a type that is absent from a non-empty map leaves that
     * row showing whatever it showed before.
     */
    fun handleSelectedFilters(selectedFilters: Map<FilterType, Filter>) {
        if (selectedFilters.isEmpty()) {
            clearFilters()
        }
        // Setting the model row back to "all" here comes before the Model block, so a selected
        // model's name then overwrites it; the trim row works the same way.
        if (selectedFilters.containsKey(FilterType.Make)) {
            binding.modelLabel.isEnabled = true
            binding.modelLabel.setInfo(Translation.search.all)
            binding.makeLabel.setInfo(selectedFilters[FilterType.Make]?.name ?: Translation.search.all)
            // getVehicleModels asks the listener only if this make id differs from selectedMakeId.
            getVehicleModels(selectedFilters[FilterType.Make]?.id ?: error(""))
        }
        if (selectedFilters.containsKey(FilterType.Model)) {
            binding.trimLabel.isEnabled = true
            binding.trimLabel.setInfo(Translation.search.all)
            binding.modelLabel.setInfo(selectedFilters[FilterType.Model]?.name ?: Translation.search.all)
            getVehicleTrims(selectedFilters[FilterType.Model]?.id ?: error(""))
        }
        if (selectedFilters.containsKey(FilterType.Trim)) {
            binding.trimLabel.setInfo(selectedFilters[FilterType.Trim]?.name ?: Translation.search.all)
        }
        if (selectedFilters.containsKey(FilterType.YearFrom)) {
            binding.yearFromLabel.setInfo(selectedFilters[FilterType.YearFrom]?.name ?: Translation.search.all)
        }
        if (selectedFilters.containsKey(FilterType.YearTo)) {
            binding.yearToLabel.setInfo(selectedFilters[FilterType.YearTo]?.name ?: Translation.search.all)
        }
        if (selectedFilters.containsKey(FilterType.CarType)) {
            binding.carTypeLabel.setInfo(selectedFilters[FilterType.CarType]?.name ?: Translation.search.all)
        }
        if (selectedFilters.containsKey(FilterType.Mileage)) {
            binding.mileageLabel.setInfo(selectedFilters[FilterType.Mileage]?.name ?: Translation.search.all)
        }
        if (selectedFilters.containsKey(FilterType.ColorSearch)) {
            binding.colorLabel.setInfo(selectedFilters[FilterType.ColorSearch]?.name ?: Translation.search.all)
        }
        if (selectedFilters.containsKey(FilterType.SearchLocation)) {
            binding.locationLabel.setInfo(selectedFilters[FilterType.SearchLocation]?.name ?: Translation.search.all)
        }
        // Price text is applied last, with the watchers detached, so writing it does not emit a
        // price change.
        handleTextFilters(selectedFilters)
    }

    /**
     * Each click reads the tag at click time; as? gives null when no tag is set, and
     * selectFilterGroup then calls refreshFilters.
     */
    private fun initListeners() {
        binding.yearFromLabel.setOnClickListener {
            selectFilterGroup(binding.yearFromLabel.tag as? List<Filter>, FilterType.YearFrom)
        }
        binding.yearToLabel.setOnClickListener {
            selectFilterGroup(binding.yearToLabel.tag as? List<Filter>, FilterType.YearTo)
        }
        binding.carTypeLabel.setOnClickListener {
            selectFilterGroup(binding.carTypeLabel.tag as? List<Filter>, FilterType.CarType)
        }
        binding.mileageLabel.setOnClickListener {
            selectFilterGroup(binding.mileageLabel.tag as? List<Filter>, FilterType.Mileage)
        }
        binding.colorLabel.setOnClickListener {
            selectFilterGroup(binding.colorLabel.tag as? List<Filter>, FilterType.ColorSearch)
        }
        binding.makeLabel.setOnClickListener {
            selectFilterGroup(binding.makeLabel.tag as? List<Filter>, FilterType.Make)
        }
        binding.modelLabel.setOnClickListener {
            selectFilterGroup(binding.modelLabel.tag as? List<Filter>, FilterType.Model)
        }
        binding.trimLabel.setOnClickListener {
            selectFilterGroup(binding.trimLabel.tag as? List<Filter>, FilterType.Trim)
        }
        binding.locationLabel.setOnClickListener {
            selectFilterGroup(binding.locationLabel.tag as? List<Filter>, FilterType.SearchLocation)
        }
    }

    /**
     * Each watcher debounces input on the main thread and emits through selectTextFilter once the
     * text has stayed the same for 500 ms.
     */
    private fun observePriceChanges() {
        val priceToWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val newPrice = editable.toString().removeComma()
                checkPriceToError(newPrice)
                // After an emit, searchForPriceTo is reset to empty, so clearing the field would
                // match it; the second clause uses emittedPriceTo to still send the empty value
                // when the last value sent was not empty.
                if (newPrice != searchForPriceTo || (newPrice.isEmpty() && emittedPriceTo.isNotEmpty())) {
                    searchForPriceTo = newPrice
                    GlobalScope.launch(Dispatchers.Main) {
                        // Example: typing "15" then "150" within 500 ms starts two coroutines; the
                        // first wakes, sees "150" ≠ "15" and returns, and only the second emits
                        // "150".
                        delay(500)
                        if (newPrice != searchForPriceTo) { // input is still changing
                            return@launch
                        }
                        selectTextFilter(searchForPriceTo, FilterType.PriceTo)
                        emittedPriceTo = searchForPriceTo
                        // Resetting means re-entering the same price later is treated as a change
                        // and emitted again.
                        searchForPriceTo = ""
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.priceToEt.addTextChangedListener(priceToWatcher)
        priceToTextWatcher = priceToWatcher
        val priceFromWatcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val newPrice = editable.toString().removeComma()
                checkPriceFromError(newPrice)
                // Same debounce and empty-value rule as the price-to watcher, using the from-side
                // fields.
                if (newPrice != searchForPriceFrom || (newPrice.isEmpty() && emittedPriceFrom.isNotEmpty())) {
                    searchForPriceFrom = newPrice
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(500)
                        if (newPrice != searchForPriceFrom) { // input is still changing
                            return@launch
                        }
                        selectTextFilter(searchForPriceFrom, FilterType.PriceFromSearch)
                        emittedPriceFrom = searchForPriceFrom
                        searchForPriceFrom = ""
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.priceFromEt.addTextChangedListener(priceFromWatcher)
        priceFromTextWatcher = priceFromWatcher
    }

    /**
     * Edits are not emitted after this until observePriceChanges attaches new watchers, which only
     * happens through handleTextFilters or init.
     */
    fun removePriceChanges() {
        binding.priceToEt.removeTextChangedListener(priceToTextWatcher)
        binding.priceFromEt.removeTextChangedListener(priceFromTextWatcher)
    }

    /**
     * Shows the error only on the from field; an empty to field leaves any existing error as it
     * is, and text that does not parse as a Long also leaves it unchanged. Example: from "2000",
     * to "1,500" gives 2000 > 1500, so the error shows.
     */
    private fun checkPriceFromError(priceFromCount: String) {
        if (priceFromCount.isEmpty()) {
            binding.priceFromTextInputLayout.error = null
            return
        }
        if (binding.priceToEt.text.toString().isEmpty()) {
            return
        }
        try {
            val priceToCount = binding.priceToEt.text.toString().removeComma().toLong()
            val priceFrom = priceFromCount.toLong()
            if (priceFrom > priceToCount) {
                binding.priceFromTextInputLayout.error = Translation.error.priceFromError
            } else {
                binding.priceFromTextInputLayout.error = null
            }
        } catch (e: NumberFormatException) {
            return
        }
    }

    /**
     * Mirror of checkPriceFromError for the to field; it does not update the error shown on the
     * from field.
     */
    private fun checkPriceToError(priceToCount: String) {
        if (priceToCount.isEmpty()) {
            binding.priceToTextInputLayout.error = null
            return
        }
        try {
            if (binding.priceFromEt.text.toString().isEmpty()) {
                return
            }
            val priceFromCount = binding.priceFromEt.text.toString().removeComma().toLong()
            val priceTo = priceToCount.toLong()
            if (priceFromCount > priceTo) {
                binding.priceToTextInputLayout.error = Translation.error.priceToError
            } else {
                binding.priceToTextInputLayout.error = null
            }
        } catch (e: NumberFormatException) {
            return
        }
    }

    /**
     * Forwards straight to the listener without any debounce; the price watchers call it once
     * their delay has passed.
     */
    fun selectTextFilter(text: CharSequence, filterType: FilterType) {
        listener?.onTextFilterChanged(text, filterType)
    }

    /**
     * Also used by clearFilters to set every row's info back to "all"; the title of the location
     * row comes from the auction detail translations.
     */
    private fun initTranslations() {
        binding.makeLabel.setTitle(Translation.search.make)
        binding.makeLabel.setInfo(Translation.search.all)

        binding.modelLabel.setTitle(Translation.search.model)
        binding.modelLabel.setInfo(Translation.search.all)

        binding.trimLabel.setTitle(Translation.search.trim)
        binding.trimLabel.setInfo(Translation.search.all)

        binding.yearFromLabel.setTitle(Translation.search.yearFrom)
        binding.yearFromLabel.setInfo(Translation.search.all)

        binding.yearToLabel.setTitle(Translation.search.yearTo)
        binding.yearToLabel.setInfo(Translation.search.all)

        binding.carTypeLabel.setTitle(Translation.search.carType)
        binding.carTypeLabel.setInfo(Translation.search.all)

        binding.mileageLabel.setTitle(Translation.search.mileage)
        binding.mileageLabel.setInfo(Translation.search.all)

        binding.colorLabel.setTitle(Translation.search.color)
        binding.colorLabel.setInfo(Translation.search.all)

        binding.locationLabel.setTitle(Translation.auctionDetail.itemLocation)
        binding.locationLabel.setInfo(Translation.search.all)
    }

    /**
     * A null list means the row has no options yet, so the listener is asked to reload the filters
     * instead.
     */
    private fun selectFilterGroup(filters: List<Filter>?, filterType: FilterType) {
        if (filters != null) {
            listener?.onFilterGroupSelected(filters, filterType)
        } else {
            listener?.refreshFilters()
        }
    }

    /**
     * The request is skipped when the id matches the last requested one, so redrawing the same
     * selection costs no new fetch.
     */
    private fun getVehicleTrims(modelId: String) {
        if (selectedModelId != modelId) {
            selectedModelId = modelId
            listener?.getVehicleTrims(modelId)
        }
    }

    private fun getVehicleModels(makeId: String) {
        if (selectedMakeId != makeId) {
            selectedMakeId = makeId
            listener?.getVehicleModels(makeId)
        }
    }

    /**
     * The option lists stored in the tags are kept; only the shown text, price fields and the make
     * and model state are reset.
     */
    fun clearFilters() {
        initTranslations()
        // With the watchers attached, clearing the text fires afterTextChanged. An empty value is
        // emitted only if a non-empty value was still pending or was the last one sent.
        binding.priceFromEt.setTextString("")
        binding.priceToEt.setTextString("")
        binding.priceFromEt.clearFocus()
        binding.priceToEt.clearFocus()
        // Model and trim are disabled again until a make is selected.
        binding.modelLabel.isEnabled = false
        binding.trimLabel.isEnabled = false
        // Clearing the ids makes the next make or model selection request its models or trims
        // again, even if it is the same one as before.
        selectedModelId = ""
        selectedMakeId = ""
    }

    /**
     * Callbacks for row clicks, debounced price text and dependent list requests; getVehicleModels
     * and getVehicleTrims are called only when the id changes.
     */
    interface FilterViewListener {
        fun onFilterGroupSelected(filters: List<Filter>, type: FilterType)
        fun onTextFilterChanged(text: CharSequence, type: FilterType)
        fun refreshFilters()
        fun getVehicleModels(id: String)
        fun getVehicleTrims(id: String)
    }

    /**
     * The watchers are removed first so that writing or clearing the fields here emits nothing,
     * then reattached afterwards; the searchForPrice values are not touched.
     */
    private fun handleTextFilters(selectedFilters: Map<FilterType, Filter>) {
        removePriceChanges()
        if (selectedFilters.containsKey(FilterType.PriceFromSearch)) {
            addThousandSeperator(
                binding.priceFromEt,
                selectedFilters[FilterType.PriceFromSearch]?.name ?: Translation.search.all
            )
        } else {
            binding.priceFromEt.text?.clear()
        }
        if (selectedFilters.containsKey(FilterType.PriceTo)) {
            addThousandSeperator(
                binding.priceToEt,
                selectedFilters[FilterType.PriceTo]?.name ?: Translation.search.all
            )
        } else {
            binding.priceToEt.text?.clear()
        }
        observePriceChanges()
    }

    /**
     * Commas are removed before numberFormatter is applied; a null price writes an empty string.
     */
    private fun addThousandSeperator(et: TextInputEditText?, price: String?) {
        et?.setTextString(price?.removeComma()?.numberFormatter() ?: "")
    }
}
