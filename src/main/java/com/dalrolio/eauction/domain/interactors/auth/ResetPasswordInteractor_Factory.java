/*
 * Supplies ResetPasswordInteractor objects by reading a UserRepository from the held provider on
 * each request and passing it to the interactor.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordInteractor_Factory implements Factory<ResetPasswordInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ResetPasswordInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ResetPasswordInteractor get() {
    // Nothing is cached; every call returns a new interactor.
    return newInstance(userRepositoryProvider.get());
  }

  public static ResetPasswordInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ResetPasswordInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Direct construction from a repository, bypassing the provider.
   */
  public static ResetPasswordInteractor newInstance(UserRepository userRepository) {
    return new ResetPasswordInteractor(userRepository);
  }
}
