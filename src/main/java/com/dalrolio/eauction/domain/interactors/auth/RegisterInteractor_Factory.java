/*
 * Provides RegisterInteractor instances, each built from a UserRepository obtained from the stored
 * provider when requested.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterInteractor_Factory implements Factory<RegisterInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RegisterInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RegisterInteractor get() {
    // Builds a new interactor per call, consulting the provider every time.
    return newInstance(userRepositoryProvider.get());
  }

  public static RegisterInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RegisterInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Shared construction step for get() and for callers that already hold a repository.
   */
  public static RegisterInteractor newInstance(UserRepository userRepository) {
    return new RegisterInteractor(userRepository);
  }
}
