/*
 * Registers injection for PickPhotosFragment: a fragment-scoped subcomponent is declared, and its
 * factory is added to the class-keyed injector map so the fragment's class selects this
 * subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist;

import com.dalrolio.eauction.presentation.ui.home.relist.PickPhotosFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = YourAuctionListBuilder_BindPickPhotosFragment.PickPhotosFragmentSubcomponent.class)
public abstract class YourAuctionListBuilder_BindPickPhotosFragment {
  private YourAuctionListBuilder_BindPickPhotosFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PickPhotosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PickPhotosFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PickPhotosFragmentSubcomponent extends AndroidInjector<PickPhotosFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PickPhotosFragment> {}
  }
}
