/*
 * Produces GetNotificationPreferencesInteractor objects for Dagger from a notification repository
 * provider. The factory keeps only the provider; get() resolves it on every call and hands the
 * result to newInstance, so two get() calls yield two distinct interactors.
 */
package com.dalrolio.eauction.domain.interactors.notification;

import com.dalrolio.eauction.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationPreferencesInteractor_Factory implements Factory<GetNotificationPreferencesInteractor> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public GetNotificationPreferencesInteractor_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public GetNotificationPreferencesInteractor get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  /**
   * Does nothing beyond the public constructor; both leave the provider unresolved until get().
   */
  public static GetNotificationPreferencesInteractor_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new GetNotificationPreferencesInteractor_Factory(notificationRepositoryProvider);
  }

  public static GetNotificationPreferencesInteractor newInstance(
      NotificationRepository notificationRepository) {
    return new GetNotificationPreferencesInteractor(notificationRepository);
  }
}
