/*
 * Produces GetSubscriptionInteractor objects for Dagger by resolving a UserRepository through the
 * held Provider and handing it to the interactor's constructor. Construction lives only in
 * newInstance, which get calls with the resolved repository and which also works for direct
 * construction outside injection.
 */
package com.dalrolio.eauction.domain.interactors.subscription;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionInteractor_Factory implements Factory<GetSubscriptionInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetSubscriptionInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSubscriptionInteractor get() {
    // Nothing is cached here, so each call yields a new interactor.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetSubscriptionInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetSubscriptionInteractor_Factory(userRepositoryProvider);
  }

  public static GetSubscriptionInteractor newInstance(UserRepository userRepository) {
    return new GetSubscriptionInteractor(userRepository);
  }
}
