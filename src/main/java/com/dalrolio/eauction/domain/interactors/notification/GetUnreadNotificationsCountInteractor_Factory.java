/*
 * Creates GetUnreadNotificationsCountInteractor objects for Dagger; unlike the other notification
 * factories here, its single dependency is a user repository, taken from the stored provider on
 * each get() call and passed to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.notification;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnreadNotificationsCountInteractor_Factory implements Factory<GetUnreadNotificationsCountInteractor> {
  /**
   * Held unresolved; get() calls it once per interactor built.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUnreadNotificationsCountInteractor_Factory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUnreadNotificationsCountInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUnreadNotificationsCountInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUnreadNotificationsCountInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Direct construction path, also used by get().
   */
  public static GetUnreadNotificationsCountInteractor newInstance(
      UserRepository userRepository) {
    return new GetUnreadNotificationsCountInteractor(userRepository);
  }
}
