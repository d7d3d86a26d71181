/*
 * Dagger module that gives InputStepFragment its own injector and puts InputStepViewModel into the
 * view-model map, keyed by its class.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.inputstep

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class InputStepBuilder {

    @ContributesAndroidInjector
    abstract fun inputStepFragment(): InputStepFragment

    @Binds
    @IntoMap
    @ViewModelKey(InputStepViewModel::class)
    internal abstract fun bindInputStepViewModel(viewModel: InputStepViewModel): ViewModel
}
