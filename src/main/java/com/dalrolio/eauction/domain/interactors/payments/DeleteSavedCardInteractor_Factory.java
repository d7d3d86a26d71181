/*
 * Creates DeleteSavedCardInteractor objects for Dagger, holding a user repository provider and
 * resolving it on each get() call before calling newInstance, which runs the constructor.
 */
package com.dalrolio.eauction.domain.interactors.payments;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSavedCardInteractor_Factory implements Factory<DeleteSavedCardInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public DeleteSavedCardInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new interactor per call; whether the repository is shared follows the provider's
   * scoping.
   */
  @Override
  public DeleteSavedCardInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static DeleteSavedCardInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new DeleteSavedCardInteractor_Factory(userRepositoryProvider);
  }

  /**
   * Lets callers with a repository in hand build the interactor directly.
   */
  public static DeleteSavedCardInteractor newInstance(UserRepository userRepository) {
    return new DeleteSavedCardInteractor(userRepository);
  }
}
