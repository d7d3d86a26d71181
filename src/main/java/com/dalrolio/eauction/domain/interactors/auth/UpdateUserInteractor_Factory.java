/*
 * Creates UpdateUserInteractor instances, resolving the held UserRepository provider per request
 * and passing the repository into the interactor.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInteractor_Factory implements Factory<UpdateUserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateUserInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserInteractor get() {
    // Each call yields a separate interactor built from a freshly requested repository.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateUserInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UpdateUserInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Builds the interactor from a repository already at hand; get() delegates here.
   */
  public static UpdateUserInteractor newInstance(UserRepository userRepository) {
    return new UpdateUserInteractor(userRepository);
  }
}
