/*
 * Supplies UserRepositoryImpl objects to the dependency graph. The constructor only stores the
 * four providers, and none is queried until get() runs, so each dependency is resolved at request
 * time rather than when the factory is built. get() fetches one value from each provider and hands
 * them to newInstance, which calls the constructor. create and newInstance are static entry points
 * for callers that hold providers or plain values respectively.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.data.database.dao.UserDao;
import com.dalrolio.eauction.data.network.api.UserApi;
import com.dalrolio.eauction.domain.managers.PrefManager;
import com.dalrolio.eauction.domain.repositories.TokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserApi> apiProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public UserRepositoryImpl_Factory(Provider<UserApi> apiProvider,
      Provider<UserDao> userDaoProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.apiProvider = apiProvider;
    this.userDaoProvider = userDaoProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Providers are asked in argument order, api first and prefManager last, and every call
    // constructs a fresh UserRepositoryImpl.
    return newInstance(apiProvider.get(), userDaoProvider.get(), tokenRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static UserRepositoryImpl_Factory create(Provider<UserApi> apiProvider,
      Provider<UserDao> userDaoProvider, Provider<TokenRepository> tokenRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new UserRepositoryImpl_Factory(apiProvider, userDaoProvider, tokenRepositoryProvider, prefManagerProvider);
  }

  public static UserRepositoryImpl newInstance(UserApi api, UserDao userDao,
      TokenRepository tokenRepository, PrefManager prefManager) {
    return new UserRepositoryImpl(api, userDao, tokenRepository, prefManager);
  }
}
