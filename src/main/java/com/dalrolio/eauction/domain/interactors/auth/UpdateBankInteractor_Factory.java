/*
 * Produces UpdateBankInteractor instances for injection, each taking a UserRepository that the
 * stored provider returns at request time.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBankInteractor_Factory implements Factory<UpdateBankInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UpdateBankInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateBankInteractor get() {
    // Makes a new interactor on each call, asking the provider again every time.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateBankInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    // Only stores the provider; resolution waits until get().
    return new UpdateBankInteractor_Factory(userRepositoryProvider);
  }

  public static UpdateBankInteractor newInstance(UserRepository userRepository) {
    return new UpdateBankInteractor(userRepository);
  }
}
