/*
 * Hooks CreateAuctionSelectLocationFragment into Dagger Android injection by declaring a
 * subcomponent for the fragment and exposing that subcomponent's factory, keyed by the fragment
 * class, for dispatching injectors.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CreateAuctionSelectLocationBuilder_CreateAuctionSelectLocationFragment.CreateAuctionSelectLocationFragmentSubcomponent.class
)
public abstract class CreateAuctionSelectLocationBuilder_CreateAuctionSelectLocationFragment {
  /**
   * The private constructor keeps the module from being instantiated; its only method is an
   * abstract binding.
   */
  private CreateAuctionSelectLocationBuilder_CreateAuctionSelectLocationFragment() {}

  /**
   * Maps the fragment's class to its subcomponent factory, so injecting that fragment builds this
   * subcomponent and fills the fragment's injected members.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAuctionSelectLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAuctionSelectLocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateAuctionSelectLocationFragmentSubcomponent extends AndroidInjector<CreateAuctionSelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAuctionSelectLocationFragment> {}
  }
}
