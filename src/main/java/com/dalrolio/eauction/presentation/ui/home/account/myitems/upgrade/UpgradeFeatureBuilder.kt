/*
 * Registers the upgrade screen with Dagger: one method generates an Android injector for
 * UpgradeFeatureFragment, and the other puts UpgradeFeatureViewModel into the ViewModel map under
 * its class key so a map-backed factory can create it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class UpgradeFeatureBuilder {

    @ContributesAndroidInjector()
    abstract fun additionalFeatureFragment(): UpgradeFeatureFragment

    @Binds
    @IntoMap
    @ViewModelKey(UpgradeFeatureViewModel::class)
    internal abstract fun bindAdditionalFeatureViewModel(viewModel: UpgradeFeatureViewModel): ViewModel

}
