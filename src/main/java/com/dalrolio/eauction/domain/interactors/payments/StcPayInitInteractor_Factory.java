/*
 * Builds StcPayInitInteractor objects for Dagger from a single user repository provider, resolved
 * afresh on each get() call and passed to newInstance for construction.
 */
package com.dalrolio.eauction.domain.interactors.payments;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StcPayInitInteractor_Factory implements Factory<StcPayInitInteractor> {
  /**
   * Held unresolved until get().
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public StcPayInitInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public StcPayInitInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static StcPayInitInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new StcPayInitInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Also usable directly with a repository, skipping the provider and factory.
   */
  public static StcPayInitInteractor newInstance(UserRepository userRepository) {
    return new StcPayInitInteractor(userRepository);
  }
}
