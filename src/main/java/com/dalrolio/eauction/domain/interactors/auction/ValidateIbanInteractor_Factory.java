/*
 * Produces ValidateIbanInteractor instances for injection, taking an AuctionRepository from its
 * provider at request time and passing it to the interactor.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateIbanInteractor_Factory implements Factory<ValidateIbanInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public ValidateIbanInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public ValidateIbanInteractor get() {
    // The provider is consulted anew on each call, and a new interactor is returned every time.
    return newInstance(auctionRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is only stored, not resolved, until
   * get() runs.
   */
  public static ValidateIbanInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new ValidateIbanInteractor_Factory(auctionRepositoryProvider);
  }

  public static ValidateIbanInteractor newInstance(AuctionRepository auctionRepository) {
    return new ValidateIbanInteractor(auctionRepository);
  }
}
