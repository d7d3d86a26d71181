/*
 * Dagger module that lets Dagger Android inject SingleChoiceStepFragment. It also puts
 * SingleChoiceStepViewModel into the ViewModel multibinding map under its class key, so the view
 * model can be looked up by that class.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SingleChoiceStepBuilder {

    @ContributesAndroidInjector
    abstract fun singleChoiceStepFragment(): SingleChoiceStepFragment

    @Binds
    @IntoMap
    @ViewModelKey(SingleChoiceStepViewModel::class)
    internal abstract fun bindSingleChoiceStepViewModel(viewModel: SingleChoiceStepViewModel): ViewModel
}
