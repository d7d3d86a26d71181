/*
 * Provides GetUserInteractor objects, each built from a UserRepository that the stored provider
 * supplies at the moment of the request.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInteractor_Factory implements Factory<GetUserInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserInteractor get() {
    // Makes a new interactor per call, fetching the repository again each time.
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get().
   */
  public static GetUserInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetUserInteractor_Factory(userRepositoryProvider);
  }

  public static GetUserInteractor newInstance(UserRepository userRepository) {
    return new GetUserInteractor(userRepository);
  }
}
