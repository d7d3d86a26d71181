/*
 * Builds AuctionRepositoryImpl objects from three providers. create wraps them in a factory, and
 * each get asks every provider for one value and hands the three to newInstance. newInstance calls
 * the constructor with the auction API, the user API and the ProfileRepository, in that order.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.network.api.AuctionApi;
import com.dalrolio.eauction.data.network.api.UserApi;
import com.dalrolio.eauction.domain.repositories.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionRepositoryImpl_Factory implements Factory<AuctionRepositoryImpl> {
  private final Provider<AuctionApi> apiProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public AuctionRepositoryImpl_Factory(Provider<AuctionApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.userApiProvider = userApiProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public AuctionRepositoryImpl get() {
    // Every call builds a new repository. Whether its dependencies are shared between repositories
    // depends only on how the providers themselves behave.
    return newInstance(apiProvider.get(), userApiProvider.get(), profileRepositoryProvider.get());
  }

  public static AuctionRepositoryImpl_Factory create(Provider<AuctionApi> apiProvider,
      Provider<UserApi> userApiProvider, Provider<ProfileRepository> profileRepositoryProvider) {
    return new AuctionRepositoryImpl_Factory(apiProvider, userApiProvider, profileRepositoryProvider);
  }

  public static AuctionRepositoryImpl newInstance(AuctionApi api, UserApi userApi,
      ProfileRepository profileRepository) {
    return new AuctionRepositoryImpl(api, userApi, profileRepository);
  }
}
