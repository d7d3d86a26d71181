/*
 * Wires AddOtherMakesFragment, which lives in the othermake package, into dagger.android injection
 * from the details package. It declares the fragment's subcomponent and binds that subcomponent's
 * factory into the class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details;

import com.dalrolio.eauction.presentation.ui.home.createauction.othermake.AddOtherMakesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AuctionDetailsGeneralBuilder_AddOtherMakesFragment.AddOtherMakesFragmentSubcomponent.class)
public abstract class AuctionDetailsGeneralBuilder_AddOtherMakesFragment {
  private AuctionDetailsGeneralBuilder_AddOtherMakesFragment() {}

  /**
   * The entry is keyed by AddOtherMakesFragment.class, so it is found by that fragment's runtime
   * class, not by this module's package.
   */
  @Binds
  @IntoMap
  @ClassKey(AddOtherMakesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddOtherMakesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddOtherMakesFragmentSubcomponent
      extends AndroidInjector<AddOtherMakesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddOtherMakesFragment> {}
  }
}
