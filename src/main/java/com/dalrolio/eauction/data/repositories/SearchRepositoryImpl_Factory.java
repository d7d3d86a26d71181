/*
 * Builds SearchRepositoryImpl objects from four providers: the auction API, a Gson instance, the
 * PrefManager and an AppInfo. create stores them, and each get asks every provider once, in that
 * order. The four values then go to newInstance, which passes them unchanged to the constructor.
 */
package com.dalrolio.eauction.data.repositories;

import com.google.gson.Gson;
import com.dalrolio.eauction.data.network.api.AuctionApi;
import com.dalrolio.eauction.domain.entities.AppInfo;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  private final Provider<AuctionApi> apiProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<AppInfo> appInfoProvider;

  public SearchRepositoryImpl_Factory(Provider<AuctionApi> apiProvider, Provider<Gson> gsonProvider,
      Provider<PrefManager> prefManagerProvider, Provider<AppInfo> appInfoProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // All four providers are queried on every call, and a new repository is returned each time. A
    // provider that throws aborts construction before the constructor runs.
    return newInstance(apiProvider.get(), gsonProvider.get(), prefManagerProvider.get(), appInfoProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<AuctionApi> apiProvider,
      Provider<Gson> gsonProvider, Provider<PrefManager> prefManagerProvider,
      Provider<AppInfo> appInfoProvider) {
    return new SearchRepositoryImpl_Factory(apiProvider, gsonProvider, prefManagerProvider, appInfoProvider);
  }

  /**
   * Takes ready values, so a SearchRepositoryImpl can be built without providers. The argument
   * order matches the constructor exactly.
   */
  public static SearchRepositoryImpl newInstance(AuctionApi api, Gson gson,
      PrefManager prefManager, AppInfo appInfo) {
    return new SearchRepositoryImpl(api, gson, prefManager, appInfo);
  }
}
