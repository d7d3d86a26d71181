/*
 * Builds NotificationRepositoryImpl objects from a NotificationsApi provider and a PrefManager
 * provider. create stores both, and each get asks each provider once and hands the results to
 * newInstance. newInstance passes the API first and the PrefManager second to the constructor.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.network.api.NotificationsApi;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationsApi> apiProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public NotificationRepositoryImpl_Factory(Provider<NotificationsApi> apiProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.apiProvider = apiProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // The API provider is asked before the PrefManager provider. If either throws, no repository
    // is built.
    return newInstance(apiProvider.get(), prefManagerProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(Provider<NotificationsApi> apiProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new NotificationRepositoryImpl_Factory(apiProvider, prefManagerProvider);
  }

  /**
   * Static, so a repository can be built from ready values without any providers.
   */
  public static NotificationRepositoryImpl newInstance(NotificationsApi api,
      PrefManager prefManager) {
    return new NotificationRepositoryImpl(api, prefManager);
  }
}
