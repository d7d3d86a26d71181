/*
 * Holds the request form's input in LiveData fields and drives the screen through BaseViewModel's
 * state. getUser loads the current user, prefills name, surname and phone, and then marks
 * userDataReceived. The setters store the date, map location and address chosen elsewhere.
 * sendRequestForm combines the caller's text with the stored address and formatted date and runs
 * the request interactor. On success it sets formSubmitted; on failure it sets a mapped viewError.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.requestform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.formatToServerDateTimeDefaults
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.RequestFormInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.ViewErrorController

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

class RequestFormViewModel @Inject constructor(
        private val getUserInteractor: GetUserInteractor,
        private val requestFormInteractor: RequestFormInteractor
) : BaseViewModel<RequestFormViewState>(RequestFormViewState()) {

    /**
     * These are form fields observed by the view: getUser prefills name, surname and phone, and
     * the setters below fill the date, location and address.
     */
    val dateOfEvent = MutableLiveData<Date>()
    val location = MutableLiveData<LatLng>()
    val address = MutableLiveData<String>()
    val desciption = MutableLiveData<String>()
    val name = MutableLiveData<String>()
    val surname = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    init {
        // Clear the form fields
        viewModelScope.launch {
            // The writes use value, so they rely on viewModelScope's main dispatcher, where
            // LiveData allows synchronous setting.
            this@RequestFormViewModel.dateOfEvent.value = null
            this@RequestFormViewModel.location.value = null
            this@RequestFormViewModel.desciption.value = null
        }
    }

    fun getUser() {
        viewModelScope.launch {
            // Emitting Loading first sets isLoading and resets userDataReceived and formSubmitted,
            // so stale flags from an earlier round are not seen during the load.
            state = mapUserResult(Loading())
            val result = getUserInteractor.runInteractor()
            state = mapUserResult(result)
            // This line runs after success and failure alike, so userDataReceived only means the
            // load finished, not that it succeeded.
            state = state.copy(userDataReceived = true)
        }
    }

    /**
     * On Success this also writes the user's first name, last name and mobile into the form fields
     * as a side effect. Any result other than Success, Loading or Fail falls back to a fresh
     * default state.
     */
    private fun mapUserResult(result: InteractorResult<UserViewEntity>) =
            when (result) {
                is Success -> {
                    name.value = result.data.firstName
                    surname.value = result.data.lastName
                    phone.value = result.data.mobile
                    state.copy(
                            isLoading = false,
                            user = SingleEvent(result.data)
                    )
                }
                is Loading -> state.copy(
                        isLoading = true,
                        userDataReceived = false,
                        formSubmitted = false
                )
                is Fail -> state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
                else -> RequestFormViewState()
            }

    fun sendRequestForm(name: String, email: String, mobile: String, description: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            // This reads the address stored by setAddress as text; it is passed in the Input slot
            // that follows description.
            val date = address.value.toString()
            // If no date was chosen, an empty string is sent; otherwise the date is formatted with
            // the server date-time defaults.
            val dt = dateOfEvent.value?.let { it.formatToServerDateTimeDefaults() } ?: ""
            // The Input arguments are, in order: name, email, mobile, description, address text,
            // formatted date.
            val result = requestFormInteractor.runInteractor(RequestFormInteractor.Input(name, email, mobile, description, date, dt))
            state = when (result) {
                is Success -> {
                    // The completed-request analytics event is logged only on success, before the
                    // state is updated.
                    AnalyticsHelper.logLiveAuction(AnalyticsHelper.LiveAuctionActions.REQUEST_AUCTION_COMPLETE)
                    state.copy(
                            isLoading = false,
                            formSubmitted = true
                    )
                }
                is Fail -> state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable)))
            }
        }
    }

    /**
     * On Fail this builds the ViewError from the throwable's message and falls back to the
     * unknown-error translation when the message is null.
     */
    private fun mapResultBid(result: InteractorResult<Boolean>) =
            when (result) {
                is Success -> {
                    state.copy(
                            isLoading = false)
                }
                is Fail -> state.copy(
                        isLoading = false,
                        viewError = SingleEvent(ViewError(Translation.error.error, result.throwable.message
                                ?: Translation.error.unknownError))
                )
                else -> RequestFormViewState()
            }

    /**
     * sendRequestForm reads this value when it builds the request.
     */
    fun setDate(date: Date) {
        viewModelScope.launch {
            dateOfEvent.value = date
        }
    }

    /**
     * sendRequestForm does not read location; the value only reaches observers of this LiveData.
     */
    fun setLocation(latLng: LatLng) {
        viewModelScope.launch {
            location.value = latLng
        }
    }

    fun setAddress(add: String) {
        viewModelScope.launch {
            address.value = add
        }
    }


}
