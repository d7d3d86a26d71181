/*
 * Wires the bids screen into Dagger by generating an Android injector for the fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MyBidsBuilder {

    @ContributesAndroidInjector
    abstract fun myBidsFragment(): MyBidsFragment

    /**
     * Adds the view model to a multibound map under its class key, so a factory can create it by
     * class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyBidsViewModel::class)
    internal abstract fun bindMyBidsViewModel(viewModel: MyBidsViewModel): ViewModel

}
