/*
 * Builds LanguageCurrencyViewModel from four interactors: reading the selected currency, listing
 * currencies, updating the language and reading the language. The constructor or create stores
 * providers for all four. get resolves each one and passes the results to newInstance, which calls
 * the view model constructor. The four parameters keep one order across the constructor, create,
 * get and newInstance, and that order must be kept when a dependency is added or removed.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency;

import com.dalrolio.eauction.domain.interactors.currency.GetCurrenciesInteractor;
import com.dalrolio.eauction.domain.interactors.currency.GetSelectedCurrencyInteractor;
import com.dalrolio.eauction.domain.interactors.language.GetLanguageInteractor;
import com.dalrolio.eauction.domain.interactors.language.UpdateLanguageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageCurrencyViewModel_Factory implements Factory<LanguageCurrencyViewModel> {
  /**
   * Fields are final and assigned once, so a factory instance always yields view models built from
   * the same four providers.
   */
  private final Provider<GetSelectedCurrencyInteractor> getSelectedCurrencyInteractorProvider;

  private final Provider<GetCurrenciesInteractor> getCurrenciesInteractorProvider;

  private final Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider;

  private final Provider<GetLanguageInteractor> getLanguageInteractorProvider;

  public LanguageCurrencyViewModel_Factory(
      Provider<GetSelectedCurrencyInteractor> getSelectedCurrencyInteractorProvider,
      Provider<GetCurrenciesInteractor> getCurrenciesInteractorProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider) {
    this.getSelectedCurrencyInteractorProvider = getSelectedCurrencyInteractorProvider;
    this.getCurrenciesInteractorProvider = getCurrenciesInteractorProvider;
    this.updateLanguageInteractorProvider = updateLanguageInteractorProvider;
    this.getLanguageInteractorProvider = getLanguageInteractorProvider;
  }

  @Override
  public LanguageCurrencyViewModel get() {
    // Providers are resolved left to right, selected currency first and language reader last, and
    // a new view model is returned on every call.
    return newInstance(getSelectedCurrencyInteractorProvider.get(), getCurrenciesInteractorProvider.get(), updateLanguageInteractorProvider.get(), getLanguageInteractorProvider.get());
  }

  public static LanguageCurrencyViewModel_Factory create(
      Provider<GetSelectedCurrencyInteractor> getSelectedCurrencyInteractorProvider,
      Provider<GetCurrenciesInteractor> getCurrenciesInteractorProvider,
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider) {
    return new LanguageCurrencyViewModel_Factory(getSelectedCurrencyInteractorProvider, getCurrenciesInteractorProvider, updateLanguageInteractorProvider, getLanguageInteractorProvider);
  }

  /**
   * Use this directly when the four interactors are already at hand.
   */
  public static LanguageCurrencyViewModel newInstance(
      GetSelectedCurrencyInteractor getSelectedCurrencyInteractor,
      GetCurrenciesInteractor getCurrenciesInteractor,
      UpdateLanguageInteractor updateLanguageInteractor,
      GetLanguageInteractor getLanguageInteractor) {
    return new LanguageCurrencyViewModel(getSelectedCurrencyInteractor, getCurrenciesInteractor, updateLanguageInteractor, getLanguageInteractor);
  }
}
