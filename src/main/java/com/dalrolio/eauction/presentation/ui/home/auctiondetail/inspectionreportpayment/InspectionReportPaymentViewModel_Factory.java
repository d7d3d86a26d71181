/*
 * Builds InspectionReportPaymentViewModel instances from three dependencies: the interactors for
 * buying an inspection report, reading the profile and reading the user. The constructor or
 * create() stores one provider per dependency. Each get() then asks every provider for its current
 * object and passes the three to newInstance, which calls the view model's constructor. No view
 * model is cached, so every get() returns a new one.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment;

import com.dalrolio.eauction.domain.interactors.auction.BuyInspectionReportInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetProfileInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionReportPaymentViewModel_Factory implements Factory<InspectionReportPaymentViewModel> {
  /**
   * Dependencies are held as providers and not as objects, so nothing is resolved until get()
   * runs. Whatever scoping each provider has decides whether repeated calls share one interactor.
   */
  private final Provider<BuyInspectionReportInteractor> buyInspectionReportInteractorProvider;

  private final Provider<GetProfileInteractor> getProfileInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  public InspectionReportPaymentViewModel_Factory(
      Provider<BuyInspectionReportInteractor> buyInspectionReportInteractorProvider,
      Provider<GetProfileInteractor> getProfileInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    this.buyInspectionReportInteractorProvider = buyInspectionReportInteractorProvider;
    this.getProfileInteractorProvider = getProfileInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
  }

  /**
   * The providers are read in constructor-parameter order: buy, then profile, then user. If any
   * provider throws, no view model is created.
   */
  @Override
  public InspectionReportPaymentViewModel get() {
    return newInstance(buyInspectionReportInteractorProvider.get(), getProfileInteractorProvider.get(), getUserInteractorProvider.get());
  }

  public static InspectionReportPaymentViewModel_Factory create(
      Provider<BuyInspectionReportInteractor> buyInspectionReportInteractorProvider,
      Provider<GetProfileInteractor> getProfileInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider) {
    return new InspectionReportPaymentViewModel_Factory(buyInspectionReportInteractorProvider, getProfileInteractorProvider, getUserInteractorProvider);
  }

  /**
   * This method lets callers build the view model from objects they already have, without going
   * through providers. The argument order must match the view model's constructor.
   */
  public static InspectionReportPaymentViewModel newInstance(
      BuyInspectionReportInteractor buyInspectionReportInteractor, GetProfileInteractor getProfileInteractor,
      GetUserInteractor getUserInteractor) {
    return new InspectionReportPaymentViewModel(buyInspectionReportInteractor, getProfileInteractor, getUserInteractor);
  }
}
