/*
 * Builds DeleteWatchlistInteractor from a UserRepository resolved through its provider each time
 * get() runs, then passed to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWatchlistInteractor_Factory implements Factory<DeleteWatchlistInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteWatchlistInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteWatchlistInteractor get() {
    // Each call yields a new interactor; the repository it gets is whatever the provider supplies
    // at that moment.
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteWatchlistInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteWatchlistInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Direct construction from an existing UserRepository.
   */
  public static DeleteWatchlistInteractor newInstance(UserRepository userRepository) {
    return new DeleteWatchlistInteractor(userRepository);
  }
}
