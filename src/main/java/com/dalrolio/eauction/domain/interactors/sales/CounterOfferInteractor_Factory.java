/*
 * Supplies CounterOfferInteractor objects through Dagger's Factory interface. The stored
 * AuctionRepository provider is asked for a repository on each get(), and newInstance turns that
 * repository into a fresh interactor.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CounterOfferInteractor_Factory implements Factory<CounterOfferInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public CounterOfferInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public CounterOfferInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  /**
   * create does nothing beyond the public constructor; it offers a static way to wrap the
   * provider.
   */
  public static CounterOfferInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new CounterOfferInteractor_Factory(auctionRepositoryProvider);
  }

  public static CounterOfferInteractor newInstance(AuctionRepository auctionRepository) {
    return new CounterOfferInteractor(auctionRepository);
  }
}
