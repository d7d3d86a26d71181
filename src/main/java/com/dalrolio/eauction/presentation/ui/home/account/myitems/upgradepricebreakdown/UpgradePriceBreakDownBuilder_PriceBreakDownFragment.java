/*
 * Registers UpgradePriceBreakDownFragment with dagger.android. The fragment's subcomponent factory
 * is filed under its class in the injector map, so injecting that fragment builds a subcomponent
 * just for it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
 subcomponents = UpgradePriceBreakDownBuilder_PriceBreakDownFragment.UpgradePriceBreakDownFragmentSubcomponent.class
)
public abstract class UpgradePriceBreakDownBuilder_PriceBreakDownFragment {
  private UpgradePriceBreakDownBuilder_PriceBreakDownFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UpgradePriceBreakDownFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradePriceBreakDownFragmentSubcomponent.Factory factory);

  /**
   * inject(UpgradePriceBreakDownFragment) fills the fragment's injected members from this
   * subcomponent, which also sees the bindings of its parent component.
   */
  @Subcomponent
  public interface UpgradePriceBreakDownFragmentSubcomponent extends
      AndroidInjector<UpgradePriceBreakDownFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradePriceBreakDownFragment> {
    }
  }
}
