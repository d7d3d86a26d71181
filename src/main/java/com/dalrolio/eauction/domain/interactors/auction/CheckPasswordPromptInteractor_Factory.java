/*
 * Builds CheckPasswordPromptInteractor from a PrefManager; get() reads the provider at call time
 * and passes the result to newInstance.
 */
package com.dalrolio.eauction.domain.interactors.auction;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPasswordPromptInteractor_Factory implements Factory<CheckPasswordPromptInteractor> {
  private final Provider<PrefManager> prefManagerProvider;

  public CheckPasswordPromptInteractor_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public CheckPasswordPromptInteractor get() {
    // A new interactor is created on every call.
    return newInstance(prefManagerProvider.get());
  }

  public static CheckPasswordPromptInteractor_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new CheckPasswordPromptInteractor_Factory(prefManagerProvider);
  }

  /**
   * Lets callers that already hold a PrefManager skip the provider lookup.
   */
  public static CheckPasswordPromptInteractor newInstance(PrefManager prefManager) {
    return new CheckPasswordPromptInteractor(prefManager);
  }
}
