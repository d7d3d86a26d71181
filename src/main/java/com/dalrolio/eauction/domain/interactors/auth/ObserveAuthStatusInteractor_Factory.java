/*
 * Supplies ObserveAuthStatusInteractor objects, each built around a UserRepository drawn from the
 * held provider when the instance is requested.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveAuthStatusInteractor_Factory implements Factory<ObserveAuthStatusInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ObserveAuthStatusInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveAuthStatusInteractor get() {
    // Builds a fresh interactor per call, looking up the repository again each time.
    return newInstance(userRepositoryProvider.get());
  }

  public static ObserveAuthStatusInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ObserveAuthStatusInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Builds the interactor directly from a repository already obtained.
   */
  public static ObserveAuthStatusInteractor newInstance(UserRepository userRepository) {
    return new ObserveAuthStatusInteractor(userRepository);
  }
}
