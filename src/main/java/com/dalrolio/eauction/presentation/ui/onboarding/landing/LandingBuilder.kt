/*
 * Registers LandingFragment with Dagger Android, so a generated injector can fill its injected
 * members.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.landing

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LandingBuilder {
    @ContributesAndroidInjector
    abstract fun splashFragment(): LandingFragment
}
