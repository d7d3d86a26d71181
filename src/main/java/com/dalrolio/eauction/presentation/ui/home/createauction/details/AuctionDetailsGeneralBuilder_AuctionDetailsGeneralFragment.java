/*
 * Wires AuctionDetailsGeneralFragment into dagger.android injection. It declares the fragment's
 * subcomponent and publishes that subcomponent's factory in the class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuctionDetailsGeneralBuilder_AuctionDetailsGeneralFragment.AuctionDetailsGeneralFragmentSubcomponent.class)
public abstract class AuctionDetailsGeneralBuilder_AuctionDetailsGeneralFragment {
  private AuctionDetailsGeneralBuilder_AuctionDetailsGeneralFragment() {}

  /**
   * Each fragment class may appear only once as a key in this map. A second binding with the same
   * ClassKey makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AuctionDetailsGeneralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionDetailsGeneralFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuctionDetailsGeneralFragmentSubcomponent
      extends AndroidInjector<AuctionDetailsGeneralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionDetailsGeneralFragment> {}
  }
}
