/*
 * Dagger module for the lot detail screen: it creates an Android injector for LotDetailFragment
 * and binds LotDetailViewModel into the ViewModel map under its own class key.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.lotdetail

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class LotDetailBuilder {

    @ContributesAndroidInjector
    abstract fun getLotDetailFragment(): LotDetailFragment

    @Binds
    @IntoMap
    @ViewModelKey(LotDetailViewModel::class)
    internal abstract fun bindLotDetailViewModel(viewModel: LotDetailViewModel): ViewModel
}
