/*
 * Provides one shared ValidationHelperImpl, constructed directly, as the ValidationHelper for the
 * whole component.
 */
package com.dalrolio.eauction.injection.modules

import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.domain.helpers.ValidationHelperImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class InteractorModule {

    @Singleton
    @Provides
    fun provideValidationHelper(): ValidationHelper = ValidationHelperImpl()

}
