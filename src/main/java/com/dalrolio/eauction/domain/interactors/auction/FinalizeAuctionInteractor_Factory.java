/*
 * Builds FinalizeAuctionInteractor from an AuctionRepository, a UserRepository and a
 * GetAppConfigsInteractor, the same three dependencies and ordering as the auction-creation
 * factory. Each is held as a provider and resolved only when get() is called, so building this
 * factory does not build its dependencies. The resolved values go to newInstance, which performs
 * the constructor call.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.repositories.AuctionRepository;
import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalizeAuctionInteractor_Factory implements Factory<FinalizeAuctionInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies an interactor rather than a repository, so a GetAppConfigsInteractor is obtained
   * through its own provider during every get().
   */
  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  public FinalizeAuctionInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
  }

  @Override
  public FinalizeAuctionInteractor get() {
    return newInstance(auctionRepositoryProvider.get(), userRepositoryProvider.get(), getAppConfigsInteractorProvider.get());
  }

  public static FinalizeAuctionInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    return new FinalizeAuctionInteractor_Factory(auctionRepositoryProvider, userRepositoryProvider, getAppConfigsInteractorProvider);
  }

  /**
   * Argument order auction, user, configs mirrors the constructor signature.
   */
  public static FinalizeAuctionInteractor newInstance(AuctionRepository auctionRepository,
      UserRepository userRepository, GetAppConfigsInteractor getAppConfigsInteractor) {
    return new FinalizeAuctionInteractor(auctionRepository, userRepository, getAppConfigsInteractor);
  }
}
