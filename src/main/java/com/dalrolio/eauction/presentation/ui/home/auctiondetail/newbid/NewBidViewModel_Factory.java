/*
 * Builds NewBidViewModel instances from three interactors: the user's deposit, the user, and the
 * highest bid. The providers are captured once at construction. Each get() resolves them in that
 * same order and forwards the results to newInstance, which invokes the view model's constructor.
 * Because nothing is cached here, two calls to get() give two separate view models. Whether those
 * view models share their interactors depends on the providers' own scoping.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid;

import com.dalrolio.eauction.domain.interactors.auction.GetHighestBidInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewBidViewModel_Factory implements Factory<NewBidViewModel> {
  /**
   * Each field keeps a provider instead of a resolved interactor, so the interactors are obtained
   * only when a view model is actually requested.
   */
  private final Provider<GetUserDepositInteractor> getUserDepositInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<GetHighestBidInteractor> getHighestBidInteractorProvider;

  public NewBidViewModel_Factory(
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetHighestBidInteractor> getHighestBidInteractorProvider) {
    this.getUserDepositInteractorProvider = getUserDepositInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getHighestBidInteractorProvider = getHighestBidInteractorProvider;
  }

  /**
   * All three providers are called on every invocation. A provider that throws stops construction
   * before the view model exists.
   */
  @Override
  public NewBidViewModel get() {
    return newInstance(getUserDepositInteractorProvider.get(), getUserInteractorProvider.get(), getHighestBidInteractorProvider.get());
  }

  public static NewBidViewModel_Factory create(
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetHighestBidInteractor> getHighestBidInteractorProvider) {
    return new NewBidViewModel_Factory(getUserDepositInteractorProvider, getUserInteractorProvider, getHighestBidInteractorProvider);
  }

  /**
   * This method is a direct construction path for callers who already hold the interactors. The
   * parameter order mirrors the view model's constructor.
   */
  public static NewBidViewModel newInstance(GetUserDepositInteractor getUserDepositInteractor,
      GetUserInteractor getUserInteractor, GetHighestBidInteractor getHighestBidInteractor) {
    return new NewBidViewModel(getUserDepositInteractor, getUserInteractor, getHighestBidInteractor);
  }
}
