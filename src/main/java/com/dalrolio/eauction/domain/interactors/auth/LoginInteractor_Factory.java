/*
 * Produces LoginInteractor instances for injection, each built around a UserRepository taken from
 * the held provider at request time.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginInteractor get() {
    // The provider is asked again on every call, and a new interactor is returned each time.
    return newInstance(userRepositoryProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LoginInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Builds the interactor straight from a repository.
   */
  public static LoginInteractor newInstance(UserRepository userRepository) {
    return new LoginInteractor(userRepository);
  }
}
