/*
 * Lets dagger.android inject InspectionReportPaymentConfirmFragment. The module ties a dedicated
 * subcomponent to the fragment and publishes its factory in the map of injector factories keyed by
 * class. Lookup uses the exact runtime class, so a subclass of the fragment is not covered by this
 * entry.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = InspectionReportPaymentBuilder_InspectionReportPaymentConfirmFragment.InspectionReportPaymentConfirmFragmentSubcomponent.class)
public abstract class InspectionReportPaymentBuilder_InspectionReportPaymentConfirmFragment {
  private InspectionReportPaymentBuilder_InspectionReportPaymentConfirmFragment() {}

  /**
   * The binding adds the subcomponent factory under the fragment's class key. A second binding
   * with the same key in the same graph would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(InspectionReportPaymentConfirmFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InspectionReportPaymentConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InspectionReportPaymentConfirmFragmentSubcomponent extends AndroidInjector<InspectionReportPaymentConfirmFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InspectionReportPaymentConfirmFragment> {}
  }
}
