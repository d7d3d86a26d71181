/*
 * Supplies ProcessRefundInteractor objects to Dagger by pulling a UserRepository from the held
 * Provider and passing it to the interactor's constructor. The create method captures only the
 * provider, and get resolves the repository on every call before delegating to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.wallet;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessRefundInteractor_Factory implements Factory<ProcessRefundInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProcessRefundInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ProcessRefundInteractor get() {
    // No instance is kept between calls, so any single-instance behaviour must come from the
    // binding that owns this factory.
    return newInstance(userRepositoryProvider.get());
  }

  public static ProcessRefundInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProcessRefundInteractor_Factory(userRepositoryProvider);
  }

  public static ProcessRefundInteractor newInstance(UserRepository userRepository) {
    return new ProcessRefundInteractor(userRepository);
  }
}
