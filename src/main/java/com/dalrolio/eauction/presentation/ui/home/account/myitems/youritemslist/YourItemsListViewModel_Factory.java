/*
 * Builds YourItemsListViewModel objects for Dagger from three interactor providers. create wraps
 * the providers in a factory, and each get() pulls one value from every provider and hands them to
 * newInstance, which calls the view model constructor. The providers are kept for the factory's
 * whole life and are read only inside get(), so dependencies resolve at each request rather than
 * when the factory is built.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist;

import com.dalrolio.eauction.domain.interactors.auction.AcceptAuctionHistoryInteractor;
import com.dalrolio.eauction.domain.interactors.auction.AcceptSaleHistoryInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetUserAuctionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YourItemsListViewModel_Factory implements Factory<YourItemsListViewModel> {
  private final Provider<GetUserAuctionInteractor> getUserAuctionInteractorProvider;

  private final Provider<AcceptAuctionHistoryInteractor> acceptOfferInteractorProvider;

  private final Provider<AcceptSaleHistoryInteractor> acceptSaleHistoryInteractorProvider;

  public YourItemsListViewModel_Factory(
      Provider<GetUserAuctionInteractor> getUserAuctionInteractorProvider,
      Provider<AcceptAuctionHistoryInteractor> acceptOfferInteractorProvider,
      Provider<AcceptSaleHistoryInteractor> acceptSaleHistoryInteractorProvider) {
    this.getUserAuctionInteractorProvider = getUserAuctionInteractorProvider;
    this.acceptOfferInteractorProvider = acceptOfferInteractorProvider;
    this.acceptSaleHistoryInteractorProvider = acceptSaleHistoryInteractorProvider;
  }

  @Override
  public YourItemsListViewModel get() {
    // Arguments must follow the constructor order: user-auction interactor, auction-history
    // interactor, then sale-history interactor. Whether each call yields a fresh or shared object
    // depends on each provider's own scope.
    return newInstance(getUserAuctionInteractorProvider.get(), acceptOfferInteractorProvider.get(), acceptSaleHistoryInteractorProvider.get());
  }

  public static YourItemsListViewModel_Factory create(
      Provider<GetUserAuctionInteractor> getUserAuctionInteractorProvider,
      Provider<AcceptAuctionHistoryInteractor> acceptOfferInteractorProvider,
      Provider<AcceptSaleHistoryInteractor> acceptSaleHistoryInteractorProvider) {
    // Does the same as calling the public constructor, giving callers a static entry point.
    return new YourItemsListViewModel_Factory(getUserAuctionInteractorProvider, acceptOfferInteractorProvider, acceptSaleHistoryInteractorProvider);
  }

  /**
   * Takes interactors that are already resolved, so a caller can build the view model without any
   * providers.
   */
  public static YourItemsListViewModel newInstance(
      GetUserAuctionInteractor getUserAuctionInteractor, AcceptAuctionHistoryInteractor acceptAuctionHistoryInteractor, AcceptSaleHistoryInteractor acceptSaleHistoryInteractor) {
    return new YourItemsListViewModel(getUserAuctionInteractor, acceptAuctionHistoryInteractor, acceptSaleHistoryInteractor);
  }
}
