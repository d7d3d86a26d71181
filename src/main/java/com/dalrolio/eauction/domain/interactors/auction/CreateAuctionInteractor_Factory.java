/*
 * Builds CreateAuctionInteractor from three collaborators: an AuctionRepository, a UserRepository
 * and a GetAppConfigsInteractor. The providers are stored by the constructor and none is read
 * until get(), which resolves all three and hands them to newInstance; create offers the same
 * wiring statically. Because GetAppConfigsInteractor itself comes from a provider, the auction
 * interactor receives another interactor rather than a SearchRepository.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.repositories.AuctionRepository;
import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAuctionInteractor_Factory implements Factory<CreateAuctionInteractor> {
  private final Provider<AuctionRepository> auctionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  public CreateAuctionInteractor_Factory(Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    this.auctionRepositoryProvider = auctionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
  }

  @Override
  public CreateAuctionInteractor get() {
    // Providers are queried auction, user, app configs in that order, and a failure in any lookup
    // stops construction before newInstance runs.
    return newInstance(auctionRepositoryProvider.get(), userRepositoryProvider.get(), getAppConfigsInteractorProvider.get());
  }

  public static CreateAuctionInteractor_Factory create(
      Provider<AuctionRepository> auctionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    return new CreateAuctionInteractor_Factory(auctionRepositoryProvider, userRepositoryProvider, getAppConfigsInteractorProvider);
  }

  public static CreateAuctionInteractor newInstance(AuctionRepository auctionRepository,
      UserRepository userRepository, GetAppConfigsInteractor getAppConfigsInteractor) {
    return new CreateAuctionInteractor(auctionRepository, userRepository, getAppConfigsInteractor);
  }
}
