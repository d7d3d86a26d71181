/*
 * Tracks whether a new password is valid and whether the done button may be enabled. Two private
 * flags (password not empty, terms checked) are set by the view and combined into
 * doneButtonAvailableLiveData. Validity is reported in two ways, both through
 * ValidationHelper.isValidPassword: into the screen state from a coroutine, and directly into
 * continuousPasswordIsValidLiveData.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.setpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.presentation.extensions.combineLatest
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetPasswordViewModel @Inject constructor(
    private val validationHelper: ValidationHelper
) : BaseViewModel<SetPasswordViewState>(SetPasswordViewState()) {

    private val passwordIsNotEmptyLiveData = MutableLiveData(false)
    private val termsIsCheckedLiveData = MutableLiveData(false)

    /**
     * Starts true, so the password reads as valid before the first continuous check runs.
     */
    val continuousPasswordIsValidLiveData = MutableLiveData(true)

    /**
     * Enabled only when both latest values are true; a null on either side fails the == true test
     * and keeps the button disabled.
     */
    val doneButtonAvailableLiveData = passwordIsNotEmptyLiveData
        .combineLatest(termsIsCheckedLiveData)
        .map { it.first == true && it.second == true }

    fun isPasswordValid(password: String) {
        viewModelScope.launch {
            // Replaces the state with a copy, so the other fields (loading, error) stay as they
            // were.
            state = state.copy(isPasswordValid = validationHelper.isValidPassword(password))
        }
    }

    fun setPasswordTextNotEmpty(isNotEmpty: Boolean) {
        passwordIsNotEmptyLiveData.value = isNotEmpty
    }

    fun setTermsIsCheckedLiveData(isChecked: Boolean) {
        termsIsCheckedLiveData.value = isChecked
    }

    fun continuousPasswordValidityCheck(password: String) {
        // Runs at once on the caller's thread, because setting value on LiveData must happen on
        // the main thread.
        continuousPasswordIsValidLiveData.value = validationHelper.isValidPassword(password)
    }
}
