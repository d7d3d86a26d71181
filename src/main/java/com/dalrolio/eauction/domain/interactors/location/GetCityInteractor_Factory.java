/*
 * Supplies GetCityInteractor objects to Dagger: it holds a provider for the auction repository,
 * and each get() call pulls a repository from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.dalrolio.eauction.domain.interactors.location;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCityInteractor_Factory implements Factory<GetCityInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public GetCityInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  /**
   * Each call builds a fresh interactor; the repository is whatever the provider returns at that
   * moment.
   */
  @Override
  public GetCityInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static GetCityInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new GetCityInteractor_Factory(auctionRepositoryProvider);
  }

  public static GetCityInteractor newInstance(AuctionRepository auctionRepository) {
    return new GetCityInteractor(auctionRepository);
  }
}
