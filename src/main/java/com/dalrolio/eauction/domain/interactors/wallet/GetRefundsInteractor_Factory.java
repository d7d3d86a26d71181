/*
 * Creates GetRefundsInteractor instances for Dagger, each wrapping the UserRepository that the
 * stored Provider returns when get is called. The create method only captures the provider, and
 * the actual construction is done by the static newInstance method.
 */
package com.dalrolio.eauction.domain.interactors.wallet;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRefundsInteractor_Factory implements Factory<GetRefundsInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetRefundsInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetRefundsInteractor get() {
    // Calling get twice returns two separate interactors, which may still share one repository if
    // the provider is scoped.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetRefundsInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetRefundsInteractor_Factory(userRepositoryProvider);
  }

  public static GetRefundsInteractor newInstance(UserRepository userRepository) {
    return new GetRefundsInteractor(userRepository);
  }
}
