/*
 * Dagger module that lets Android injection supply dependencies to the three inspection report
 * payment fragments. It also puts the payment view model into the app's map of view models keyed
 * by class, so an injected factory can build it.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class InspectionReportPaymentBuilder {

    @ContributesAndroidInjector
    abstract fun inspectionReportPaymentFragment(): InspectionReportPaymentFragment

    @ContributesAndroidInjector
    abstract fun inspectionReportTermsStepFragment(): InspectionReportTermsStepFragment

    @ContributesAndroidInjector
    abstract fun inspectionReportPaymentConfirmFragment(): InspectionReportPaymentConfirmFragment

    /**
     * Puts InspectionReportPaymentViewModel into the map under its own class key. A factory can
     * then build it for the fragments that ask for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InspectionReportPaymentViewModel::class)
    internal abstract fun bindBidViewModel(viewModel: InspectionReportPaymentViewModel): ViewModel
}
