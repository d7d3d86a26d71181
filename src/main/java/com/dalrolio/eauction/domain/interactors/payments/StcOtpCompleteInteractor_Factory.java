/*
 * Supplies StcOtpCompleteInteractor objects for Dagger; get() obtains a user repository from the
 * provider held since construction and hands it to newInstance, which calls the constructor.
 */
package com.dalrolio.eauction.domain.interactors.payments;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StcOtpCompleteInteractor_Factory implements Factory<StcOtpCompleteInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public StcOtpCompleteInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call yields a separate interactor, even if the provider returns the same repository.
   */
  @Override
  public StcOtpCompleteInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static StcOtpCompleteInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new StcOtpCompleteInteractor_Factory(userRepositoryProvider);
  }

  public static StcOtpCompleteInteractor newInstance(UserRepository userRepository) {
    return new StcOtpCompleteInteractor(userRepository);
  }
}
