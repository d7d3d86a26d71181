/*
 * Keeps the sign-up progress shared across screens as one SignUp value, exposed read-only. Calls
 * are meant in order: setSignUpInfo stores the details with START, setPassword adds the password
 * and moves to PASSWORD_SET, and finishSignUpFlow marks DONE. The later two do nothing if no
 * details have been stored yet.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class SharedSignUpViewModel @Inject constructor() : ViewModel() {

    private val _signUpInfoLiveData = MutableLiveData<SignUp>()
    val signUpInfoLiveData: LiveData<SignUp>
        get() = _signUpInfoLiveData

    fun setSignUpInfo(
        firstName: String,
        middleName: String,
        lastName: String,
        email: String,
        address: String,
        city: String,
        regionState: String,
        phone: String,
        gender: String?,
        dateOfBirth: String?,
        occupation: String?,
        hobbies: String?,
        optIn: Boolean?
    ) {

        val info = SignUpInfo(
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            email = email,
            address = address,
            city = city,
            regionState = regionState,
            phone = phone,
            gender = gender,
            dateOfBirth = dateOfBirth,
            occupation = occupation,
            hobbies = hobbies,
            optIn = optIn
        )

        // Replaces the whole value, dropping any password and step from an earlier pass.
        _signUpInfoLiveData.value = SignUp(SignUpState.START, info)
    }

    fun setPassword(password: String) {
        // Without stored details there is nothing to attach the password to, so the call is a
        // silent no-op.
        val signUp = _signUpInfoLiveData.value ?: return
        val info = signUp.info.copy(password = password)

        _signUpInfoLiveData.value = signUp.copy(
            state = SignUpState.PASSWORD_SET,
            info = info
        )
    }

    fun finishSignUpFlow() {
        val signUp = _signUpInfoLiveData.value ?: return

        // Keeps the details, password included, and changes only the step.
        _signUpInfoLiveData.value = signUp.copy(state = SignUpState.DONE)
    }
}
