/*
 * Holds the add-on choices for a new auction and fetches the price breakdown they lead to. The
 * toggle methods write boolean flags into the shared view state from coroutines, and the matching
 * get methods read those flags back. Pricing runs in two steps: getInspectionReportCategory finds
 * the chosen model's first category and adds it to the caller's filter list, then hands off to
 * getPriceBreakDown, which adds the stored coordinates and requests prices. mapResult turns every
 * pricing result into the next state, so loading, prices and errors all pass through one state
 * object.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.entities.UpgradeStore
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.PriceBreakDownInteractor
import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelsInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.ViewErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class AdditionalFeatureViewModel @Inject constructor(
    private val upgradeStoreInteractor: UpgradeStoreInteractor,
    private val getVehicleModelsInteractor: GetVehicleModelsInteractor,
    private val getPriceBreakDownInteractor: PriceBreakDownInteractor
) :
    BaseViewModel<AdditionalFeatureViewState>(AdditionalFeatureViewState()) {
    var upgradeStore: MutableLiveData<List<UpgradeStore>> = MutableLiveData()
    var additionalImagesUpgrade: UpgradeStore? = null
    var featureUpgrade: UpgradeStore? = null
    var itemLengthUpgrade: UpgradeStore? = null
    var inspectionUpgrade: UpgradeStore? = null
    var selectedFilters: Map<FilterType, Filter> = mutableMapOf()
    /**
     * Last coordinates given to getPriceBreakDown; addLocation reads these fields rather than
     * parameters, so they must be set before it runs.
     */
    private var lat = 0.0
    private var lng = 0.0

    /**
     * Each state change here runs inside a viewModelScope coroutine, so the flag is written when
     * that coroutine runs.
     */
    fun complete() {
        viewModelScope.launch {
            state = state.copy(
                done = true
            )
        }
    }

    fun new_() {
        viewModelScope.launch {
            state = state.copy(
                done = false
            )
        }
    }

    fun toggleFeatures(toggle: Boolean) {
        viewModelScope.launch {
            state = state.copy(
                featuredItemAccept = toggle
            )
        }
    }

    fun toggleItem(toggle: Boolean) {
        viewModelScope.launch {
            state = state.copy(
                itemLengthAccept = toggle
            )
        }
    }

    fun toggleInspection(toggle: Boolean) {
        viewModelScope.launch {
            state = state.copy(
                inspectionReportAccept = toggle
            )
        }
    }

    fun getFeature(): Boolean {
        return state.featuredItemAccept
    }

    fun getItem(): Boolean {
        return state.itemLengthAccept
    }

    fun getInspection(): Boolean {
        return state.inspectionReportAccept
    }

    fun getInspectionReportCategory(
        type: Int,
        input: MutableList<Pair<String, String>>,
        makeId: String,
        modelId: String,
        lat: Double,
        lng: Double
    ){
        viewModelScope.launch {
            // Loading keeps the existing prices and only raises isLoading.
            state = mapResult(Loading())
            when (val result =
                getVehicleModelsInteractor.runInteractor(
                    GetVehicleModelsInteractor.Input(
                        true,
                        makeId
                    )
                )
            ) {
                is Fail -> {
                    state = state.copy(
                        isLoading = false,
                        viewError = ViewErrorEvent(result.throwable)
                    )
                }
                is Success -> {
                    // Only the model whose id equals modelId counts, and only its first category
                    // is used; if there is no such model or it has no categories, the run branch
                    // just clears loading and no price request is made.
                    result.data.firstOrNull { it.id == modelId }
                        ?.categories?.firstOrNull()?.let {
                            // The caller's list is changed in place, so this category entry
                            // travels into the price request.
                            input.add(Pair(FilterType.InspectionReportCatId.key, it.id.toString()))
                            // Launches a separate coroutine that sets loading again and finishes
                            // the request.
                            getPriceBreakDown(
                                type,
                                input,
                                lat,
                                lng
                            )
                        } ?: run {
                            state = state.copy(isLoading = false)
                        }
                }
            }
        }
    }

    fun getPriceBreakDown(
        type: Int,
        input: MutableList<Pair<String, String>>,
        latVal: Double,
        lngVal: Double
    ) {
        viewModelScope.launch {
            state = mapResult(Loading())
            // Stored first because addLocation reads the fields; e.g. latVal 24.7 and lngVal 46.6
            // append (Lat key, "24.7") and (Lng key, "46.6") to input.
            this@AdditionalFeatureViewModel.lat = latVal
            this@AdditionalFeatureViewModel.lng = lngVal
            addLocation(input)
            val priceBreakDownDeferred =
                async {
                    getPriceBreakDownInteractor.runInteractor(
                        PriceBreakDownInteractor.Input(
                            type,
                            input
                        )
                    )
                }
            // The coroutine waits here for the interactor result before mapping it, so prices and
            // loading are set together.
            val result = priceBreakDownDeferred.await()
            state = mapResult(result)
        }
    }

    private fun addLocation(input: MutableList<Pair<String, String>>) {
        input.add(Pair(FilterType.Lat.key, lat.toString()))
        input.add(Pair(FilterType.Lng.key, lng.toString()))
    }

    /**
     * Builds the next state from the current one, so fields not named in a branch, such as the
     * toggle flags, carry over.
     */
    private fun mapResult(result: InteractorResult<PriceBreakDown>): AdditionalFeatureViewState {
        return when (result) {
            is Success -> {
                state.copy(
                    prices = result.data,
                    isLoading = false
                )
            }
            is Loading -> {
                state.copy(
                    isLoading = true
                )
            }
            is Fail -> {
                state.copy(
                    isLoading = false,
                    viewError = ViewErrorEvent(result.throwable)
                )
            }
            else -> {
                // Any other result type yields a fresh default state, which drops prices, flags
                // and errors.
                AdditionalFeatureViewState()
            }
        }
    }

    /**
     * Turns off all three add-on flags, each through its own launched update.
     */
    fun clearItem(){
        toggleFeatures(false)
        toggleInspection(false)
        toggleItem(false)
    }

    /**
     * Null until a price breakdown has succeeded.
     */
    fun getInspectionReportPrice() = state.prices?.inspectionFee
    /**
     * Falls back to "SAR" when no prices are loaded or their currency is null.
     */
    fun getCurrencySymbol() = state.prices?.currency ?: "SAR"
    fun getTotalFee() = state.prices?.totalFee
}
