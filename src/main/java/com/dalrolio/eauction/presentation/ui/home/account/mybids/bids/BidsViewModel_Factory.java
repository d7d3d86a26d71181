/*
 * Builds BidsViewModel from a single GetMyBidAuctionInteractor provider. create stores the
 * provider, and get asks it for a value and hands that to newInstance, which calls the
 * constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids.bids;

import com.dalrolio.eauction.domain.interactors.auction.GetMyBidAuctionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidsViewModel_Factory implements Factory<BidsViewModel> {
  private final Provider<GetMyBidAuctionInteractor> getMyBidAuctionInteractorProvider;

  public BidsViewModel_Factory(
      Provider<GetMyBidAuctionInteractor> getMyBidAuctionInteractorProvider) {
    this.getMyBidAuctionInteractorProvider = getMyBidAuctionInteractorProvider;
  }

  @Override
  public BidsViewModel get() {
    // The provider is queried on every get, so whether the interactor is shared or fresh depends
    // on the provider's own scope.
    return newInstance(getMyBidAuctionInteractorProvider.get());
  }

  public static BidsViewModel_Factory create(
      Provider<GetMyBidAuctionInteractor> getMyBidAuctionInteractorProvider) {
    return new BidsViewModel_Factory(getMyBidAuctionInteractorProvider);
  }

  public static BidsViewModel newInstance(GetMyBidAuctionInteractor getMyBidAuctionInteractor) {
    return new BidsViewModel(getMyBidAuctionInteractor);
  }
}
