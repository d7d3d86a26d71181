/*
 * Lets dagger.android inject InspectionReportTermsStepFragment. The module declares a subcomponent
 * for the fragment and binds the subcomponent's factory into the class-keyed map of injector
 * factories. Injection of this fragment then resolves through that map entry instead of a
 * hand-written injector.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InspectionReportPaymentBuilder_InspectionReportTermsStepFragment.InspectionReportTermsStepFragmentSubcomponent.class)
public abstract class InspectionReportPaymentBuilder_InspectionReportTermsStepFragment {
  private InspectionReportPaymentBuilder_InspectionReportTermsStepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InspectionReportTermsStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InspectionReportTermsStepFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the bindings of its parent component, so the fragment can receive
   * anything the enclosing graph provides.
   */
  @Subcomponent
  public interface InspectionReportTermsStepFragmentSubcomponent extends AndroidInjector<InspectionReportTermsStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InspectionReportTermsStepFragment> {}
  }
}
