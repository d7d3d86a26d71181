/*
 * Lets dagger.android inject InspectionReportPaymentFragment. The module registers a subcomponent
 * for it and files that subcomponent's factory in the map of injector factories keyed by class.
 * When injection is requested, the dispatcher picks the factory by the fragment's class and uses
 * the resulting injector on that fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InspectionReportPaymentBuilder_InspectionReportPaymentFragment.InspectionReportPaymentFragmentSubcomponent.class)
public abstract class InspectionReportPaymentBuilder_InspectionReportPaymentFragment {
  private InspectionReportPaymentBuilder_InspectionReportPaymentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InspectionReportPaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InspectionReportPaymentFragmentSubcomponent.Factory builder);

  /**
   * The factory's create receives the fragment instance and returns an injector, and that injector
   * fills the fragment's injected members.
   */
  @Subcomponent
  public interface InspectionReportPaymentFragmentSubcomponent extends AndroidInjector<InspectionReportPaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InspectionReportPaymentFragment> {}
  }
}
