/*
 * Builds DeclineOfferInteractor objects for Dagger. The factory keeps one AuctionRepository
 * provider, and get() reads it and passes the result to newInstance, which constructs the
 * interactor.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeclineOfferInteractor_Factory implements Factory<DeclineOfferInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public DeclineOfferInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public DeclineOfferInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static DeclineOfferInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new DeclineOfferInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * newInstance bypasses the provider, so code that already holds a repository can build the
   * interactor directly with the same wiring.
   */
  public static DeclineOfferInteractor newInstance(AuctionRepository auctionRepository) {
    return new DeclineOfferInteractor(auctionRepository);
  }
}
