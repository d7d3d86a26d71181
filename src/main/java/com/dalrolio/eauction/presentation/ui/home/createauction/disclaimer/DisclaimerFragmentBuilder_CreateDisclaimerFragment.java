/*
 * Wires DisclaimerFragment into dagger.android injection. It declares a subcomponent for the
 * fragment and binds that subcomponent's factory into the class-keyed injector map, so the
 * fragment can be injected by class lookup.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = DisclaimerFragmentBuilder_CreateDisclaimerFragment.DisclaimerFragmentSubcomponent.class)
public abstract class DisclaimerFragmentBuilder_CreateDisclaimerFragment {
  private DisclaimerFragmentBuilder_CreateDisclaimerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DisclaimerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DisclaimerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DisclaimerFragmentSubcomponent
      extends AndroidInjector<DisclaimerFragment> {
    /**
     * This nested Factory is what the map binding above exposes as AndroidInjector.Factory<?>.
     */
    @Subcomponent.Factory
    interface Factory
        extends AndroidInjector.Factory<DisclaimerFragment> {}
  }
}
