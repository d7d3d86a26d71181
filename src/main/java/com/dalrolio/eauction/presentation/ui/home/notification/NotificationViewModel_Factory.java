/*
 * Builds NotificationViewModel around a GetNotificationsInteractor. The factory keeps only a
 * Provider and asks it for the interactor on each get call, so whether view models share one
 * interactor depends on how that interactor is bound; newInstance skips the provider for callers
 * already holding an interactor.
 */
package com.dalrolio.eauction.presentation.ui.home.notification;

import com.dalrolio.eauction.domain.interactors.notification.GetNotificationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<GetNotificationsInteractor> getNotificationsInteractorProvider;

  public NotificationViewModel_Factory(
      Provider<GetNotificationsInteractor> getNotificationsInteractorProvider) {
    this.getNotificationsInteractorProvider = getNotificationsInteractorProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The interactor is fetched here, not at construction.
    return newInstance(getNotificationsInteractorProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<GetNotificationsInteractor> getNotificationsInteractorProvider) {
    return new NotificationViewModel_Factory(getNotificationsInteractorProvider);
  }

  public static NotificationViewModel newInstance(
      GetNotificationsInteractor getNotificationsInteractor) {
    return new NotificationViewModel(getNotificationsInteractor);
  }
}
