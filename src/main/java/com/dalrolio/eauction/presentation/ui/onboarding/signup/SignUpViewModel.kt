/*
 * Runs the sign-up screen: it checks whether an email is free, registers the user and then sends
 * the push token. Each result is published as a new copy of SignUpViewState. Both flows first
 * publish a loading state. They then turn the interactor result into state through mapResult or
 * mapRegisterResult, which copy the current state so the other fields keep their values. One-shot
 * outcomes such as email availability and errors are wrapped in SingleEvent. Gender and date of
 * birth are kept in plain fields between screen steps and are not part of the state.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.EmailAvailableViewEntity
import com.dalrolio.eauction.domain.entities.SignUpData
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.IsEmailAvailableInteractor
import com.dalrolio.eauction.domain.interactors.auth.RegisterInteractor
import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAttributesUtil
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.AppUtil
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SignUpViewModel @Inject constructor(
    private val isEmailAvailableInteractor: IsEmailAvailableInteractor,
    private val registerInteractor: RegisterInteractor,
    private val updateTokenInteractor: UpdateTokenInteractor
) : BaseViewModel<SignUpViewState>(SignUpViewState()) {

    /**
     * These are kept outside the view state, so the UI reads them back only through the getters
     * below and never through state.
     */
    private var selectedGender: String? = null
    private var dateOfBirth: String? = null

    fun isEmailAvailable(email: String) {
        viewModelScope.launch {
            // The loading state is set before the interactor runs, so the screen can show progress
            // while it waits for the result.
            state = mapResult(Loading())
            state = mapResult(isEmailAvailableInteractor.runInteractor(IsEmailAvailableInteractor.Input(email)))
        }
    }

    /**
     * Any result other than Success, Loading or Fail resets the whole state to defaults, which
     * drops every earlier field.
     */
    private fun mapResult(result: InteractorResult<EmailAvailableViewEntity>): SignUpViewState {
        return when (result) {
            is Success -> state.copy(
                isLoading = false,
                isEmailAvailable = SingleEvent(result.data.isAvailable)
            )
            is Loading -> state.copy(isLoading = true)
            is Fail -> state.copy(
                isLoading = false,
                viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
            )
            else -> SignUpViewState()
        }
    }

    fun registerUser(info: SignUpInfo) {
        viewModelScope.launch {
            // This reuses the email mapper only to set isLoading, because its Loading branch reads
            // no email data.
            state = mapResult(Loading())
            val signUpData = info.toDomain()
            // Registration runs on the IO dispatcher and is awaited before the state changes. The
            // token update below therefore starts only after the register result has been mapped,
            // whether registration succeeded or failed.
            val registerResult =
                async(Dispatchers.IO) {
                    registerInteractor.runInteractor(RegisterInteractor.Input(signUpData))
                }
            state = mapRegisterResult(registerResult.await())
            // The token update runs on every registration attempt, including failed ones. Its
            // result is discarded, so it never changes state.
            async(Dispatchers.IO) {
                updateTokenInteractor.runInteractor(
                    UpdateTokenInteractor.Input(signUpData.fcmToken)
                )
            }.await()
        }
    }

    fun setGender(gender: String) {
        selectedGender = gender
    }

    val currentSelectedGender: String? get() {
        return selectedGender
    }

    fun setDateOfBirth(dateOfBirth: String) {
        this.dateOfBirth = dateOfBirth
    }

    fun getDateOfBirth(): String? {
        return this.dateOfBirth
    }


    private fun mapRegisterResult(result: InteractorResult<UserViewEntity>): SignUpViewState {
        return when (result) {
            is Success -> {
                // Analytics are logged before the state turns to isRegistered. Attribute tracking
                // is launched in its own coroutine, so it does not hold back the returned state.
                AnalyticsHelper.logRegister()
                trackMoEUserEvents(result.data)
                state.copy(isLoading = false, isRegistered = true)
            }
            is Loading -> state.copy(isLoading = true)
            is Fail -> {
                // The raw error body goes to analytics, while the view gets the throwable mapped
                // by ViewErrorController.
                MoeAnalyticsUtil.logSignUpError((result.throwable as RepositoryException).errorBody)
                state.copy(
                    isLoading = false,
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
            }
            else -> SignUpViewState()
        }
    }

    private fun trackMoEUserEvents(userData: UserViewEntity) {
        viewModelScope.launch {
            MoeAttributesUtil.logUserAttributes(userData)

            val firstName = userData.firstName
            val middleName = userData.middleName
            val lastName = userData.lastName
            val gender = userData.gender
            // The date of birth is turned into an ISO date by AppUtil.getISODate before logging.
            // The other fields are passed as they are held on the entity.
            MoeAnalyticsUtil.logSignUpEvent(
                firstName, middleName, lastName,
                userData.email, gender,
                AppUtil.getISODate(userData.dateOfBirth),
                userData.mobile,
                userData.address,
                userData.city,
                userData.state,
                userData.occupation
            )
        }
    }
}

/**
 * The form fields are mapped into SignUpData by position, so their order must match the SignUpData
 * constructor. The password is force-unwrapped, so it must be set before registerUser is called.
 */
private fun SignUpInfo.toDomain() = SignUpData(
    this.firstName, this.middleName,
    this.lastName,
    this.email,
    this.address,
    this.city,
    this.regionState, this.country,
    this.password!!,
    this.phone,
    this.fcmToken,
    this.gender, this.dateOfBirth,
    this.occupation,
    this.hobbies,
    this.optIn
)
