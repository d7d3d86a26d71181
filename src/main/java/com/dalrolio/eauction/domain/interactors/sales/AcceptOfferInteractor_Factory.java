/*
 * Supplies AcceptOfferInteractor objects to Dagger. The factory keeps a provider of
 * AuctionRepository, and each get() call pulls a repository from that provider and hands it to
 * newInstance, which runs the interactor's constructor.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptOfferInteractor_Factory implements Factory<AcceptOfferInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public AcceptOfferInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  /**
   * Every call builds a new interactor. Whether the repository inside it is shared depends on how
   * the provider was bound.
   */
  @Override
  public AcceptOfferInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static AcceptOfferInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new AcceptOfferInteractor_Factory(auctionRepositoryProvider);
  }

  public static AcceptOfferInteractor newInstance(AuctionRepository auctionRepository) {
    return new AcceptOfferInteractor(auctionRepository);
  }
}
