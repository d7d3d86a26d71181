/*
 * Builds AcceptSaleHistoryInteractor from an AuctionRepository, resolving the repository through
 * its provider on each get() call and passing it to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptSaleHistoryInteractor_Factory implements Factory<AcceptSaleHistoryInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public AcceptSaleHistoryInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public AcceptSaleHistoryInteractor get() {
    // Returns a new interactor per call; the factory holds no instance of its own.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static AcceptSaleHistoryInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new AcceptSaleHistoryInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Lets callers with a repository already in hand build the interactor without a provider.
   */
  public static AcceptSaleHistoryInteractor newInstance(AuctionRepository auctionRepository) {
    return new AcceptSaleHistoryInteractor(auctionRepository);
  }
}
