/*
 * Supplies GetMyOffersInteractor objects to Dagger. The factory wraps an AuctionRepository
 * provider, and each get() fetches a repository from it and builds a new interactor through
 * newInstance.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyOffersInteractor_Factory implements Factory<GetMyOffersInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public GetMyOffersInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  /**
   * No instance is cached here, so two get() calls return two distinct interactors.
   */
  @Override
  public GetMyOffersInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static GetMyOffersInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new GetMyOffersInteractor_Factory(auctionRepositoryProvider);
  }

  public static GetMyOffersInteractor newInstance(AuctionRepository auctionRepository) {
    return new GetMyOffersInteractor(auctionRepository);
  }
}
