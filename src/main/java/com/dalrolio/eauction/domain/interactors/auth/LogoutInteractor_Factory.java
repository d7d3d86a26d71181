/*
 * Assembles LogoutInteractor instances from four dependencies: a UserRepository, a
 * TokenRepository, a SettingsManager and a PrefManager. Each is held as a provider and resolved
 * only when get() is called, then passed to the interactor in the same order as the constructor's
 * parameters.
 */
package com.dalrolio.eauction.domain.interactors.auth;

import com.dalrolio.eauction.domain.managers.PrefManager;
import com.dalrolio.eauction.domain.managers.SettingsManager;
import com.dalrolio.eauction.domain.repositories.TokenRepository;
import com.dalrolio.eauction.domain.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Stores the four providers without resolving them; none is read before get().
   */
  public LogoutInteractor_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<PrefManager> prefManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public LogoutInteractor get() {
    // All four providers are resolved on every call, in parameter order, and a new interactor is
    // built each time.
    return newInstance(userRepositoryProvider.get(), tokenRepositoryProvider.get(), settingsManagerProvider.get(), prefManagerProvider.get());
  }

  public static LogoutInteractor_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new LogoutInteractor_Factory(userRepositoryProvider, tokenRepositoryProvider, settingsManagerProvider, prefManagerProvider);
  }

  /**
   * Construction point shared with get(); if the interactor's constructor gains or reorders
   * parameters, this call and the argument list in get() must change together.
   */
  public static LogoutInteractor newInstance(UserRepository userRepository,
      TokenRepository tokenRepository, SettingsManager settingsManager, PrefManager prefManager) {
    return new LogoutInteractor(userRepository, tokenRepository, settingsManager, prefManager);
  }
}
