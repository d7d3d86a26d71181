/*
 * Builds UpdateNotificationPreferenceInteractor objects for Dagger. A notification repository
 * provider is stored when the factory is made through create() or the constructor, and every get()
 * call resolves it and forwards the repository to newInstance, which invokes the interactor's
 * constructor.
 */
package com.dalrolio.eauction.domain.interactors.notification;

import com.dalrolio.eauction.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotificationPreferenceInteractor_Factory implements Factory<UpdateNotificationPreferenceInteractor> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public UpdateNotificationPreferenceInteractor_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  /**
   * No caching: each call returns a new interactor.
   */
  @Override
  public UpdateNotificationPreferenceInteractor get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  public static UpdateNotificationPreferenceInteractor_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new UpdateNotificationPreferenceInteractor_Factory(notificationRepositoryProvider);
  }

  /**
   * Callable without a factory when a repository is already at hand.
   */
  public static UpdateNotificationPreferenceInteractor newInstance(
      NotificationRepository notificationRepository) {
    return new UpdateNotificationPreferenceInteractor(notificationRepository);
  }
}
