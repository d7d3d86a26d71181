/*
 * A Dagger module that generates an Android injector for the fragment. It also binds the view
 * model into the ViewModel multibinding map under its class key, so a map-backed factory can
 * create it.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SelectAuctionImagesBuilder {

    @ContributesAndroidInjector
    abstract fun selectAuctionImagesFragment(): SelectAuctionImagesFragment

    @Binds
    @IntoMap
    @ViewModelKey(SelectAuctionImagesViewModel::class)
    internal abstract fun bindSelectAuctionImagesViewModel(viewModel: SelectAuctionImagesViewModel): ViewModel


}
