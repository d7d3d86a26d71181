/*
 * Builds GetUserRemoteInteractor instances from two dependencies, a UserRepository and an
 * UpdateTokenInteractor, each taken from its own provider when get() runs. The two values are
 * passed in a fixed order that must match the interactor's constructor.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor;
import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserRemoteInteractor_Factory implements Factory<GetUserRemoteInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UpdateTokenInteractor> updateTokenInteractorProvider;

  public GetUserRemoteInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateTokenInteractor> updateTokenInteractorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateTokenInteractorProvider = updateTokenInteractorProvider;
  }

  @Override
  public GetUserRemoteInteractor get() {
    // Providers are resolved left to right, user repository first, and a new interactor is made on
    // each call.
    return newInstance(userRepositoryProvider.get(), updateTokenInteractorProvider.get());
  }

  public static GetUserRemoteInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateTokenInteractor> updateTokenInteractorProvider) {
    return new GetUserRemoteInteractor_Factory(userRepositoryProvider, updateTokenInteractorProvider);
  }

  /**
   * Direct construction when both dependencies are already at hand; get() also ends here.
   */
  public static GetUserRemoteInteractor newInstance(UserRepository userRepository,
      UpdateTokenInteractor updateTokenInteractor) {
    return new GetUserRemoteInteractor(userRepository, updateTokenInteractor);
  }
}
