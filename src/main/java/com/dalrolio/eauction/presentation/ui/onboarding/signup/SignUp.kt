/*
 * Pairs the current sign-up step with the collected details; the step defaults to START.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

data class SignUp(
    val state: SignUpState = SignUpState.START,
    val info: SignUpInfo
)
