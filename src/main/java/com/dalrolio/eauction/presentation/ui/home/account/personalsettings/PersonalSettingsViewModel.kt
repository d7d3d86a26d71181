/*
 * Loads the user and saves edits to the personal settings screen, publishing each step as an
 * immutable view state. getUser and updateUser each launch a coroutine on viewModelScope. Each one
 * first sets a loading state, then runs an interactor and maps its result into a copy of the
 * current state. Gender and date of birth are not parameters of updateUser. They live in the
 * state's user entity, where setGender and setDateOfBirth edit them and updateUser reads them
 * back, so those setters only count after getUser has succeeded.
 */
package com.dalrolio.eauction.presentation.ui.home.account.personalsettings

import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.UpdateUserData
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.auth.UpdateUserInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class PersonalSettingsViewModel @Inject constructor(
    private val getUserInteractor: GetUserInteractor,
    private val updateUserInteractor: UpdateUserInteractor
) : BaseViewModel<PersonalSettingsViewState>(PersonalSettingsViewState()) {

    fun updateUser(
        firstName: String,
        middleName: String,
        lastName: String,
        address: String,
        city: String,
        regionState: String,
        phone: String,
        email: String,
        occupation: String,
        hobbies: String,
        optIn: Boolean
    ) {

        viewModelScope.launch {
            // The loading copy keeps the current user, so the gender and date of birth read below
            // still come from the loaded entity.
            state = mapUpdateResult(Loading())
            // If no user has been loaded, gender and date of birth are both sent as null.
            val result = updateUserInteractor.runInteractor(
                UpdateUserInteractor.Input(
                    updateUserData = UpdateUserData(
                        firstName,
                        middleName,
                        lastName,
                        "SAU",
                        address,
                        city,
                        phone,
                        regionState,
                        email,
                        state.user?.peek()?.gender,
                        dateOfBirth = getDateOfBirth(),
                        occupation,
                        hobbies,
                        optIn
                    )
                )
            )
            // Runs on the main dispatcher of viewModelScope, so the state assignments here and in
            // the setters happen one after another.
            state = mapUpdateResult(result)
        }
    }

    /**
     * Success and Fail each clear isLoading and set a one-shot event. Any other result type resets
     * the whole state to its defaults and drops the loaded user.
     */
    private fun mapUpdateResult(result: InteractorResult<Unit>) = when (result) {
        is Success -> {
            state.copy(
                isLoading = false,
                isUpdateSuccess = SingleEvent(true)
            )
        }

        is Loading -> state.copy(isLoading = true)
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(
                ViewErrorController.mapThrowable(
                    result.throwable
                )
            )
        )
        else -> PersonalSettingsViewState()
    }

    fun getUser() {
        viewModelScope.launch {
            // Setting the loading state first lets the screen show progress before the interactor
            // suspends.
            state = mapUserResult(Loading())
            val result = getUserInteractor.runInteractor()
            state = mapUserResult(result)
        }
    }

    fun setGender(gender: String?) {
        // Does nothing until a user is loaded. The edited copy is stored as the state user, so the
        // next updateUser sends it.
        // The edited copy comes as a handled event, so the screen doesn't fill its fields again
        // and drop what the user typed.
        state.user?.peek()?.copy(gender = gender)?.let {
            state = state.copy(
                user = SingleEvent(it).apply { getContentIfNotHandled() }
            )
        }
    }

    fun setDateOfBirth(dateOfBirth: String?) {
        // Works the same way as setGender: without a loaded user the call is ignored, and the
        // edited copy is stored as an already handled event.
        state.user?.peek()?.copy(dateOfBirth = dateOfBirth)?.let {
            state = state.copy(
                user = SingleEvent(it).apply { getContentIfNotHandled() }
            )
        }
    }

    /**
     * Returns null until getUser has succeeded, or after a reset that dropped the user.
     */
    fun getDateOfBirth(): String? = state.user?.peek()?.dateOfBirth

    private fun mapUserResult(result: InteractorResult<UserViewEntity>) = when (result) {
        is Success -> {
            // The user is wrapped in a new, unhandled event, so the screen fills its fields once
            // from it. This differs from the setters, which store already handled events.
            state.copy(
                isLoading = false,
                user = SingleEvent(result.data)
            )
        }

        is Loading -> state.copy(isLoading = true)
        is Fail -> state.copy(
            isLoading = false,
            viewError = SingleEvent(
                ViewErrorController.mapThrowable(
                    result.throwable
                )
            )
        )
        else -> PersonalSettingsViewState()
    }


}
