/*
 * Makes InspectionReportsFragment injectable: the module declares the fragment's subcomponent and
 * adds its factory to the injector map keyed by InspectionReportsFragment.class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InspectionReportBuilder_InspectionReportsFragment.InspectionReportsFragmentSubcomponent.class)
public abstract class InspectionReportBuilder_InspectionReportsFragment {
  /**
   * Private constructor, since the module is used only through its annotations.
   */
  private InspectionReportBuilder_InspectionReportsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InspectionReportsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InspectionReportsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is an injector for InspectionReportsFragment alone.
   */
  @Subcomponent
  public interface InspectionReportsFragmentSubcomponent extends AndroidInjector<InspectionReportsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InspectionReportsFragment> {}
  }
}
