/*
 * A Dagger module. It puts MediaViewModel into the ViewModel map under its class key, so the
 * factory can create it, and it generates the injector that MediaFragment needs.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.media

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class MediaBuilder {

    @ViewModelKey(MediaViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindMediaViewModel(viewModel: MediaViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun auctionMediaFragment(): MediaFragment
}
