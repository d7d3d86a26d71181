/*
 * Runs the general-details step of creating a listing. It builds the form's item list for a
 * category, keeps the user's choices in one map keyed by FilterType, validates them and saves them
 * as a draft in preferences. init picks the list and loads any stored draft. Each apply or remove
 * call then edits selectedFilters, republishes it and schedules a debounced saveDraft. Validators
 * attached to items write messages into _validationErrors, which validateAll reads along with each
 * item's required flag. Some choices change other items: the sale/auction toggle, make, fuel type,
 * city and map location turn required or enabled flags on or off.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.CountryEntity
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import com.dalrolio.eauction.domain.entities.VehicleAdditionalInfo
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor
import com.dalrolio.eauction.domain.interactors.isError
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.location.GetCountryInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SellerType
import com.dalrolio.eauction.presentation.ui.home.relist.C2cDraftItem
import com.dalrolio.eauction.presentation.util.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dependencies arrive by injection. The view state starts as a default AuctionDetailsViewState,
 * and each change to loading or to an event stores a copy of it.
 */
class AuctionDetailsGeneralViewModel @Inject constructor(
    private val validateIbanInteractor: ValidateIbanInteractor,
    private val validationHelper: ValidationHelper,
    private val getCountryIntercator: GetCountryInteractor,
    private val prefManager: PrefManager,
    private val gson: Gson
) : BaseViewModel<AuctionDetailsViewState>(AuctionDetailsViewState()) {

    private val TAG = this::class.java.simpleName

    /**
     * Category code set by init or setCategoryType. saveDraft writes it into every draft.
     */
    private var categoryType: Int = 0
    /**
     * Must be set through setAppsConfig before updateStrings runs, and before validatePrice
     * reaches its auction branch, because both read it.
     */
    lateinit var appConfig: AppConfig

    /**
     * Set only by selectLatLng; both stay 0.0 until a map point is chosen.
     */
    var lat: Double = 0.0
    var lng: Double = 0.0

    /**
     * The toggle starts as SALES. isSaleType and isAuctionType compare against its current value,
     * so ALL matches neither of them.
     */
    private val _currentAuctionTypeToggle = AuctionToggleType.SALES
    val currentAuctionTypeToggle = MutableLiveData<AuctionToggleType>(_currentAuctionTypeToggle)

    fun isSaleType(): Boolean = currentAuctionTypeToggle.value == AuctionToggleType.SALES

    fun isAuctionType(): Boolean = currentAuctionTypeToggle.value == AuctionToggleType.AUCTIONS

    /**
     * Null means no IBAN error. consumeIbanValidation returns this message before it tries the
     * required-field check.
     */
    val ibanFieldErrorLiveData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Holds the last FilterType given a value through applyTextFilter or applyFilter. isNextItem
     * uses it to find the item that follows it.
     */
    private var _lastSelectedFilter = FilterType.None

    fun clearLastSelectedFilter() {
        _lastSelectedFilter = FilterType.None
    }

    /**
     * Holds the user's choices, one Filter per FilterType, and a new value replaces the old one.
     * loadDraft can swap in the draft's own map, and the LiveData below is handed this same map
     * each time, so observers get the live map rather than a snapshot.
     */
    var selectedFilters: MutableMap<FilterType, Filter> = mutableMapOf()
    internal val _selectedFilterLiveData: MutableLiveData<Map<FilterType, Filter>> = MutableLiveData(selectedFilters)
    val selectedFilterLiveData: LiveData<Map<FilterType, Filter>>
        get() = _selectedFilterLiveData

    /**
     * Validators put a message here on failure and remove it on success. validateAll fails while
     * any entry remains. The LiveData wraps this same map instance.
     */
    private var _validationErrors = mutableMapOf<FilterType, String>()
    val validationErrors: MutableLiveData<Map<FilterType, String>> = MutableLiveData(_validationErrors)

    val getFocusableFilter: FilterType get() = _nextFocusableFilter
    /**
     * Starts at Make.
     */
    private var _nextFocusableFilter = FilterType.Make

    /**
     * Filled by init from items, leaving out headers, galleries and the type toggle. isNextItem
     * and itemIsEnabled walk it in form order, so both depend on init having run.
     */
    private var _nonHeadersAndGallery: List<DetailsItem> = emptyList()

    /**
     * Written by selectLatLng and setRelistData.
     */
    var geo_location: MutableList<GeoLocationAddOn> = mutableListOf()

    /**
     * The current form list, replaced whenever init runs.
     */
    var items = ArrayList<DetailsItem>()

    /**
     * Filled by reloadCountry when the country request succeeds.
     */
    val countryLiveData = MutableLiveData<ArrayList<CountryEntity>>()

    /**
     * The same list as getItemsGeneral, except it has no YearOther entry after the description.
     */
    private fun getItemsNoYear() = arrayListOf(
        //Photos
        DetailsItem.NoneItem,
        DetailsItem.GalleryHeader,
        DetailsItem.C2cGallery,

        //Details
        DetailsItem.DetailsHeader,
        DetailsItem.TitleInput.apply {
            // Validators are bound references to this view model's methods, so an item's check
            // reads and writes selectedFilters and _validationErrors here.
            validator = ::validateRequiredByFilter
        },
        DetailsItem.DescriptionInput.apply {
            validator = ::validateDescription
        },

        //Sales
        DetailsItem.SellerTypeHeader,
        DetailsItem.SellerType,
        DetailsItem.TypeToggle,
        DetailsItem.SalesHeader.apply {
            // The lambda is evaluated each time it is asked, so the result follows later changes
            // to the toggle.
            visible = { isSaleType() }
        },
        DetailsItem.OpenToOffersSwitch.apply {
            // Turning the switch on adds the OpenToOffers filter and turning it off removes it;
            // each path schedules a draft write.
            applyFunction = ::applyOpenToOffers
            removeFunction = ::removeOpenToOffers
            visible = { isSaleType() }
        },
        DetailsItem.PriceHeader.apply {
            visible = { isAuctionType() }
        },
        DetailsItem.ReservePriceInput.apply {
            // Both price inputs share validatePrice. This one is shown only in auction mode. No
            // visibility rule is set here for the buy-now input.
            validator = ::validatePrice
            grouped = true
            visible = { isAuctionType() }
        },
        DetailsItem.BuyNowPriceInput.apply {
            validator = ::validatePrice
            grouped = true
        },

        //Location
        DetailsItem.VehicleLocationHeader,
        DetailsItem.Country, DetailsItem.Region, DetailsItem.City,
        DetailsItem.VehicleLocationSubHeader,
        DetailsItem.LocationSelect,
        DetailsItem.ItemLocationText,

        //Terms
        DetailsItem.TermsAndConditionsHeader,
        DetailsItem.TermsSwitch.apply {
            applyFunction = ::applyTermsFilter
            removeFunction = ::removeTermsFilter
        },

        DetailsItem.NextButton
    )

    /**
     * Differs from the no-year list only by the YearOther item after the description.
     */
    private fun getItemsGeneral() = arrayListOf(
        //Photos
        DetailsItem.NoneItem,
        DetailsItem.GalleryHeader,
        DetailsItem.C2cGallery,

        //Details
        DetailsItem.DetailsHeader,
        DetailsItem.TitleInput.apply {
            validator = ::validateRequiredByFilter
        },
        DetailsItem.DescriptionInput.apply {
            validator = ::validateDescription
        },
        DetailsItem.YearOther,

        //Sales
        DetailsItem.SellerTypeHeader,
        DetailsItem.SellerType,
        DetailsItem.TypeToggle,
        DetailsItem.SalesHeader.apply {
            visible = { isSaleType() }
        },
        DetailsItem.OpenToOffersSwitch.apply {
            applyFunction = ::applyOpenToOffers
            removeFunction = ::removeOpenToOffers
            visible = { isSaleType() }
        },
        DetailsItem.PriceHeader.apply {
            visible = { isAuctionType() }
        },
        DetailsItem.ReservePriceInput.apply {
            validator = ::validatePrice
            grouped = true
            visible = { isAuctionType() }
        },
        DetailsItem.BuyNowPriceInput.apply {
            validator = ::validatePrice
            grouped = true
        },

        //Location
        DetailsItem.VehicleLocationHeader,
        DetailsItem.Country, DetailsItem.Region, DetailsItem.City,
        DetailsItem.VehicleLocationSubHeader,
        DetailsItem.LocationSelect,
        DetailsItem.ItemLocationText,

        //Terms
        DetailsItem.TermsAndConditionsHeader,
        DetailsItem.TermsSwitch.apply {
            applyFunction = ::applyTermsFilter
            removeFunction = ::removeTermsFilter
        },

        DetailsItem.NextButton
    )

    /**
     * The vehicle form. It lists specification fields where the other lists have a title input and
     * a seller-type header, it marks the prices as not grouped, and it adds an inspection report
     * upload.
     */
    private fun getItemsCars() = arrayListOf(

        //Photos
        DetailsItem.NoneItem,
        DetailsItem.GalleryHeader,
        DetailsItem.C2cGallery,

        //Details
        DetailsItem.DetailsHeaderCar,
        DetailsItem.Make,
        DetailsItem.Model,
        DetailsItem.Year,
        DetailsItem.Cylinders,
        DetailsItem.Transmission,
        DetailsItem.FuelType,
        DetailsItem.ExtraInfoHeader,
        DetailsItem.InteriorColor,
        DetailsItem.ExteriorColor,
        DetailsItem.Condition,
        DetailsItem.SellerTypeCar.apply {
            // itemIsEnabled calls this check on the seller-type item when it decides whether a
            // later item may be used.
            isNextEnabledCheck = ::isSellerTypeComplete
            validator = ::validateSellerType
        },
        DetailsItem.KilometersHeader,
        DetailsItem.Millage.apply {
            validator = ::validateRequiredByFilter
        },
        DetailsItem.DescriptionHeader,
        DetailsItem.DescriptionCarInput.apply {
            // The description is optional for vehicles, but validateDescription still enforces its
            // word limit.
            required = false
            validator = ::validateDescription
        },

        //Sales
        DetailsItem.TypeToggle,
        DetailsItem.SalesHeader.apply {
            visible = { isSaleType() }
        },
        DetailsItem.OpenToOffersSwitch.apply {
            applyFunction = ::applyOpenToOffers
            removeFunction = ::removeOpenToOffers
            visible = { isSaleType() }
        },
        DetailsItem.PriceHeader.apply {
            visible = { isAuctionType() }
        },
        DetailsItem.ReservePriceInput.apply {
            validator = ::validatePrice
            grouped = false
            visible = { isAuctionType() }
        },
        DetailsItem.BuyNowPriceInput.apply {
            validator = ::validatePrice
            grouped = false
        },

        //Location
        DetailsItem.VehicleLocationHeader,
        DetailsItem.Country, DetailsItem.Region, DetailsItem.City,
        DetailsItem.VehicleLocationSubHeader,
        DetailsItem.LocationSelect,
        DetailsItem.ItemLocationText,

        DetailsItem.InspectionReportHeader,
        DetailsItem.UploadInspectionReport,

        //Terms
        DetailsItem.TermsAndConditionsHeader,
        DetailsItem.TermsSwitch.apply {
            applyFunction = ::applyTermsFilter
            removeFunction = ::removeTermsFilter
        },

        DetailsItem.NextButton

    )

    /**
     * Picks the item list by category code. For example, 1 gives the vehicle list, 6, 7 and 8 give
     * the no-year list, and 3 falls through to the general list. The draft is loaded first; it
     * only touches selectedFilters, not items.
     */
    fun init(type: Int) {
        loadDraft()
        categoryType = type
        items = when (type) {
            1 -> {
                getItemsCars()
            }
            6, 7, 8 -> {
                getItemsNoYear()
            }
            else -> {
                getItemsGeneral()
            }
        }
        // This must follow the items assignment, because the navigation helpers read this derived
        // list, not items.
        _nonHeadersAndGallery = getDetailsFilterItems()
    }

    /**
     * If a draft is stored and has items, they replace selectedFilters and are republished. With
     * no draft, nothing is published. viewModelScope starts on Dispatchers.Main.immediate, and
     * getDraft does not suspend, so on the main thread the block runs before launch returns.
     */
    fun loadDraft() {
        viewModelScope.launch {
            getDraft()?.let {
                it.items?.let { draftItems ->
                    selectedFilters = draftItems
                }
                _selectedFilterLiveData.value = selectedFilters
            }
        }
    }

    fun setAppsConfig(appConfig: AppConfig) {
        this.appConfig = appConfig
    }

    /**
     * Fills the {CURRENCY} and {AMOUNT} placeholders in AdminFeeItem titles from appConfig. A
     * missing symbol becomes "". For example, a title "Fee {AMOUNT} {CURRENCY}" with amount 50
     * becomes "Fee 50 " followed by the symbol. The list that map returns is not kept; the change
     * is the title set on each item.
     */
    fun updateStrings() {
        val appConfig = this.appConfig
        val items = this.items.map { item ->
            when (item) {
                DetailsItem.AdminFeeItem -> {
                    item.apply {
                        item.title =
                            item.title?.replace("{CURRENCY}", appConfig.bidStartingPrice.currencyViewEnitity.symbol ?: "")
                        item.title = item.title?.replace("{AMOUNT}", appConfig.bidStartingPrice.amount.toString())
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only stores the code and schedules a draft write. The item list stays as init built it.
     */
    fun setCategoryType(type: Int) {
        categoryType = type
        saveDraft()
    }

    /**
     * Updates the price items for the chosen mode. A PriceFrom item is required only in AUCTIONS.
     * A BuyNowPrice item is required in SALES and ALL, and its title and VAT note change with the
     * mode. SALES also drops any PriceFrom value.
     */
    fun setAuctionSaleToggleType(type: AuctionToggleType) {
        viewModelScope.launch {
            items.forEach { item ->

                if (item.filterType == FilterType.PriceFrom) {
                    item.required = type == AuctionToggleType.AUCTIONS
                }

                if (item.filterType == FilterType.BuyNowPrice) {

                    item.title = when (type) {
                        AuctionToggleType.AUCTIONS, AuctionToggleType.ALL -> {

                            Translation.buyNow.buyNowDescription
                        }
                        AuctionToggleType.SALES -> {

                            Translation.buyNow.buyNowFixedPrice
                        }
                    }
                    item.required = type != AuctionToggleType.AUCTIONS
                    item.extraInfo = when (type) {
                        AuctionToggleType.AUCTIONS, AuctionToggleType.ALL -> null
                        AuctionToggleType.SALES -> {

                            Translation.sell.sellerTypeStepVATInfo
                        }
                    }
                }
            }

            if (type == AuctionToggleType.SALES) {
                removeFilter(FilterType.PriceFrom)
            }

            // Must be set before applySaleTypeFilter, which reads this value to build the
            // SaleAuctionToggleType filter.
            currentAuctionTypeToggle.value = type
            applySaleTypeFilter()
        }
    }

    /**
     * Gives ALL while the LiveData holds no value.
     */
    fun getCurrentAuctionSaleToggle(): AuctionToggleType =
        currentAuctionTypeToggle.value ?: AuctionToggleType.ALL

    /**
     * Maps a FilterType to its option list inside filters. Both colour types share one list.
     * InspectionReport and every unlisted type get defaultYesNo. A null filters gives an empty
     * list.
     */
    fun getFiltersFromType(type: FilterType, filters: Filters?): List<Filter> =
        filters?.let {

            when (type) {
                FilterType.Make -> filters.vehicleMakes
                FilterType.Model -> filters.vehicleModels
                FilterType.Trim -> filters.vehicleTrims
                FilterType.Year -> filters.years
                FilterType.CarType -> filters.bodyTypes
                FilterType.Cylinders -> filters.cylinders
                FilterType.Transmissions -> filters.transmissions
                FilterType.Seats -> filters.seats
                FilterType.FuelType -> filters.fuelTypes
                FilterType.Doors -> filters.doors
                FilterType.ColorInterior -> filters.colors
                FilterType.ColorExterior -> filters.colors
                FilterType.SellerType -> filters.sellerTypes
                FilterType.InspectionReport -> filters.defaultYesNo
                FilterType.Country -> filters.countryList
                FilterType.Region -> filters.regionList
                FilterType.City -> filters.cityList
                else -> filters.defaultYesNo
            }
        } ?: emptyList()

    /**
     * Clears the IBAN message on the main dispatcher.
     */
    fun clearIbanError() {
        viewModelScope.launch {
            ibanFieldErrorLiveData.value = null
        }
    }

    /**
     * With no IBAN entered, the form moves on at once. An IBAN that the check rejects shows the
     * field's error and stays; a failed check clears loading but posts no next event.
     */
    fun checkValidIban() {
        Log.i("devlog", "checkValidIban")
        clearIbanError()
        viewModelScope.launch {
            // Only the presence of an Iban entry matters here. applyTextFilter removes the key for
            // empty text, so an entry set that way always holds some text.
            if (selectedFilters.containsKey(FilterType.Iban)) {

                state = state.copy(isLoading = true)
                // The entry's name is the text sent to the check. On success,
                // CheckValidIbanResultHandler gets this view model.
                validateIbanInteractor.runInteractor(ValidateIbanInteractor.Input(selectedFilters[FilterType.Iban]?.name ?: ""))
                    .isSuccess(CheckValidIbanResultHandler(this@AuctionDetailsGeneralViewModel))
                    .isError {
                        state = state.copy(isLoading = false)
                    }
            } else {
                Log.i("devlog", "empty iban")
                ibanFieldErrorLiveData.value = null
                // The SingleEvent lets the screen react to the go-ahead only once.
                state = state.copy(isLoading = false, isIbanValid = SingleEvent(true))
            }
        }
    }

    /**
     * true makes the inspection-report item enabled and required and sets its normal hint. false
     * disables it, makes it optional and shows the not-available hint. applyFilter calls it when
     * the make changes.
     */
    private fun toggleInspectionReportRequired(toggle: Boolean) {
        items.forEach {
            if (it.filterType == FilterType.InspectionReport) {
                it.hint = if (toggle) Translation.auctionDetail.inspectionReport else Translation.auction.notAvailable
                it.enabled = toggle
                it.required = toggle
            }
        }
    }

    /**
     * Sets whether the map-location item is required. A chosen city turns it off and clearing the
     * city turns it back on.
     */
    private fun toggleMapLocationRequired(toggle: Boolean) {
        items.forEach {
            if (it.filterType == FilterType.Location) {
                it.required = toggle
            }
        }
    }

    /**
     * Sets whether the country, region and city items are required. A chosen map location turns
     * them off and clearing the location turns them back on.
     */
    private fun toggleCountryLocationRequired(toggle: Boolean) {
        items.forEach {
            if (it.filterType == FilterType.Country) {
                it.required = toggle
            }
            if (it.filterType == FilterType.Region) {
                it.required = toggle
            }
            if (it.filterType == FilterType.City) {
                it.required = toggle
            }
        }
    }

    /**
     * Enables and requires cylinders and transmission, or turns both off when the fuel type is
     * Electric.
     */
    private fun toggleCylindersAndTransmissionRequired(toggle: Boolean) {
        items.forEach {
            if (it.filterType == FilterType.Transmissions) {
                it.enabled = toggle
                it.required = toggle
            }
            if (it.filterType == FilterType.Cylinders) {
                it.enabled = toggle
                it.required = toggle
            }
        }
    }

    /**
     * Decides from selectedFilters alone; the arguments are not read. A private individual is
     * complete at once. A company without VAT also needs a CommercialRegistration entry. A company
     * with VAT or a government organisation needs both CommercialRegistration and CompanyVatNo. No
     * seller type, or an unknown id, gives false.
     */
    internal fun isSellerTypeComplete(value: String, filterType: FilterType): Boolean? {
        if (selectedFilters.containsKey(FilterType.SellerType)) {
            Log.i(TAG, "${selectedFilters[FilterType.SellerType]?.name} - ${selectedFilters[FilterType.SellerType]?.id} - ${selectedFilters[FilterType.SellerType]}")
            return when (selectedFilters[FilterType.SellerType]?.id) {
                SellerType.PrivateIndividual.paramId -> {
                    true
                }
                SellerType.CompanyWithoutVat.paramId -> {
                    selectedFilters.containsKey(FilterType.CommercialRegistration)
                }
                SellerType.CompanyWithVat.paramId, SellerType.GovernmentOrg.paramId -> {
                    selectedFilters.containsKey(FilterType.CommercialRegistration) && selectedFilters.containsKey(FilterType.CompanyVatNo)
                }
                else -> {
                    false
                }
            }
        }

        return false
    }

    /**
     * Checks only the first item whose filterType matches. If that item is required and the value
     * is null or empty, the message is recorded and returned. Otherwise any old message for that
     * type is removed and null is returned. With no matching item, the error map is left unchanged
     * and the result is null.
     */
    internal fun validateRequiredByFilter(value: String?, filterType: FilterType): String? {
        items.forEach {
            if (it.filterType == filterType) {
                Log.i(TAG, "REQUIRED VALIDATION - $value")
                if (it.required == true && value.isNullOrEmpty()) {
                    _validationErrors[filterType] = Translation.error.fieldIsRequired
                    return Translation.error.fieldIsRequired
                }

                if (_validationErrors.containsKey(filterType))
                    _validationErrors.remove(filterType)

                return null
            }
        }

        return null
    }

    /**
     * Runs the required check first and returns its message if there is one.
     */
    internal fun validateDescription(value: String?, filterType: FilterType): String? {
        val validationError = validateRequiredByFilter(value, filterType)
        if (validationError.isNullOrEmpty()) {

            // Counts words as the parts left after splitting on whitespace runs, so more than 300
            // fails. For example, "a b" gives 2, and a leading space adds an empty first part.
            // This message is returned but not stored in _validationErrors.
            if ((value ?: "").split("\\s+".toRegex()).size > 300) {

                return Translation.liveAuction.maxDescription
            }
        } else {
            return validationError
        }

        return null
    }

    /**
     * Apart from the required check, it reads both prices from selectedFilters instead of from
     * value, and compares them only in auction mode. Errors go under PriceFrom or BuyNowPrice
     * whichever field started the call, so editing one price can set or clear the other's error.
     */
    internal fun validatePrice(value: String?, filterType: FilterType): String? {
        val validationError = validateRequiredByFilter(value, filterType)
        if (validationError.isNullOrEmpty()) {

            if (isAuctionType()) {

                val code = appConfig.bidStartingPrice.currencyViewEnitity.code

                val startingFilter = selectedFilters[FilterType.PriceFrom]?.name?.let {
                    it.toLong()
                }

                val reserveFilter = selectedFilters[FilterType.BuyNowPrice]?.name?.let {
                    it.toLong()
                }

                if (startingFilter != null) {

                    // A negative starting price fails, and the message shows 0 as the minimum.
                    if (startingFilter < 0) {
                        val reserveError = Translation.sell.reserveError.replace("{AMOUNT}", 0.format()).replace("{CURRENCY}", code)
                        _validationErrors[FilterType.PriceFrom] = reserveError
                        return reserveError

                    } else if (_validationErrors.containsKey(FilterType.PriceFrom)) {
                        _validationErrors.remove(FilterType.PriceFrom)
                    }
                }

                if (reserveFilter != null) {

                    // A buy-now price without a starting price fails before any comparison.
                    if (startingFilter == null) {
                        _validationErrors[FilterType.BuyNowPrice] = Translation.sell.noStartPrice
                        return Translation.sell.noStartPrice
                    } else if (!validationHelper.isAboveRequiredPrice(startingFilter.toDouble(), reserveFilter.toDouble(), 0.0)) {

                        // Any other failed comparison gets this message. The helper decides the
                        // comparison with a margin of 0.0, and the literal "10%" in the text is
                        // rewritten through format.
                        val reserveError = Translation.buyNow.gearterValueReserve
                            .replace("10%", 10.0.format() + "%")

                        _validationErrors[FilterType.BuyNowPrice] = reserveError
                        return reserveError

                    } else if (_validationErrors.containsKey(FilterType.BuyNowPrice)) {
                        _validationErrors.remove(FilterType.BuyNowPrice)
                    }
                }
            }
        } else {
            return validationError
        }

        return null
    }

    /**
     * The return inside forEach leaves validateAll itself. Any recorded validation error gives
     * false. A required item with no selection gives false. Otherwise .let turns the Unit from
     * forEach into true.
     */
    fun validateAll(): Boolean = items.forEach {
        // Because the error map is checked inside the loop, an empty items list returns true even
        // while errors are recorded.
        if (_validationErrors.isNotEmpty()) {
            return false
        } else if (it.required == true && !selectedFilters.containsKey(it.filterType)) {
            return false
        }
    }.let { true }

    /**
     * True once selectedFilters holds an entry for the terms switch's filter type.
     */
    private fun isTermsEnable() = selectedFilters.filter {
        it.key == DetailsItem.TermsSwitch.filterType
    }.isNotEmpty()

    /**
     * Gives null once any seller type is chosen, and otherwise an empty string. The arguments are
     * not read.
     */
    internal fun validateSellerType(value: String?, filterType: FilterType): String? {
        if (selectedFilters.containsKey(FilterType.SellerType)) {
            return null
        } else {
            return ""
        }
    }

    /**
     * A message from the server IBAN check wins. Only without one does the field fall back to the
     * required-field rule.
     */
    fun consumeIbanValidation(value: String?, filterType: FilterType): String? {
        return ibanFieldErrorLiveData.value
            ?: validateRequiredByFilter(value, filterType)
    }

    /**
     * Empty or null text removes the entry. Any other text is stored with id and name both set to
     * the text. Only non-empty text updates _lastSelectedFilter.
     */
    fun applyTextFilter(text: String?, filterType: FilterType) {
        if (text.isNullOrEmpty()) {
            selectedFilters.remove(filterType)
        } else {
            _lastSelectedFilter = filterType
            selectedFilters[filterType] = Filter(text, text)
        }

        _selectedFilterLiveData.value = selectedFilters

        saveDraft()
    }

    /**
     * Stores the choice and clears values that depend on it: a new make drops model and trim, and
     * a new model drops trim. A null filter goes to removeFilter instead. The city and location
     * blocks below run in both cases.
     */
    fun applyFilter(filter: Filter?, filterType: FilterType) {
        if (filter != null) {
            _lastSelectedFilter = filterType
            selectedFilters[filterType] = filter

            if (filterType == FilterType.Make) {
                selectedFilters.remove(FilterType.Model)
                selectedFilters.remove(FilterType.Trim)
            }

            if (filterType == FilterType.Model) {
                selectedFilters.remove(FilterType.Trim)
            }

            if (filterType == FilterType.Make) {

                // A make named exactly "Other" asks the screen for a custom make and makes the
                // inspection report unavailable. Any other make restores the report.
                if (filter.name == "Other") {
                    state = state.copy(addOtherMake = SingleEvent(true))
                    toggleInspectionReportRequired(false)
                } else {
                    toggleInspectionReportRequired(true)
                }
            }

            if (filterType == FilterType.FuelType) {
                // Only a fuel type named exactly "Electric" disables cylinders and transmission.
                // Any other choice turns them back on.
                if (filter.name == "Electric") {
                    toggleCylindersAndTransmissionRequired(false)
                } else {
                    toggleCylindersAndTransmissionRequired(true)
                }
            }

            _selectedFilterLiveData.value = selectedFilters
            saveDraft()
        } else {
            removeFilter(filterType)
        }

        // City and map location exclude each other. Choosing a city makes the map point optional
        // and clears it, and clearing the city makes the map point required again.
        if (filterType == FilterType.City) {
            if (filter != null) {
                toggleMapLocationRequired(false)
                removeFilter(FilterType.Location)
                removeFilter(FilterType.LocationAddress)
            } else {
                toggleMapLocationRequired(true)
            }
        }

        // The reverse case: a map location clears country, region and city and makes them
        // optional, and removing it makes them required again.
        if (filterType == FilterType.Location) {
            if (filter != null) {
                toggleCountryLocationRequired(false)
                removeFilter(FilterType.Country)
                removeFilter(FilterType.Region)
                removeFilter(FilterType.City)
            } else {
                toggleCountryLocationRequired(true)
            }
        }

    }

    fun applyRadioFilter(filter: Filter, filterType: FilterType) {

    }

    /**
     * The id is the lowercased type name and the name is the plain type name. The second saveDraft
     * only reschedules the same debounced write.
     */
    fun applyTermsFilter() {
        applyFilter(Filter(id = FilterType.TermsAndConditions.toString().lowercase(), name = FilterType.TermsAndConditions.toString()), FilterType.TermsAndConditions)
        saveDraft()
    }

    fun removeTermsFilter() {
        removeFilter(FilterType.TermsAndConditions)
        saveDraft()
    }

    /**
     * Stores id "true" with the lowercased type name.
     */
    fun applyOpenToOffers() {
        applyFilter(Filter(id = "true", name = FilterType.OpenToOffers.toString().lowercase()), FilterType.OpenToOffers)
        saveDraft()
    }

    fun removeOpenToOffers() {
        removeFilter(FilterType.OpenToOffers)
        saveDraft()
    }

    /**
     * Removes the value, republishes the map and schedules a draft write. Removing a missing key
     * still does all three.
     */
    fun removeFilter(filterType: FilterType) {
        selectedFilters.remove(filterType)
        _selectedFilterLiveData.value = selectedFilters
        saveDraft()
    }

    /**
     * Stores the toggle's key as both id and name, or "all" when the toggle has no value.
     */
    fun applySaleTypeFilter() {
        applyFilter(
            Filter(
                currentAuctionTypeToggle.value?.key ?: "all",
                currentAuctionTypeToggle.value?.key ?: "all"
            ), FilterType.SaleAuctionToggleType
        )
        saveDraft()
    }

    fun alwaysEnabled(filterType: FilterType): Boolean {
        return true
    }

    /**
     * Records the coordinates and stores three entries: delivery option "1", a Location entry, and
     * the address text of the first geo entry. Storing Location through applyFilter clears
     * country, region and city and makes them optional.
     */
    fun selectLatLng(lat: Double, lng: Double, location: List<GeoLocationAddOn>?) {
        this.lat = lat
        this.lng = lng
        applyFilter(Filter("1", FilterType.DeliveryOption.toString()), FilterType.DeliveryOption)
        applyFilter(Filter(FilterType.Location.toString(), Translation.defaultSection.done), FilterType.Location)
        applyFilter(Filter(FilterType.LocationAddress.toString(), location?.first()?.text ?: ""), FilterType.LocationAddress)
        geo_location = location?.toMutableList()!!

        saveDraft()
    }

    /**
     * A null type gives null.
     */
    fun getCurrentSelectedFilterForType(type: FilterType?): Filter? = type?.let { selectedFilters[it] }

    /**
     * Empties the choices and resets the last-selected marker. Unlike the apply and remove calls,
     * it schedules no draft write.
     */
    fun clearFilters() {
        selectedFilters.clear()
        _selectedFilterLiveData.value = selectedFilters
        _lastSelectedFilter = FilterType.None
    }

    /**
     * Tells whether filterType belongs to the item right after the last-selected one. With None,
     * or a type not in the list, the index is -1, so the first item is compared. For example, if
     * the last pick sits at index 2 of 5, index 3 is compared.
     */
    fun isNextItem(filterType: FilterType?): Boolean {
        val lastIndex = _nonHeadersAndGallery.find { it.filterType == _lastSelectedFilter }.let {
            _nonHeadersAndGallery.indexOf(it)
        }
        val first = _nonHeadersAndGallery.let {
            it.forEachIndexed { index, it ->
                if (index > lastIndex)
                    return@let index
            }
            -1
        }

        val safeIndex = Math.min(first, _nonHeadersAndGallery.size - 1)
        return _nonHeadersAndGallery[safeIndex].filterType == filterType
    }

    /**
     * Walks the list backwards. Once it passes the target item, every earlier item must be
     * satisfied: a required one needs a value, and its next check must not return false. The check
     * gets the target item's info and filterType. If all pass, the target's enabled flag is
     * returned, or true if no item has that type.
     */
    fun itemIsEnabled(filterType: FilterType): Boolean {
        var lastRequiredItem: DetailsItem? = null
        for (item in _nonHeadersAndGallery.reversed()) {
            lastRequiredItem?.let {
                // The target's own checks are skipped, because lastRequiredItem is set only after
                // this block in the same pass. For example, with required Make filled, required
                // Model empty, and Year as the target, the walk stops at Model and returns false.
                if (item.required == true && !selectedFilters.containsKey(item.filterType)) {
                    return false
                }

                item.isNextEnabledCheck?.let { func ->
                    if (func.invoke(it.info ?: "", it.filterType ?: FilterType.None) == false) {
                        return false
                    }
                }
            }

            if (item.filterType == filterType) {
                lastRequiredItem = item
            }
        }

        return lastRequiredItem?.enabled ?: true
    }

    /**
     * Leaves out headers, galleries and the type toggle, which hold no user choice.
     */
    private fun getDetailsFilterItems(): List<DetailsItem> =
        items.filter { (it.type != DetailType.Header) && (it.type != DetailType.Gallery) && (it.type != DetailType.TypeToggle) }

    /**
     * The info is only logged. The call republishes the current choices and schedules a draft
     * write.
     */
    fun updateAdditionalVehicleData(info: VehicleAdditionalInfo) {
        viewModelScope.launch {
            Log.i(TAG, "Additional vehicle data - $info")
            _selectedFilterLiveData.value = selectedFilters
            saveDraft()
        }
    }

    /**
     * True only when the InspectionReport entry's id equals ExtraFeature.Yes as text.
     */
    fun hasInspectionReport(): Boolean {
        if (selectedFilters.containsKey(FilterType.InspectionReport)) {
            return selectedFilters[FilterType.InspectionReport]!!.id == ExtraFeature.Yes.toString()
        }

        return false
    }

    /**
     * Copies a previous auction into selectedFilters. Most values become a Filter whose id and
     * name are the same text. A null auction only republishes the current map. This method itself
     * schedules no draft write, though the map-location path below does.
     */
    fun setRelistData(relistAuction: Auction?) {
        if (relistAuction != null) {
            selectedFilters[FilterType.Title] =
                Filter(relistAuction.title, relistAuction.title)

            selectedFilters[FilterType.Year] =
                Filter(relistAuction.vehicleYear.toString(), relistAuction.vehicleYear.toString())

            selectedFilters[FilterType.Make] =
                Filter("${relistAuction.vehicleMakeId}", relistAuction.vehicleMake)

            // Model is added when the make id is non-zero, and trim when the trim id is non-zero.
            if (relistAuction.vehicleMakeId != 0) {
                selectedFilters[FilterType.Model] =
                    Filter("${relistAuction.vehicleModelId}", relistAuction.vehicleModel)
            }
            if (relistAuction.vehicleTrimId != 0) {
                selectedFilters[FilterType.Trim] =
                    Filter(relistAuction.vehicleTrimId.toString(), relistAuction.vehicleTrim)
            }

            selectedFilters[FilterType.CarType] = Filter(relistAuction.bodyType, relistAuction.bodyType)
            selectedFilters[FilterType.Cylinders] = Filter(relistAuction.cylinders, relistAuction.cylinders)
            selectedFilters[FilterType.Transmissions] = Filter(relistAuction.vehicleTransmission, relistAuction.vehicleTransmission)
            selectedFilters[FilterType.Seats] = Filter(relistAuction.seatsType, relistAuction.seatsType)
            selectedFilters[FilterType.FuelType] = Filter(relistAuction.fuelType, relistAuction.fuelType)
            selectedFilters[FilterType.Doors] = Filter(relistAuction.doors, relistAuction.doors)
            selectedFilters[FilterType.ColorInterior] = Filter(relistAuction.insideColor, relistAuction.insideColor)
            selectedFilters[FilterType.ColorExterior] = Filter(relistAuction.vehicleColor, relistAuction.vehicleColor)
            selectedFilters[FilterType.SellerType] = Filter(relistAuction.sellerType, relistAuction.sellerType)

            // Keeps digits only; for example, "12,500 km" becomes "12500".
            selectedFilters[FilterType.Mileage] =
                Filter(relistAuction.mileageInfoText.filter { it.isDigit() }, relistAuction.mileageInfoText.filter { it.isDigit() })

            selectedFilters[FilterType.HorsePower] = Filter(relistAuction.horsepower, relistAuction.horsepower)

            selectedFilters[FilterType.Description] = Filter(relistAuction.description, relistAuction.description)

            selectedFilters[FilterType.Vin] = Filter(relistAuction.vin, relistAuction.vin)

            // Prices are cut to whole numbers, so 1500.75 is stored as "1500".
            selectedFilters[FilterType.PriceFrom] =
                Filter(relistAuction.reservedPrice.toInt().toString(), relistAuction.reservedPrice.toInt().toString())

            selectedFilters[FilterType.BuyNowPrice] =
                Filter(relistAuction.buyNowPrice.toInt().toString(), relistAuction.buyNowPrice.toInt().toString())

            val no = Translation.defaultSection.no
            val isInspect = relistAuction.inspectionReportBuy
            val inspectionReportVehicle = if (isInspect) Translation.defaultSection.yes else no
            // The id holds the translated yes or no text, not an ExtraFeature value.
            selectedFilters[FilterType.InspectionReport] = Filter(inspectionReportVehicle.toString(), inspectionReportVehicle)

            if (relistAuction.geoLocation != null && relistAuction.geoLocation!!.isNotEmpty()) {
                selectedFilters[FilterType.Location] = Filter(relistAuction.geoLocation!![0].text.toString(), relistAuction.geoLocation!![0].text.toString())
                selectedFilters[FilterType.LocationAddress] = Filter(relistAuction.geoLocation!![0].text.toString(), relistAuction.geoLocation!![0].text.toString())
            }
            if (relistAuction.geoLocation != null) {
                geo_location = relistAuction.geoLocation?.toMutableList()!!

                if (geo_location.isNotEmpty() && relistAuction.addOns?.delivery != null) {
                    // With delivery coordinates, selectLatLng runs. Through applyFilter it clears
                    // country, region and city and makes them optional.
                    selectLatLng(relistAuction.addOns!!.delivery!!.coordinates.latitude, relistAuction.addOns!!.delivery!!.coordinates.longitude, geo_location)
                }
            }

            // These are written after the location step, so they survive its clearing. Because
            // they are set directly, the required flags that step turned off stay off.
            selectedFilters[FilterType.Country] =
                Filter(relistAuction.countryId.toString(), relistAuction.countryName ?: "")

            selectedFilters[FilterType.Region] =
                Filter(relistAuction.regionId.toString(), relistAuction.regionName ?: "")

            selectedFilters[FilterType.City] =
                Filter(relistAuction.cityId.toString(), relistAuction.cityName ?: "")
        }

        _selectedFilterLiveData.value = selectedFilters
    }

    /**
     * Turns loading on, then off again on either outcome. Only a success fills countryLiveData,
     * with the data cast to ArrayList.
     */
    fun reloadCountry() {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            when (val value = getCountryIntercator.runInteractor()) {
                is Fail -> {
                    state = state.copy(isLoading = false)
                }
                is Success -> {
                    countryLiveData.value = value.data as ArrayList<CountryEntity>
                    state = state.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Debounced. Each call cancels the pending write and schedules a new one 500 ms later, so fast
     * typing gives one write. selectedFilters is read when the write runs, not when it is
     * scheduled. The write only updates a stored draft: once a sent listing's draft is dropped, a
     * write that lands after does not bring it back.
     */
    fun saveDraft() {
        draftHandler.removeCallbacksAndMessages(null)
        draftHandler.postDelayed({
            //Get current draft
            val draft = getDraft() ?: return@postDelayed
            // Keeps the stored draft's vehicle id and images, and replaces the category and
            // filters with the current ones.
            val item = C2cDraftItem(draft?.auctionVehicleId,
                categoryType, selectedFilters, draft?.images ?: arrayListOf())
            val json = gson.toJson(item)
            // getDraft reads back from this same key.
            prefManager.setString("key_storage_c2c_draft_new", json)

            Log.i(TAG, "Storing draft OBJECT - $item")
            Log.i(TAG, "Storing draft json - $json")
        }, 500)
    }

    /**
     * Parses the JSON stored under the draft key with Gson. If the key is absent, the result is
     * null.
     */
    fun getDraft(): C2cDraftItem? {
        val json = prefManager.getString("key_storage_c2c_draft_new", null)

        json?.let {
            val item = gson.fromJson(it, C2cDraftItem::class.java)
            Log.i(TAG, "Retrieved DRAFT - $item")
            return item
        }

        return null
    }

    /**
     * Handler() with no argument uses the looper of the thread that builds this view model, so the
     * delayed draft writes run on that thread.
     */
    private val draftHandler = Handler()

    /**
     * Gives the chosen make's id, or "1" when no make is chosen or its id is null.
     */
    fun getVehicleMake(): String {
        if (selectedFilters.containsKey(FilterType.Make)) {
            return selectedFilters[FilterType.Make]?.id ?: "1"
        } else {
            return "1"
        }
    }

    /**
     * Gives the chosen model's id, or "1" when no model is chosen or its id is null.
     */
    fun getVehicleModel(): String {
        if (selectedFilters.containsKey(FilterType.Model)) {
            return selectedFilters[FilterType.Model]?.id ?: "1"
        } else {
            return "1"
        }
    }

}
