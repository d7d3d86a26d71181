/*
 * Supplies UpdateTokenInteractor objects for Dagger from two providers, one for the notification
 * repository and one for AppInfo. get() resolves both on each call and passes them to newInstance
 * in constructor order, repository first, then app info.
 */
package com.dalrolio.eauction.domain.interactors.notification;

import com.dalrolio.eauction.domain.entities.AppInfo;
import com.dalrolio.eauction.domain.repositories.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTokenInteractor_Factory implements Factory<UpdateTokenInteractor> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * Resolved alongside the repository provider in every get() call.
   */
  private final Provider<AppInfo> appInfoProvider;

  public UpdateTokenInteractor_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public UpdateTokenInteractor get() {
    return newInstance(notificationRepositoryProvider.get(), appInfoProvider.get());
  }

  public static UpdateTokenInteractor_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<AppInfo> appInfoProvider) {
    return new UpdateTokenInteractor_Factory(notificationRepositoryProvider, appInfoProvider);
  }

  /**
   * Argument order matches the interactor constructor; swapping them would not compile since the
   * two types differ.
   */
  public static UpdateTokenInteractor newInstance(NotificationRepository notificationRepository,
      AppInfo appInfo) {
    return new UpdateTokenInteractor(notificationRepository, appInfo);
  }
}
