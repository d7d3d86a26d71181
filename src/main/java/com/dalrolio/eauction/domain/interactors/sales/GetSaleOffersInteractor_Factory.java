/*
 * Builds GetSaleOffersInteractor objects for Dagger. The held AuctionRepository provider is
 * queried on each get(), and newInstance passes that repository into the interactor constructor.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSaleOffersInteractor_Factory implements Factory<GetSaleOffersInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public GetSaleOffersInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public GetSaleOffersInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  /**
   * create is equivalent to calling the constructor with the same provider and performs no checks
   * on it.
   */
  public static GetSaleOffersInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new GetSaleOffersInteractor_Factory(auctionRepositoryProvider);
  }

  public static GetSaleOffersInteractor newInstance(AuctionRepository auctionRepository) {
    return new GetSaleOffersInteractor(auctionRepository);
  }
}
