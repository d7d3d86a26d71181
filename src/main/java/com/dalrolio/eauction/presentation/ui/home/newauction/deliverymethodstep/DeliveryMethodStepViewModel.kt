/*
 * Loads the delivery options for an auction at a given location, holds them and records which one
 * the user picks. getDeliveryMethods first publishes a loading state, then runs the interactor in
 * the view model's scope and publishes the result. mapResult turns each result into a copy of the
 * current state, so fields a result does not touch, such as the current selection, carry over.
 * selectDeliveryMethod sets the chosen method and its price independently of any loading in
 * progress.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import android.location.Location

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetDeliveryMethodsInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class DeliveryMethodStepViewModel @Inject constructor(
        private val getDeliveryMethodsInteractor: GetDeliveryMethodsInteractor,
) : BaseViewModel<DeliveryMethodStepViewState>(DeliveryMethodStepViewState()) {

    fun getDeliveryMethods(location: Location, auctionId: Long) {
        viewModelScope.launch {
            // Loading copies the current state, so methods already shown stay visible while the
            // new request runs.
            setState(mapResult(Loading()))

            val deliveryMethodsDeferred = async {
                getDeliveryMethodsInteractor.runInteractor(
                    GetDeliveryMethodsInteractor.Input(
                        location.latitude,
                        location.longitude,
                        auctionId,
                    )
                )
            }

            val result = deliveryMethodsDeferred.await()

            setState(mapResult(result))
        }
    }

    /**
     * Fail keeps any earlier delivery methods and wraps the mapped error in a SingleEvent. Any
     * other result type resets the whole state to defaults, which drops the selection and price.
     */
    private fun mapResult(result: InteractorResult<List<DeliveryMethod>>): DeliveryMethodStepViewState = when (result) {
        is Success -> getState().copy(deliveryMethods = result.data, isLoading = false)
        is Loading -> getState().copy(isLoading = true)
        is Fail -> getState().copy(
            viewError = SingleEvent(
                ViewErrorController.mapThrowable(result.throwable, Translation.error.deliveryRateError)
            ),
            isLoading = false
        )
        else -> DeliveryMethodStepViewState()
    }

    fun selectDeliveryMethod(deliveryMethod: DeliveryMethod) {
        // toInt drops any fractional part of the amount, so a price of 12.99 is stored as 12.
        setState(
            getState().copy(
                deliveryPrice = deliveryMethod.price.amount.toInt(),
                selectedDeliveryMethod = deliveryMethod
            )
        )
    }
}
