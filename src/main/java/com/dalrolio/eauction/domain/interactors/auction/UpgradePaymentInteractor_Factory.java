/*
 * Builds UpgradePaymentInteractor instances for dependency injection by pulling an
 * AuctionRepository from the stored provider and handing it to the interactor's constructor.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePaymentInteractor_Factory implements Factory<UpgradePaymentInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public UpgradePaymentInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public UpgradePaymentInteractor get() {
    // Nothing is cached, so each call constructs a fresh interactor and asks the provider again.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static UpgradePaymentInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new UpgradePaymentInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; get() also ends here.
   */
  public static UpgradePaymentInteractor newInstance(AuctionRepository auctionRepository) {
    return new UpgradePaymentInteractor(auctionRepository);
  }
}
