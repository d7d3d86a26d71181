/*
 * Drives the login screen: it checks the email, runs the login interactor on the IO dispatcher,
 * and maps each result into the screen state. It then sends the push token update. Email and
 * password text reach two conflated channels, and their latest values combine into the login
 * button flag. Each state change copies the current state, so fields a result does not touch keep
 * their values.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.LoginInteractor
import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.services.FeatureFlagsService
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAttributesUtil
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(
  private val loginInteractor: LoginInteractor,
  private val validationHelper: ValidationHelper,
  private val featureFlagsService: FeatureFlagsService,
  private val updateTokenInteractor: UpdateTokenInteractor
  ) :
  BaseViewModel<LoginViewState>(LoginViewState()) {

  private val emailChannel = ConflatedBroadcastChannel<String>()
  private val passwordChannel = ConflatedBroadcastChannel<String>()

  val loginButtonVisibilityLiveData: LiveData<Boolean> =
      emailChannel.asFlow()
          .combine(passwordChannel.asFlow()) { email, password -> email.isNotEmpty() && password.isNotEmpty() }
          .asLiveData()

  fun login(email: String, password: String, token: String) {

    if (validationHelper.isValidEmail(email)) {
      viewModelScope.launch {

        // Loading is applied before the IO work starts, so the screen can show progress while the
        // interactor runs.
        setState(mapResult(Loading()))

        val resultAsync = async(Dispatchers.IO) {
          val input = LoginInteractor.Input(email, password, token)
          loginInteractor.runInteractor(input)
        }

        val result = resultAsync.await()

        setState(mapResult(result))

        // Runs only after the login result has been applied to the state, whether login succeeded
        // or failed. Its result is awaited but not used.
        val tokenAsync = async(Dispatchers.IO) {
          val tokenInput = UpdateTokenInteractor.Input(token)
          updateTokenInteractor(tokenInput)
        }

        tokenAsync.await()
      }
    } else {
      // An invalid email never reaches the interactor; the state gets a one-shot validation event
      // instead.
      setState(getState().copy(emailValidationError = SingleEvent(false)))
    }
  }

  /**
   * Success logs analytics and marks the user logged in. Fail logs the error body and shows a
   * fixed incorrect-credentials message. Any other result replaces the state with a fresh default.
   */
  private fun mapResult(result: InteractorResult<UserViewEntity>): LoginViewState =
      when (result) {
        is Success -> {
          AnalyticsHelper.logLogin()
          trackMoEUserEvents(result.data)
          getState().copy(isLoading = false, isLoggedIn = true)
        }
        is Loading -> getState().copy(isLoading = true)
        is Fail -> {
          MoeAnalyticsUtil.logLoginError((result.throwable as RepositoryException).errorBody)
          val error = ViewError(Translation.error.incorrectCredentialsError, Translation.error.incorrectEmailOrPassword)
          getState().copy(isLoading = false, viewError = SingleEvent(error))
        }
        else -> LoginViewState()
      }
  
  /**
   * Logging runs in its own coroutine, so mapResult returns without waiting for it.
   */
  private fun trackMoEUserEvents(userData: UserViewEntity){
    viewModelScope.launch {
      MoeAttributesUtil.logUserAttributes(userData)
      MoeAnalyticsUtil.logLoginEvent(userData.email)
    }
  }

  /**
   * A conflated channel keeps only the newest value, so while the user types, only the latest text
   * counts.
   */
  fun selectEmail(email: String) {
    viewModelScope.launch {
      emailChannel.send(email)
    }
  }

  fun selectPassword(password: String) {
    viewModelScope.launch {
      passwordChannel.send(password)
    }
  }
}
