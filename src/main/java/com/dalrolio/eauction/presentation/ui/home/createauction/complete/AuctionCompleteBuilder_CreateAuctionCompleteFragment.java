/*
 * Wires CreateAuctionCompleteFragment into dagger.android injection. It declares a subcomponent
 * for the fragment and binds that subcomponent's factory into the class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.complete;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuctionCompleteBuilder_CreateAuctionCompleteFragment.CreateAuctionCompleteFragmentSubcomponent.class)
public abstract class AuctionCompleteBuilder_CreateAuctionCompleteFragment {
  /**
   * The private constructor stops instantiation, since the module holds only abstract bindings and
   * needs no instance.
   */
  private AuctionCompleteBuilder_CreateAuctionCompleteFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateAuctionCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAuctionCompleteFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateAuctionCompleteFragmentSubcomponent
      extends AndroidInjector<CreateAuctionCompleteFragment> {
    /**
     * create() on this factory takes the fragment instance and returns an injector for its
     * members.
     */
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<CreateAuctionCompleteFragment> {}
  }
}
