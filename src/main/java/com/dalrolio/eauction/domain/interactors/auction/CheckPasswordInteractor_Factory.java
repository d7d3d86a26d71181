/*
 * Builds CheckPasswordInteractor from a UserRepository and a PrefManager, both held as providers
 * and resolved only inside get(), which forwards them to newInstance in that order.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.managers.PrefManager;
import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPasswordInteractor_Factory implements Factory<CheckPasswordInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public CheckPasswordInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public CheckPasswordInteractor get() {
    // The user repository is requested before the preference manager, following left-to-right
    // argument evaluation; each call makes a new interactor.
    return newInstance(userRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static CheckPasswordInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CheckPasswordInteractor_Factory(userRepositoryProvider, prefManagerProvider);
  }

  /**
   * Parameter order must match the constructor: user repository first, then preference manager.
   */
  public static CheckPasswordInteractor newInstance(UserRepository userRepository,
      PrefManager prefManager) {
    return new CheckPasswordInteractor(userRepository, prefManager);
  }
}
