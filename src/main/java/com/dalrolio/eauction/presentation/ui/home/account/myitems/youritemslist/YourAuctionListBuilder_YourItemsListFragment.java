/*
 * Registers YourItemsListFragment with Dagger Android by binding its subcomponent factory into the
 * class-keyed injector map, so that fragment is injected through this subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = YourAuctionListBuilder_YourItemsListFragment.YourItemsListFragmentSubcomponent.class)
public abstract class YourAuctionListBuilder_YourItemsListFragment {
  private YourAuctionListBuilder_YourItemsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YourItemsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YourItemsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YourItemsListFragmentSubcomponent extends AndroidInjector<YourItemsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YourItemsListFragment> {}
  }
}
