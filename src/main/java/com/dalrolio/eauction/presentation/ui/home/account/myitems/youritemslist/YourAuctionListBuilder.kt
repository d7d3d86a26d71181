/*
 * Dagger module that generates Android injectors for the item-list, upgrade and photo fragments,
 * and adds their view models to a map keyed by view model class. Each @ContributesAndroidInjector
 * method makes Dagger build a subcomponent that can inject the returned fragment type. Each @Binds
 * @IntoMap method contributes one map entry under its @ViewModelKey.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade.UpgradeFeatureFragment
import com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade.UpgradeFeatureViewModel
import com.dalrolio.eauction.presentation.ui.home.relist.PickPhotosFragment
import com.dalrolio.eauction.presentation.ui.home.relist.UploadPhotoFragment
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.PhotoPickerFragment
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.PickerViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class YourAuctionListBuilder {

    @ContributesAndroidInjector
    abstract fun YourItemsListFragment(): YourItemsListFragment

    @ContributesAndroidInjector
    abstract fun UpgradeFeatureFragment(): UpgradeFeatureFragment

    /**
     * The binding is abstract, so Dagger supplies the concrete view model from elsewhere in the
     * graph. Each key may appear only once in the map, or Dagger fails at compile time.
     */
    @ViewModelKey(UpgradeFeatureViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindUpgradeFeatureViewModel(viewModel: UpgradeFeatureViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun bindUploadPhotoFragment(): UploadPhotoFragment

    @ContributesAndroidInjector
    abstract fun bindPhotoPickerFragment(): PhotoPickerFragment

    @Binds
    @IntoMap
    @ViewModelKey(PickerViewModel::class)
    internal abstract fun bindPickerViewModel(vm: PickerViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun bindPickPhotosFragment(): PickPhotosFragment

    @Binds
    @IntoMap
    @ViewModelKey(YourItemsListViewModel::class)
    internal abstract fun bindYourAuctionListViewModel(viewModel: YourItemsListViewModel): ViewModel
}
