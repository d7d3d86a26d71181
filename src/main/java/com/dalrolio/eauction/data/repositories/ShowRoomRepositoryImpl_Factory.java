/*
 * Builds ShowRoomRepositoryImpl objects from an auction API provider and a SearchRepository
 * provider. Each get asks both once and passes the results to newInstance. The show-room
 * repository receives the SearchRepository interface, not a concrete class.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.network.api.AuctionApi;
import com.dalrolio.eauction.domain.repositories.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowRoomRepositoryImpl_Factory implements Factory<ShowRoomRepositoryImpl> {
  private final Provider<AuctionApi> apiProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public ShowRoomRepositoryImpl_Factory(Provider<AuctionApi> apiProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public ShowRoomRepositoryImpl get() {
    // The SearchRepository provider is asked afresh on each call, so whether show rooms share one
    // search repository depends on that provider.
    return newInstance(apiProvider.get(), searchRepositoryProvider.get());
  }

  public static ShowRoomRepositoryImpl_Factory create(Provider<AuctionApi> apiProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new ShowRoomRepositoryImpl_Factory(apiProvider, searchRepositoryProvider);
  }

  public static ShowRoomRepositoryImpl newInstance(AuctionApi api,
      SearchRepository searchRepository) {
    return new ShowRoomRepositoryImpl(api, searchRepository);
  }
}
