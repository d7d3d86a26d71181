/*
 * Supplies GetBuyNowInteractor objects, which need two repositories. get() asks the
 * AuctionRepository provider and then the UserRepository provider, in that order, and passes both
 * results to newInstance, which calls the interactor constructor.
 */
package com.dalrolio.eauction.domain.interactors.sales;

import com.dalrolio.eauction.domain.repositories.AuctionRepository;
import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBuyNowInteractor_Factory implements Factory<GetBuyNowInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetBuyNowInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetBuyNowInteractor get() {
    // Java evaluates the arguments left to right, so the auction provider is always queried before
    // the user provider; any failure in the first stops the second from being called.
    return newInstance(auctionRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetBuyNowInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetBuyNowInteractor_Factory(auctionRepositoryProvider, userRepositoryProvider);
  }

  /**
   * The parameter order here must match the interactor constructor: auction repository first, user
   * repository second.
   */
  public static GetBuyNowInteractor newInstance(AuctionRepository auctionRepository,
      UserRepository userRepository) {
    return new GetBuyNowInteractor(auctionRepository, userRepository);
  }
}
