/*
 * Supplies AccountViewModel instances to Dagger. The factory holds providers for the logout,
 * app-configs, currency and language interactors. get() resolves each provider in the order of
 * newInstance's parameters and hands the results to newInstance, which always calls the
 * constructor, so each request yields a new view model. create is a static counterpart of the
 * constructor. newInstance serves callers that already have the four interactors resolved.
 */
package com.dalrolio.eauction.presentation.ui.home.account;

import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auth.LogoutInteractor;
import com.dalrolio.eauction.domain.interactors.currency.UpdateCurrencyInteractor;
import com.dalrolio.eauction.domain.interactors.language.UpdateLanguageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * The providers are stored unresolved, so the interactors are obtained only when get() runs.
   */
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider;

  private final Provider<UpdateCurrencyInteractor> updateCurrencyInteractorProvider;

  private final Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider;

  public AccountViewModel_Factory(Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider,
      Provider<UpdateCurrencyInteractor> updateCurrencyInteractorProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider) {
    // Plain assignments. No provider is called during construction.
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.updateAppConfigsInteractorProvider = updateAppConfigsInteractorProvider;
    this.updateCurrencyInteractorProvider = updateCurrencyInteractorProvider;
    this.updateLanguageInteractorProvider = updateLanguageInteractorProvider;
  }

  @Override
  public AccountViewModel get() {
    // The call order follows newInstance's parameters: logout, app configs, currency, language. An
    // exception from any provider stops construction before the later providers are called.
    return newInstance(logoutInteractorProvider.get(), updateAppConfigsInteractorProvider.get(), updateCurrencyInteractorProvider.get(), updateLanguageInteractorProvider.get());
  }

  /**
   * Static path to the constructor. It keeps no cache, so each call makes a separate factory.
   */
  public static AccountViewModel_Factory create(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider,
      Provider<UpdateCurrencyInteractor> updateCurrencyInteractorProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider) {
    return new AccountViewModel_Factory(logoutInteractorProvider, updateAppConfigsInteractorProvider, updateCurrencyInteractorProvider, updateLanguageInteractorProvider);
  }

  public static AccountViewModel newInstance(LogoutInteractor logoutInteractor,
      UpdateAppConfigsInteractor updateAppConfigsInteractor,
      UpdateCurrencyInteractor updateCurrencyInteractor,
      UpdateLanguageInteractor updateLanguageInteractor) {
    // Single construction site for AccountViewModel. Any change to the view model's constructor
    // parameters must be mirrored here and in get().
    return new AccountViewModel(logoutInteractor, updateAppConfigsInteractor, updateCurrencyInteractor, updateLanguageInteractor);
  }
}
