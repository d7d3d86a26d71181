/*
 * Builds BuyNowLockInteractor from an AuctionRepository resolved by its provider whenever get() is
 * called.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyNowLockInteractor_Factory implements Factory<BuyNowLockInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public BuyNowLockInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public BuyNowLockInteractor get() {
    // New interactor per call, built through newInstance so both paths share one constructor call.
    return newInstance(auctionRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same single provider.
   */
  public static BuyNowLockInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new BuyNowLockInteractor_Factory(auctionRepositoryProvider);
  }

  public static BuyNowLockInteractor newInstance(AuctionRepository auctionRepository) {
    return new BuyNowLockInteractor(auctionRepository);
  }
}
