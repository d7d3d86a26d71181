/*
 * Builds WithdrawOfferInteractor objects for Dagger. Each get() asks the saved AuctionRepository
 * provider for a repository, then newInstance wraps it in a new interactor.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawOfferInteractor_Factory implements Factory<WithdrawOfferInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public WithdrawOfferInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  /**
   * A fresh interactor comes back on every call. Sharing of the repository is left to the
   * provider's own binding.
   */
  @Override
  public WithdrawOfferInteractor get() {
    return newInstance(auctionRepositoryProvider.get());
  }

  public static WithdrawOfferInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new WithdrawOfferInteractor_Factory(auctionRepositoryProvider);
  }

  public static WithdrawOfferInteractor newInstance(AuctionRepository auctionRepository) {
    return new WithdrawOfferInteractor(auctionRepository);
  }
}
