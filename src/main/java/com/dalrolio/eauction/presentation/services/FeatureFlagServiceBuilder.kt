/*
 * Dagger module that has an Android injector generated for FeatureFlagsService, so its members can
 * be injected.
 */
package com.dalrolio.eauction.presentation.services

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeatureFlagServiceBuilder {

    @ContributesAndroidInjector
    abstract fun featureFlagsService(): FeatureFlagsService

}
