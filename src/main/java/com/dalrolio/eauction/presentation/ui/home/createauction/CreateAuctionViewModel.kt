/*
 * Drives a create-auction screen: it gets a blank auction id or reuses a draft's, loads app
 * configs and filter lists, fetches dependent lists (models, trims, regions, cities) as values are
 * picked, uploads an inspection report and finally submits the chosen filters with a location.
 * Each public call launches a coroutine in viewModelScope and replaces the shared state with a
 * copy, setting isLoading first and clearing it when the result arrives. Most failures go through
 * mapError; region and city failures only clear loading. initAuction or setAuctionAlreadyInit must
 * fill state.initAuction first, otherwise submission stops with an error and the report upload is
 * sent with auction id "0".
 */
package com.dalrolio.eauction.presentation.ui.home.createauction

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import com.dalrolio.eauction.domain.entities.InitAuctionItem
import com.dalrolio.eauction.domain.entities.VehicleModel
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.auction.CreateAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.InitBlankAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.UploadInspectionReportInteractor
import com.dalrolio.eauction.domain.interactors.location.GetCityInteractor
import com.dalrolio.eauction.domain.interactors.location.GetStateInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleAdditionalInfoInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import com.dalrolio.eauction.presentation.ui.home.relist.C2cDraftItem
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * All collaborators are constructor-injected, and the view state starts as a default
 * CreatAuctionViewState that every method replaces through copy.
 */
class CreateAuctionViewModel @Inject constructor(
 private val createAuctionInteractor: CreateAuctionInteractor,
 private val initAuctionInteractor: InitBlankAuctionInteractor,
 private val getAppConfigsInteractor: GetAppConfigsInteractor,
 private val getVehicleModelFilterInteractor: GetVehicleModelFilterInteractor,
 private val getVehicleTrimFilterInteractor: GetVehicleTrimFilterInteractor,
 private val getVehicleAdditionalInfoInteractor: GetVehicleAdditionalInfoInteractor,
 private val getStateInteractor: GetStateInteractor,
 private val getCityInteractor: GetCityInteractor,
 private val uploadInspectionReportInteractor: UploadInspectionReportInteractor,
 private val prefManager: PrefManager
) : BaseViewModel<CreatAuctionViewState>(CreatAuctionViewState()) {

    private val TAG = javaClass.simpleName
    /**
     * Set from outside; its id picks the vehicle type sent on a normal create, and a null category
     * falls back to type 1.
     */
    var category: Category? = null
    /**
     * Written from two places, getAppConfigs and the end of getFilters, so observers may receive
     * the configs twice after initAuction.
     */
    private val _appConfigLiveData = MutableLiveData<AppConfig>()

    val appConfigLiveData: LiveData<AppConfig>
        get() = _appConfigLiveData

    fun getInitAuctionId(): String {
        // Returns "0" when no auction has been initialised yet, and uploadInspectionReport sends
        // whatever this returns as the auction id.
        return state.initAuction?.auctionVehicleId ?: "0"
    }

    fun complete() {
        viewModelScope.launch {
            // Sets done together with a one-shot auctionCreated event, so the screen can react
            // once while done stays readable afterwards.
            state = state.copy(auctionCreated = SingleEvent(true), done = true)
        }
    }

    // Clears the completion flag and drops the locally stored draft
    fun reset() {
        viewModelScope.launch {
            state = state.copy(done = false)
            Log.i(TAG, "Clearing DRAFT@!!!!!!!!!!!!!!!!!!!!!")
            // Only this preference key is removed; any other stored data is left in place.
            prefManager.remove("key_storage_c2c_draft_new")
        }
    }

    fun updateAuctionId(auctionId: String) {
        // Writes the field on the current state object instead of assigning a new copy, so no new
        // state is produced by this call.
        state.initAuction = InitAuctionItem(auctionId)
    }

    val auctionData = MutableLiveData<Auction>()

    fun getAppConfigs() {
        viewModelScope.launch {
            when (val res = getAppConfigsInteractor.runInteractor(Unit)) {
                is Success -> {
                    _appConfigLiveData.value = res.data
                }
                is Fail -> {
                    setStateAsync(mapError(res.throwable))
                }
            }
        }
    }

    fun createAndFinishAuctionCreationStep(
        selectedFilters: Map<FilterType, Filter>,
        lat: Double,
        lng: Double,
        geo_location: List<GeoLocationAddOn>,
        relist: Boolean,
        auctionVehicleTypeId: Int
    ) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // Each selected filter becomes a pair of the filter type's key and the chosen filter's
            // id, for example Make with id "12" becomes the pair of the Make key and "12".
            val data = selectedFilters.map {
                Pair(it.key.key, it.value.id)
            }.toMutableList()
            // Lat and lng are appended after the filter pairs, so the request always carries a
            // location even when no location filter was chosen.
            addLocation(data, lat, lng)
            if (selectedFilters.containsKey(FilterType.InspectionReport)) {
                val inspection = selectedFilters[FilterType.InspectionReport]!!
                // Matches the ids that mapAdditionalData puts into defaultYesNo, so only the Yes
                // answer adds the inspection report category id.
                if (inspection.id == ExtraFeature.Yes.toString()) {
                    addVehicleCategoryId(selectedFilters, data)
                }
            }

            MoeAnalyticsUtil.logRequestItemDetails(selectedFilters)
            val vehicleType = category?.id ?: 1
            // A relist keeps the type passed in; for example, relist with auctionVehicleTypeId 3
            // sends 3 whatever the category is, while a new listing with no category sends 1.
            val finalVehicleType = if (relist) auctionVehicleTypeId else vehicleType
            // Without an init auction or its auctionVehicleId, the coroutine shows an error and
            // returns before anything is sent.
            val auctionVehicleId = state.initAuction?.auctionVehicleId ?: run {
                state = mapError(IllegalStateException("No initialised auction"))
                return@launch
            }
            when (val result = createAuctionInteractor
                    .runInteractor(
                            CreateAuctionInteractor.Input(
                                    type = finalVehicleType,
                                    auctionId = auctionVehicleId,
                                    auctionDetails = data,
                                    geo_location = geo_location.toList(),
                                    relist = relist
                            )
                    )) {
                is Success -> {
                    // complete() and reset() each launch their own coroutine, so their writes to
                    // state are not ordered by this code against the copy below.
                    complete()
                    reset()
                    state = state.copy(
                            auction = result.data,
                            isLoading = false
                        )


                }
                is Fail -> {
                    // On failure the loading flag is cleared by mapError, and done, the draft and
                    // initAuction are left as they were.
                    state = mapError(result.throwable)
                }
            }

        }
    }

    /**
     * Coordinates go in as their Double toString form, for example 24.7 becomes "24.7".
     */
    private fun addLocation(
        input: MutableList<Pair<String, String>>,
        lat: Double,
        lng: Double
    ) {
        input.add(FilterType.Lat.key to lat.toString())
        input.add(FilterType.Lng.key to lng.toString())
    }

    /**
     * Only the Model filter's originalItem is read. It is cast to VehicleModel, and only the id of
     * its first category is added; nothing is added when the filter, its originalItem or the
     * categories are null, or when the category list is empty.
     */
    private fun addVehicleCategoryId(
        selectedFilters: Map<FilterType, Filter>,
        input: MutableList<Pair<String, String>>
    ) {
        val filter = selectedFilters[FilterType.Model]
        if (filter != null && filter.originalItem != null) {
            val model = filter.originalItem as VehicleModel
            val categoryId = model.categories?.firstOrNull()
            categoryId?.let {
                input.add(
                    FilterType.InspectionReportCatId.key to
                            categoryId.id.toString()
                )
            }
        }
    }

    fun initAuction() {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // The interactor is given an input whose only value is null.
            when (val initAuctionStatus = initAuctionInteractor
                .runInteractor(InitBlankAuctionInteractor.Input(dummy = null))) {
                is Success -> {
                    state = state.copy(
                        initAuction = initAuctionStatus.data,
                        initAuctionDone = SingleEvent(initAuctionStatus.data),
                        isLoading = false
                    )
                }
                is Fail -> {
                    // A failed init leaves initAuction unset, so a later submission hits the guard
                    // in createAndFinishAuctionCreationStep.
                    state = mapError(initAuctionStatus.throwable)
                }
                else -> {}
            }

            // These run whether init succeeded or failed. Each fetches app configs on its own: one
            // fills appConfigLiveData, the other fills state.filters and then appConfigLiveData too.
            getAppConfigs()
            getFilters()
        }
    }

    /**
     * A stored draft reuses its auctionVehicleId without calling the init interactor and without
     * loading configs or filters here; only a null draft goes through initAuction.
     */
    fun setAuctionAlreadyInit(currentDraft: C2cDraftItem?) {
        if (currentDraft == null) {
            initAuction()
            return
        }
        viewModelScope.launch {
            // initAuctionDone is emitted in both paths so the screen can proceed the same way
            // after a fresh init or a resumed draft.
            state = state.copy(
                    initAuction = InitAuctionItem(currentDraft.auctionVehicleId),
                    initAuctionDone = SingleEvent(InitAuctionItem(currentDraft.auctionVehicleId))
                )
        }
    }

    fun getFilters() {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // The whole app config is fetched again here, and its filters section becomes
            // state.filters.
            val result = getAppConfigsInteractor.runInteractor(Unit)
            when (result) {
                is Success -> state = state.copy(
                    isLoading = false,
                    filters = result.data.filters
                )
                is Fail -> {
                    state = mapError(result.throwable)
                }
            }

            // Runs after both outcomes; on failure state.filters keeps its previous value, and if
            // that is null it stays null because mapAdditionalData returns null for null input.
            state = state.copy(
                filters = mapAdditionalData(
                    state.filters
                )
            )
            // The configs are published once the filters are in, so a list built from them finds both.
            if (result is Success) _appConfigLiveData.value = result.data

        }
    }

    fun getVehicleModels(id: String) {
        // "0" is the fallback id that retrieveSubFilterData passes when the Make filter has no id,
        // so no request is made and the loading flag is left untouched.
        if (id == "0") {
            return
        }
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            when (val result = getVehicleModelFilterInteractor
                .runInteractor(
                    GetVehicleModelFilterInteractor.Input(
                        makeId = id
                    )
                )) {
                is Success -> state = state.copy(
                    isLoading = false,
                    filters = state.filters?.copy(
                        vehicleModels = result.data
                    )
                )
                is Fail -> {
                    state = mapError(result.throwable)
                }
            }
        }
    }

    fun getVehicleTrims(id: String) {
        // Same "0" guard as getVehicleModels; trims replace vehicleTrims only when filters already
        // exist.
        if (id == "0") {
            return
        }
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            when (val result = getVehicleTrimFilterInteractor
                .runInteractor(
                    GetVehicleTrimFilterInteractor.Input(
                        modelId = id
                    )
                )) {
                is Success -> state = state.copy(
                    isLoading = false,
                    filters = state.filters?.copy(
                        vehicleTrims = result.data
                    )
                )
                is Fail -> {
                    state = mapError(result.throwable)
                }
            }
        }
    }

    fun getVehicleAdditionalInfo(modelId: String, trimId: String, year: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // The modelId argument is passed to the interactor's makeId parameter, and year is
            // passed by position.
            when (val result = getVehicleAdditionalInfoInteractor
                .runInteractor(
                    GetVehicleAdditionalInfoInteractor.Input(
                        makeId = modelId, trimId = trimId, year
                    )
                )) {
                is Success -> state = state.copy(
                    isLoading = false,
                    additionalVehicleData = SingleEvent(result.data)
                )
                is Fail -> {
                    state = mapError(result.throwable)
                }
            }
        }
    }

    fun getRegionList(
        countryId: String
    ) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            when (val result = getStateInteractor
                .runInteractor(
                    GetStateInteractor
                        .Input(countryId = countryId)
                )
            ) {
                is Success -> state = state.copy(
                    isLoading = false,
                    regionLiveData = SingleEvent(result.data)
                )
                is Fail -> {
                    // Unlike the vehicle lookups, a failed region fetch shows no error; it only
                    // ends loading.
                    state = state.copy(isLoading = false)
                }
            }
        }
    }

    fun getCityList(countryId: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            when (val result = getCityInteractor
                .runInteractor(
                    GetCityInteractor.Input(countryId)
                )
            ) {
                is Success -> state = state.copy(
                    isLoading = false,
                    cityLiveData = SingleEvent(result.data)
                )
                is Fail -> {
                    // A failed city fetch also only ends loading. The Input here is built from the
                    // region id passed by retrieveSubFilterData.
                    state = state.copy(isLoading = false)
                }
            }
        }
    }

    fun retrieveSubFilterData(
        selectedFilters: Map<FilterType, Filter>,
        filterType: FilterType,
        type: Int?,
        relist: Boolean?
    ) {
        when (filterType) {
            FilterType.Country -> {
                if (selectedFilters.containsKey(FilterType.Country)) {
                    // Both a literal "null" string and the "0" fallback count as no selection; for
                    // example, Country id "null" fetches no regions, while id "5" fetches them.
                    if ((selectedFilters[FilterType.Country]?.id ?: "0") != "null" &&
                        (selectedFilters[FilterType.Country]?.id ?: "0") != "0"
                    ) {
                        val country = selectedFilters[FilterType.Country]?.id ?: "0"
                        getRegionList(country)
                    }
                }
            }
            FilterType.Region -> {
                if (selectedFilters.containsKey(FilterType.Region)) {
                    if ((selectedFilters[FilterType.Region]?.id ?: "0") != "null" &&
                        (selectedFilters[FilterType.Region]?.id ?: "0") != "0"
                    ) {
                        val region = selectedFilters[FilterType.Region]?.id ?: "0"
                        // The selected region's id is passed to getCityList as its countryId
                        // argument.
                        getCityList(region)
                    }
                }
            }
            FilterType.Make -> {
                // A null relist counts as not a relist. When relisting, models are fetched only
                // for type 1, and the method returns without falling through to the normal path.
                if (relist != null && relist) {
                    if (type == 1 && selectedFilters.containsKey(FilterType.Make)) {
                        val makeId = selectedFilters[FilterType.Make]?.id ?: "0"
                        getVehicleModels(makeId)
                    }
                    return
                }
                if (selectedFilters.containsKey(FilterType.Make)) {
                    val makeId = selectedFilters[FilterType.Make]?.id ?: "0"
                    getVehicleModels(makeId)
                }
            }
            else -> {}
        }
    }

    fun uploadInspectionReport(report: ByteArray, fileName: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // A constant text part sent as the upload type, separate from the file part.
            val reportId = "inspectionReportAdvanced".toRequestBody()
            val reportRequestFile: RequestBody =
                report.toRequestBody("pdf/*".toMediaType())
            val image: MultipartBody.Part = MultipartBody.Part.
                createFormData("mediaInspectionReports[initial]", fileName, reportRequestFile)
            when (val result = uploadInspectionReportInteractor
                .runInteractor(
                    UploadInspectionReportInteractor.Input(
                        auctionId = getInitAuctionId(),
                        type = reportId,
                        report = image
                    )
                )) {
                is Success -> state = result.data.addOns?.inspectionReports?.initial?.let {
                    state.copy(
                        isLoading = false,
                        inspectionReportUploaded = SingleEvent(it.fileName)
                    )
                } ?: state.copy(
                    isLoading = false
                )

                is Fail -> {
                    // A failure emits an event holding null instead of an error, so the screen
                    // gets a signal with no file name.
                    state = state.copy(
                        isLoading = false,
                        inspectionReportUploaded = SingleEvent(null)
                    )
                }
            }
        }
    }

    /**
     * Replaces any defaultYesNo from the server with exactly two entries, Yes then No, whose id
     * and name are both the ExtraFeature text; null input stays null.
     */
    private fun mapAdditionalData(filter: Filters?): Filters? {
        return filter?.copy(
            defaultYesNo = listOf(
                Filter(
                    id = ExtraFeature.Yes.toString(),
                    name = ExtraFeature.Yes.toString(),
                    description = ""
                ),
            Filter(
                id = ExtraFeature.No.toString(),
                name = ExtraFeature.No.toString(),
                description = ""
            )
            )
        )
    }

    /**
     * Keeps every other field of the current state, adds a one-shot mapped error and turns loading
     * off.
     */
    private fun mapError(throwable: Throwable) = state.copy(
        viewError = SingleEvent(ViewErrorController.mapThrowable(throwable)),
        isLoading = false
    )
}
