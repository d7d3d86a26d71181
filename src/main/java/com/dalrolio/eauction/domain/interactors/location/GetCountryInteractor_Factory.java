/*
 * Builds GetCountryInteractor instances on demand for Dagger, routing a repository from the stored
 * provider through newInstance into the constructor.
 */
package com.dalrolio.eauction.domain.interactors.location;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountryInteractor_Factory implements Factory<GetCountryInteractor> {
  /**
   * Read lazily: the provider is not called until get() runs, so building this factory does not
   * create a repository.
   */
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public GetCountryInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public GetCountryInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static GetCountryInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new GetCountryInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Static entry point so callers already holding a repository can skip the provider.
   */
  public static GetCountryInteractor newInstance(AuctionRepository auctionRepository) {
    return new GetCountryInteractor(auctionRepository);
  }
}
