/*
 * Makes FinalizedAuctionPriceBreakDownFragment injectable by declaring a subcomponent for it and
 * registering that subcomponent's factory in the class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FinalizeAuctionPriceBreakDownBuilder_FinalizedAuctionPriceBreakDownFragment.FinalizedAuctionPriceBreakDownFragmentSubcomponent.class)
public abstract class FinalizeAuctionPriceBreakDownBuilder_FinalizedAuctionPriceBreakDownFragment {
  private FinalizeAuctionPriceBreakDownBuilder_FinalizedAuctionPriceBreakDownFragment() {}

  /**
   * The map key must be the fragment's exact class, so a lookup for a subclass or another fragment
   * will not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FinalizedAuctionPriceBreakDownFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinalizedAuctionPriceBreakDownFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinalizedAuctionPriceBreakDownFragmentSubcomponent extends AndroidInjector<FinalizedAuctionPriceBreakDownFragment> {
    /**
     * Creating the subcomponent through this factory yields an injector that fills the fragment's
     * injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinalizedAuctionPriceBreakDownFragment> {}
  }
}
