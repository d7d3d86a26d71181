/*
 * Supplies UpgradeStoreInteractor objects to injection by resolving the held AuctionRepository
 * provider and passing the repository into the interactor's constructor.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeStoreInteractor_Factory implements Factory<UpgradeStoreInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  public UpgradeStoreInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
  }

  @Override
  public UpgradeStoreInteractor get() {
    // Every call makes a new interactor, and the repository is requested from the provider each
    // time rather than kept.
    return newInstance(auctionRepositoryProvider.get());
  }

  public static UpgradeStoreInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider) {
    return new UpgradeStoreInteractor_Factory(auctionRepositoryProvider);
  }

  /**
   * Shared construction step, used by get() and by callers that pass a repository directly.
   */
  public static UpgradeStoreInteractor newInstance(AuctionRepository auctionRepository) {
    return new UpgradeStoreInteractor(auctionRepository);
  }
}
