/*
 * Builds NotificationSettingsViewModel from two interactors, one that reads notification
 * preferences and one that updates a preference. Providers for both are stored at construction and
 * only resolved inside get, so each view model receives whatever instances the providers return at
 * that time. create and the constructor are interchangeable entry points, and newInstance is for
 * callers that already hold both interactors.
 */
package com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings;

import com.dalrolio.eauction.domain.interactors.notification.GetNotificationPreferencesInteractor;
import com.dalrolio.eauction.domain.interactors.notification.UpdateNotificationPreferenceInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<GetNotificationPreferencesInteractor> getNotificationPreferencesInteractorProvider;

  private final Provider<UpdateNotificationPreferenceInteractor> updateNotificationPreferenceInteractorProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<GetNotificationPreferencesInteractor> getNotificationPreferencesInteractorProvider,
      Provider<UpdateNotificationPreferenceInteractor> updateNotificationPreferenceInteractorProvider) {
    // Only keeps the providers; no interactor is built until get runs.
    this.getNotificationPreferencesInteractorProvider = getNotificationPreferencesInteractorProvider;
    this.updateNotificationPreferenceInteractorProvider = updateNotificationPreferenceInteractorProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Both providers are called on every get, reader first and updater second, and the results go
    // in the order the view model constructor expects.
    return newInstance(getNotificationPreferencesInteractorProvider.get(), updateNotificationPreferenceInteractorProvider.get());
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<GetNotificationPreferencesInteractor> getNotificationPreferencesInteractorProvider,
      Provider<UpdateNotificationPreferenceInteractor> updateNotificationPreferenceInteractorProvider) {
    return new NotificationSettingsViewModel_Factory(getNotificationPreferencesInteractorProvider, updateNotificationPreferenceInteractorProvider);
  }

  public static NotificationSettingsViewModel newInstance(
      GetNotificationPreferencesInteractor getNotificationPreferencesInteractor,
      UpdateNotificationPreferenceInteractor updateNotificationPreferenceInteractor) {
    return new NotificationSettingsViewModel(getNotificationPreferencesInteractor, updateNotificationPreferenceInteractor);
  }
}
