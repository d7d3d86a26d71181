/*
 * Builds ActiveSalesOffersViewModel from four interactors that fetch sale offers and accept,
 * counter or decline them. The factory keeps one provider per interactor. get() pulls a value from
 * each provider and passes them to newInstance, which calls the constructor. create() only wraps
 * the providers, so no interactor exists until get() runs. newInstance lets a caller that already
 * holds the interactors skip the providers.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales;

import com.dalrolio.eauction.domain.interactors.sales.AcceptOfferInteractor;
import com.dalrolio.eauction.domain.interactors.sales.CounterOfferInteractor;
import com.dalrolio.eauction.domain.interactors.sales.DeclineOfferInteractor;
import com.dalrolio.eauction.domain.interactors.sales.GetSaleOffersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveSalesOffersViewModel_Factory implements Factory<ActiveSalesOffersViewModel> {
  /**
   * The providers are stored rather than their values, so each get() asks again and receives
   * whatever the provider's scoping yields, new or shared.
   */
  private final Provider<GetSaleOffersInteractor> getSaleOffersInteractorProvider;

  private final Provider<AcceptOfferInteractor> acceptOfferInteractorProvider;

  private final Provider<CounterOfferInteractor> counterOfferInteractorProvider;

  private final Provider<DeclineOfferInteractor> declineOfferInteractorProvider;

  /**
   * There are no null checks: a null provider is stored as is and fails with a
   * NullPointerException at the first get().
   */
  public ActiveSalesOffersViewModel_Factory(
      Provider<GetSaleOffersInteractor> getSaleOffersInteractorProvider,
      Provider<AcceptOfferInteractor> acceptOfferInteractorProvider,
      Provider<CounterOfferInteractor> counterOfferInteractorProvider,
      Provider<DeclineOfferInteractor> declineOfferInteractorProvider) {
    this.getSaleOffersInteractorProvider = getSaleOffersInteractorProvider;
    this.acceptOfferInteractorProvider = acceptOfferInteractorProvider;
    this.counterOfferInteractorProvider = counterOfferInteractorProvider;
    this.declineOfferInteractorProvider = declineOfferInteractorProvider;
  }

  @Override
  public ActiveSalesOffersViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in the order fetch,
    // accept, counter, decline, matching the constructor's parameter order.
    return newInstance(getSaleOffersInteractorProvider.get(), acceptOfferInteractorProvider.get(), counterOfferInteractorProvider.get(), declineOfferInteractorProvider.get());
  }

  public static ActiveSalesOffersViewModel_Factory create(
      Provider<GetSaleOffersInteractor> getSaleOffersInteractorProvider,
      Provider<AcceptOfferInteractor> acceptOfferInteractorProvider,
      Provider<CounterOfferInteractor> counterOfferInteractorProvider,
      Provider<DeclineOfferInteractor> declineOfferInteractorProvider) {
    return new ActiveSalesOffersViewModel_Factory(getSaleOffersInteractorProvider, acceptOfferInteractorProvider, counterOfferInteractorProvider, declineOfferInteractorProvider);
  }

  public static ActiveSalesOffersViewModel newInstance(
      GetSaleOffersInteractor getSaleOffersInteractor, AcceptOfferInteractor acceptOfferInteractor,
      CounterOfferInteractor counterOfferInteractor,
      DeclineOfferInteractor declineOfferInteractor) {
    return new ActiveSalesOffersViewModel(getSaleOffersInteractor, acceptOfferInteractor, counterOfferInteractor, declineOfferInteractor);
  }
}
