/*
 * Supplies IsEmailAvailableInteractor objects by resolving the stored UserRepository provider on
 * each request and passing the repository into the interactor.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEmailAvailableInteractor_Factory implements Factory<IsEmailAvailableInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public IsEmailAvailableInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public IsEmailAvailableInteractor get() {
    // Nothing is cached, so each call returns a distinct interactor.
    return newInstance(userRepositoryProvider.get());
  }

  public static IsEmailAvailableInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new IsEmailAvailableInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Shared construction step, also usable with a repository obtained elsewhere.
   */
  public static IsEmailAvailableInteractor newInstance(UserRepository userRepository) {
    return new IsEmailAvailableInteractor(userRepository);
  }
}
