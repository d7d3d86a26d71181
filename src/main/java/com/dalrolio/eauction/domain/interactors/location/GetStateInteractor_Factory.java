/*
 * Creates GetStateInteractor objects for Dagger; create() wraps an auction repository provider,
 * and get() asks it for a repository each time before constructing a new interactor through
 * newInstance.
 */
package com.dalrolio.eauction.domain.interactors.location;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStateInteractor_Factory implements Factory<GetStateInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public GetStateInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public GetStateInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static GetStateInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new GetStateInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Shared by get() and any direct caller, so construction happens in one place.
   */
  public static GetStateInteractor newInstance(AuctionRepository auctionRepository) {
    return new GetStateInteractor(auctionRepository);
  }
}
