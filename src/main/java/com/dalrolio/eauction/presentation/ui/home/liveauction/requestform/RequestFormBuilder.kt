/*
 * Dagger module for the request form screen: it provides an injector for the fragment and binds
 * the view model into the ViewModel map under its class key.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.requestform

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class RequestFormBuilder {

    @ContributesAndroidInjector
    abstract fun getRequestFormFragment(): RequestFormFragment

    @Binds
    @IntoMap
    @ViewModelKey(RequestFormViewModel::class)
    internal abstract fun bindRequestFormViewModel(viewModel: RequestFormViewModel): ViewModel

}
