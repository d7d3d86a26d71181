/*
 * Supplies CancelSubscriptionInteractor instances to Dagger, each built around a UserRepository
 * fetched from the stored Provider at the moment get runs. Callers outside the graph can skip the
 * provider and call newInstance directly with a repository they already hold.
 */
package com.dalrolio.eauction.domain.interactors.subscription;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelSubscriptionInteractor_Factory implements Factory<CancelSubscriptionInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public CancelSubscriptionInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CancelSubscriptionInteractor get() {
    // The repository is looked up at call time, so this factory can be created before its
    // repository binding is usable.
    return newInstance(userRepositoryProvider.get());
  }

  public static CancelSubscriptionInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new CancelSubscriptionInteractor_Factory(userRepositoryProvider);
  }

  public static CancelSubscriptionInteractor newInstance(UserRepository userRepository) {
    return new CancelSubscriptionInteractor(userRepository);
  }
}
