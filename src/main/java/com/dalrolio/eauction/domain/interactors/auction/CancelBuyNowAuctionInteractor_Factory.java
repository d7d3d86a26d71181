/*
 * Builds CancelBuyNowAuctionInteractor on an AuctionRepository; the provider kept here is queried
 * on each get() and its result handed to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelBuyNowAuctionInteractor_Factory implements Factory<CancelBuyNowAuctionInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public CancelBuyNowAuctionInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public CancelBuyNowAuctionInteractor get() {
    // Nothing is cached, so two calls give two interactors, each given whatever repository the
    // provider returns at that time.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static CancelBuyNowAuctionInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new CancelBuyNowAuctionInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Constructs directly from a ready repository.
   */
  public static CancelBuyNowAuctionInteractor newInstance(
      AuctionRepository auctionRepository) {
    return new CancelBuyNowAuctionInteractor(auctionRepository);
  }
}
