/*
 * Provides GetPaymentsUrlInteractor objects to Dagger; the user repository provider given to
 * create() or the constructor is queried in get() and its result fed to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.payments;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentsUrlInteractor_Factory implements Factory<GetPaymentsUrlInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the provider without calling it, so no repository is obtained until the first get().
   */
  public GetPaymentsUrlInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPaymentsUrlInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static GetPaymentsUrlInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetPaymentsUrlInteractor_Factory(userRepositoryProvider);
  }

  public static GetPaymentsUrlInteractor newInstance(UserRepository userRepository) {
    return new GetPaymentsUrlInteractor(userRepository);
  }
}
