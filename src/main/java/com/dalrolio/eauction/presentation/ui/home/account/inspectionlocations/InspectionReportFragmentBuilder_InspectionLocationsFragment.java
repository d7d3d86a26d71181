/*
 * Makes InspectionLocationsFragment injectable by declaring a subcomponent for it and binding that
 * subcomponent's factory into the class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InspectionReportFragmentBuilder_InspectionLocationsFragment.InspectionLocationsFragmentSubcomponent.class)
public abstract class InspectionReportFragmentBuilder_InspectionLocationsFragment {
  private InspectionReportFragmentBuilder_InspectionLocationsFragment() {}

  /**
   * Binds the subcomponent factory as the map value, so injecting an InspectionLocationsFragment
   * creates a fresh subcomponent through it.
   */
  @Binds
  @IntoMap
  @ClassKey(InspectionLocationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InspectionLocationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InspectionLocationsFragmentSubcomponent extends AndroidInjector<InspectionLocationsFragment> {
    /**
     * Its create method takes the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InspectionLocationsFragment> {}
  }
}
