/*
 * Supplies MakeOfferInteractor objects. get() reads the stored AuctionRepository provider and
 * passes the repository to newInstance, which constructs the interactor.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MakeOfferInteractor_Factory implements Factory<MakeOfferInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public MakeOfferInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public MakeOfferInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static MakeOfferInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new MakeOfferInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * newInstance lets callers that already hold a repository build the interactor without going
   * through a provider.
   */
  public static MakeOfferInteractor newInstance(AuctionRepository auctionRepository) {
    return new MakeOfferInteractor(auctionRepository);
  }
}
