/*
 * Keeps the state of the upgrade selection screen, where three toggles record whether the
 * featured, item length and inspection upgrades are accepted and Continue turns on when any of
 * them is on. getPriceBreakDown runs UpgradeStoreInteractor in a coroutine, publishes the returned
 * options through upgradeStore and caches each option by its type in four nullable fields. Every
 * change replaces the whole state through copy.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.UpgradeStore
import com.dalrolio.eauction.domain.entities.UpgradeType
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.launch

class UpgradeFeatureViewModel @Inject constructor(
    private val upgradeStoreInteractor: UpgradeStoreInteractor
) : BaseViewModel<UpgradeFeatureViewState>(UpgradeFeatureViewState()) {

    /**
     * Emptied at the start of each fetch and filled only on success, so it stays empty after a
     * failure.
     */
    var upgradeStore = MutableLiveData<List<UpgradeStore>>()
    /**
     * Each cached option is taken from the last matching entry of a successful fetch, and a type
     * missing from the result keeps its earlier value.
     */
    var featureUpgrade: UpgradeStore? = null
    var itemLengthUpgrade: UpgradeStore? = null
    var inspectionUpgrade: UpgradeStore? = null
    var additionalImagesUpgrade: UpgradeStore? = null

    fun toggleFeatures(toggle: Boolean) {
        // The flag is copied first so that enableContinue, run next in the same coroutine, sees
        // the new value.
        viewModelScope.launch {
            state = state.copy(
                featuredItemAccept = toggle
            )
            enableContinue()
        }
    }

    fun toggleItem(toggle: Boolean) {
        viewModelScope.launch {
            state = state.copy(
                itemLengthAccept = toggle
            )
            enableContinue()
        }
    }

    fun toggleInspection(toggle: Boolean) {
        viewModelScope.launch {
            state = state.copy(
                inspectionReportAccept = toggle
            )
            enableContinue()
        }
    }

    private fun enableContinue() {
        // Example: featured on with the other two off gives true, and turning featured off while
        // the others stay off gives false.
        if (state.featuredItemAccept || state.itemLengthAccept || state.inspectionReportAccept) {
            state = state.copy(
                enableContinue = true
            )
        } else {
            state = state.copy(
                enableContinue = false
            )
        }
    }

    /**
     * These read-only views return the current toggle flags straight from state.
     */
    val feature: Boolean
        get() = state.featuredItemAccept

    val item: Boolean
        get() = state.itemLengthAccept
    val inspection: Boolean
        get() = state.inspectionReportAccept

    fun getPriceBreakDown(auctionVehicleId: Long, strUpgrades: String) {
        viewModelScope.launch {
            // Cleared before loading starts, so observers never see the previous fetch's options
            // while this one runs.
            upgradeStore.value = listOf()
            state = state.copy(
                isLoading = true
            )
            val res = upgradeStoreInteractor.runInteractor(
                UpgradeStoreInteractor.Input(
                    auctionVehicleId,
                    strUpgrades
                )
            )
            when (res) {
                is Success -> {
                    state = state.copy(
                        isLoading = false
                    )
                    upgradeStore.value = res.data
                    // Remember each upgrade option by its type
                    (upgradeStore.value ?: emptyList()).forEach {
                        if (UpgradeType.FEATURED.key == it.type) {
                            featureUpgrade = it
                        } else if (UpgradeType.LENGTH.key == it.type) {
                            itemLengthUpgrade = it
                        } else if (UpgradeType.INSPECTION.key == it.type) {
                            inspectionUpgrade = it
                        } else if (UpgradeType.IMAGE.key == it.type) {
                            additionalImagesUpgrade = it
                        }
                    }

                }
                is Fail -> {
                    featureUpgrade = null
                    itemLengthUpgrade = null
                    inspectionUpgrade = null
                    // Loading ends and the mapped error is set in the same copy, so both reach the
                    // view together.
                    state = state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(res.throwable))
                    )

                }
            }
        }
    }

    /**
     * Each call launches its own coroutine, and once all three have run, every flag is false and
     * Continue is disabled.
     */
    fun clearItem() {
        toggleFeatures(false)
        toggleInspection(false)
        toggleItem(false)
    }
}
