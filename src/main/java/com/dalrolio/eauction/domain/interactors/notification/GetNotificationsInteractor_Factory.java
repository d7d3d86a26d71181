/*
 * Supplies GetNotificationsInteractor objects for Dagger, backed by a notification repository
 * provider that is stored at construction and consulted only when get() runs.
 */
package com.dalrolio.eauction.domain.interactors.notification;

import com.dalrolio.eauction.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationsInteractor_Factory implements Factory<GetNotificationsInteractor> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetNotificationsInteractor_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * Resolves the provider anew per call, so whether interactors share one repository depends on
   * how that provider is scoped.
   */
  @Override
  public GetNotificationsInteractor get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static GetNotificationsInteractor_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotificationsInteractor_Factory(notificationRepositoryProvider);
  }

  /**
   * Takes the repository directly, bypassing any provider.
   */
  public static GetNotificationsInteractor newInstance(
      NotificationRepository notificationRepository) {
    return new GetNotificationsInteractor(notificationRepository);
  }
}
