/*
 * Dagger module that generates an injector for AdditionalFeatureFragment and adds
 * AdditionalFeatureViewModel to a map of ViewModels keyed by class.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class AdditionalFeatureBuilder {
    @ContributesAndroidInjector
    abstract fun additionalFeatureFragment(): AdditionalFeatureFragment

    /**
     * Exposes the concrete view model as a ViewModel entry under its own class key, so code that
     * looks up that key gets this type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AdditionalFeatureViewModel::class)
    internal abstract fun bindAdditionalFeatureViewModel(additionalFeatureViewModel:
                                                 AdditionalFeatureViewModel): ViewModel
}
