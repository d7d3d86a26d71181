/*
 * Builds ProfileRepositoryImpl objects from a UserApi provider and a PrefManager provider. Each
 * get takes one value from each provider and passes them to newInstance, which calls the
 * constructor with the API first.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.network.api.UserApi;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<UserApi> apiProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ProfileRepositoryImpl_Factory(Provider<UserApi> apiProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.apiProvider = apiProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Produces a new repository on every call; the two dependencies are whatever the providers
    // return at that moment.
    return newInstance(apiProvider.get(), prefManagerProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider<UserApi> apiProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ProfileRepositoryImpl_Factory(apiProvider, prefManagerProvider);
  }

  public static ProfileRepositoryImpl newInstance(UserApi api, PrefManager prefManager) {
    return new ProfileRepositoryImpl(api, prefManager);
  }
}
