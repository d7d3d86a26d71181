/*
 * Supplies PersonalSettingsViewModel objects to Dagger. The factory holds providers for the
 * get-user and update-user interactors, and each get() resolves both and passes them, in that
 * order, to newInstance, which calls the view model constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.account.personalsettings;

import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;
import com.dalrolio.eauction.domain.interactors.auth.UpdateUserInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalSettingsViewModel_Factory implements Factory<PersonalSettingsViewModel> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<UpdateUserInteractor> updateUserInteractorProvider;

  public PersonalSettingsViewModel_Factory(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<UpdateUserInteractor> updateUserInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.updateUserInteractorProvider = updateUserInteractorProvider;
  }

  @Override
  public PersonalSettingsViewModel get() {
    return newInstance(getUserInteractorProvider.get(), updateUserInteractorProvider.get());
  }

  /**
   * A static entry point that wraps the two providers; it is the same as calling the constructor.
   */
  public static PersonalSettingsViewModel_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<UpdateUserInteractor> updateUserInteractorProvider) {
    return new PersonalSettingsViewModel_Factory(getUserInteractorProvider, updateUserInteractorProvider);
  }

  /**
   * Builds the view model from interactors that are already resolved, so no providers are needed.
   */
  public static PersonalSettingsViewModel newInstance(
      GetUserInteractor getUserInteractor,
      UpdateUserInteractor updateUserInteractor) {
    return new PersonalSettingsViewModel(getUserInteractor, updateUserInteractor);
  }
}
