/*
 * Builds PaymentViewModel from two interactors, one finalizing an auction and one finalizing a
 * buy-now auction. Each get call pulls a value from both stored providers and passes them to
 * newInstance, which calls the view model constructor directly; create is a static shortcut for
 * this factory's constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.payment;

import com.dalrolio.eauction.domain.interactors.auction.FinalizeAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.FinalizeBuyNowAuctionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<FinalizeAuctionInteractor> finalizeAuctionInteractorProvider;

  private final Provider<FinalizeBuyNowAuctionInteractor> finalizeBuyNowAuctionInteractorProvider;

  public PaymentViewModel_Factory(
      Provider<FinalizeAuctionInteractor> finalizeAuctionInteractorProvider,
      Provider<FinalizeBuyNowAuctionInteractor> finalizeBuyNowAuctionInteractorProvider) {
    this.finalizeAuctionInteractorProvider = finalizeAuctionInteractorProvider;
    this.finalizeBuyNowAuctionInteractorProvider = finalizeBuyNowAuctionInteractorProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Provider order here matches the view model constructor, with the plain finalize interactor
    // first and the buy-now one second; adding a dependency means changing the fields,
    // constructor, create, newInstance and this call together.
    return newInstance(finalizeAuctionInteractorProvider.get(), finalizeBuyNowAuctionInteractorProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<FinalizeAuctionInteractor> finalizeAuctionInteractorProvider,
      Provider<FinalizeBuyNowAuctionInteractor> finalizeBuyNowAuctionInteractorProvider) {
    return new PaymentViewModel_Factory(finalizeAuctionInteractorProvider, finalizeBuyNowAuctionInteractorProvider);
  }

  public static PaymentViewModel newInstance(
      FinalizeAuctionInteractor finalizeAuctionInteractor,
      FinalizeBuyNowAuctionInteractor finalizeBuyNowAuctionInteractor) {
    return new PaymentViewModel(finalizeAuctionInteractor, finalizeBuyNowAuctionInteractor);
  }
}
