/*
 * Builds FinalizeBuyNowAuctionInteractor from an AuctionRepository, a UserRepository and a
 * GetAppConfigsInteractor held as providers. get() resolves the three in declaration order and
 * forwards them to newInstance, and create is a static way to wire the same providers. The
 * dependency set matches the finalize and create auction factories, differing only in the type
 * produced.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.repositories.AuctionRepository;
import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalizeBuyNowAuctionInteractor_Factory implements Factory<FinalizeBuyNowAuctionInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  public FinalizeBuyNowAuctionInteractor_Factory(
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
  }

  @Override
  public FinalizeBuyNowAuctionInteractor get() {
    // A new interactor comes back on each call; if any provider throws, the later providers are
    // not queried and no interactor is made.
    return newInstance(auctionRepositoryProvider.get(), userRepositoryProvider.get(), getAppConfigsInteractorProvider.get());
  }

  public static FinalizeBuyNowAuctionInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    return new FinalizeBuyNowAuctionInteractor_Factory(auctionRepositoryProvider, userRepositoryProvider, getAppConfigsInteractorProvider);
  }

  /**
   * Callers with all three values in hand can construct here without any providers.
   */
  public static FinalizeBuyNowAuctionInteractor newInstance(
      AuctionRepository auctionRepository, UserRepository userRepository,
      GetAppConfigsInteractor getAppConfigsInteractor) {
    return new FinalizeBuyNowAuctionInteractor(auctionRepository, userRepository, getAppConfigsInteractor);
  }
}
