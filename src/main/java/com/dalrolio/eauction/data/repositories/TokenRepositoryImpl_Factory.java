/*
 * Builds TokenRepositoryImpl objects whose only dependency is a PrefManager. Each get takes one
 * PrefManager from the provider given to create and constructs the repository through newInstance.
 */
package com.dalrolio.eauction.data.repositories;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<PrefManager> prefManagerProvider;

  public TokenRepositoryImpl_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Returns a new repository per call, though they may share one PrefManager if the provider
    // reuses it.
    return newInstance(prefManagerProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new TokenRepositoryImpl_Factory(prefManagerProvider);
  }

  public static TokenRepositoryImpl newInstance(PrefManager prefManager) {
    return new TokenRepositoryImpl(prefManager);
  }
}
