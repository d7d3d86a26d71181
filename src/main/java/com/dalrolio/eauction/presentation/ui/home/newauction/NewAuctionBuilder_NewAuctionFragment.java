/*
 * Declares a Dagger subcomponent for NewAuctionFragment and places its factory in the
 * AndroidInjector factory map keyed by that class, so dagger.android can inject the fragment's
 * members.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewAuctionBuilder_NewAuctionFragment.NewAuctionFragmentSubcomponent.class)
public abstract class NewAuctionBuilder_NewAuctionFragment {
  private NewAuctionBuilder_NewAuctionFragment() {}

  /**
   * The subcomponent's factory is exposed only through the map, never bound directly.
   */
  @Binds
  @IntoMap
  @ClassKey(NewAuctionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewAuctionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewAuctionFragmentSubcomponent extends AndroidInjector<NewAuctionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewAuctionFragment> {}
  }
}
