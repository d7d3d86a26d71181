/*
 * Builds LiveAuctionRepositoryImpl objects. Each get takes one LiveAuctionApi from the stored
 * provider and passes it to newInstance, which constructs the repository.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.network.api.LiveAuctionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAuctionRepositoryImpl_Factory implements Factory<LiveAuctionRepositoryImpl> {
  private final Provider<LiveAuctionApi> apiProvider;

  public LiveAuctionRepositoryImpl_Factory(Provider<LiveAuctionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LiveAuctionRepositoryImpl get() {
    // Every call constructs a new repository, so callers wanting one shared object must scope it
    // elsewhere.
    return newInstance(apiProvider.get());
  }

  public static LiveAuctionRepositoryImpl_Factory create(Provider<LiveAuctionApi> apiProvider) {
    return new LiveAuctionRepositoryImpl_Factory(apiProvider);
  }

  public static LiveAuctionRepositoryImpl newInstance(LiveAuctionApi api) {
    return new LiveAuctionRepositoryImpl(api);
  }
}
