/*
 * Makes GetSavedCardsInteractor objects for Dagger by taking a user repository from the stored
 * provider each time get() runs and passing it through newInstance to the constructor.
 */
package com.dalrolio.eauction.domain.interactors.payments;

import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedCardsInteractor_Factory implements Factory<GetSavedCardsInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetSavedCardsInteractor_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSavedCardsInteractor get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Same result as the constructor; the provider stays unresolved until get().
   */
  public static GetSavedCardsInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetSavedCardsInteractor_Factory(userRepositoryProvider);
  }

  public static GetSavedCardsInteractor newInstance(UserRepository userRepository) {
    return new GetSavedCardsInteractor(userRepository);
  }
}
