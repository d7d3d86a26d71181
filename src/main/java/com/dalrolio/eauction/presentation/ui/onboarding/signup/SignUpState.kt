/*
 * Names the three sign-up stages, declared in order from start to done.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

enum class SignUpState {
    START, PASSWORD_SET, DONE
}
