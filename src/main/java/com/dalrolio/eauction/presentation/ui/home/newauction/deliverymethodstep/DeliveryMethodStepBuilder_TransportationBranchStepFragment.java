/*
 * Registers DeliveryMethodStepFragment for Dagger Android member injection. The module declares a
 * subcomponent and binds that subcomponent's factory into the map of injector factories, keyed by
 * the fragment's class, so an injection request for the fragment looks up this factory.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = DeliveryMethodStepBuilder_TransportationBranchStepFragment.DeliveryMethodStepFragmentSubcomponent.class
)
public abstract class DeliveryMethodStepBuilder_TransportationBranchStepFragment {
  /**
   * The private constructor blocks instantiation; Dagger reads only the abstract binding and the
   * subcomponent declaration.
   */
  private DeliveryMethodStepBuilder_TransportationBranchStepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DeliveryMethodStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeliveryMethodStepFragmentSubcomponent.Factory builder);

  /**
   * Each subcomponent built by the factory injects one fragment instance and then is no longer
   * needed.
   */
  @Subcomponent
  public interface DeliveryMethodStepFragmentSubcomponent
      extends AndroidInjector<DeliveryMethodStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryMethodStepFragment> {}
  }
}
