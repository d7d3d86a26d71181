/*
 * Makes UpgradeFeatureFragment injectable. The module's binding maps UpgradeFeatureFragment.class
 * to the factory of the nested subcomponent, and an injector later looks that factory up by the
 * fragment's class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist;

import com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade.UpgradeFeatureFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = YourAuctionListBuilder_UpgradeFeatureFragment.UpgradeFeatureFragmentSubcomponent.class)
public abstract class YourAuctionListBuilder_UpgradeFeatureFragment {
  private YourAuctionListBuilder_UpgradeFeatureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UpgradeFeatureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradeFeatureFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UpgradeFeatureFragmentSubcomponent extends AndroidInjector<UpgradeFeatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeFeatureFragment> {}
  }
}
