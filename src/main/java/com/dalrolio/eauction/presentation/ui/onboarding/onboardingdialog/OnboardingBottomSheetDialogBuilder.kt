/*
 * Dagger generates a subcomponent that injects OnboardingBottomSheetDialogFragment; no ViewModel
 * is bound here.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.onboardingdialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OnboardingBottomSheetDialogBuilder {

    @ContributesAndroidInjector
    abstract fun onboardingBottomSheetDialogFragment(): OnboardingBottomSheetDialogFragment
}
