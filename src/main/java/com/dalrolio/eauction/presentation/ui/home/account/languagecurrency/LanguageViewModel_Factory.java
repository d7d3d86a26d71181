/*
 * Creates LanguageViewModel from an interactor that updates the language and one that reads it.
 * get resolves both stored providers and calls newInstance, which forwards them to the view model
 * constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency;

import com.dalrolio.eauction.domain.interactors.language.GetLanguageInteractor;
import com.dalrolio.eauction.domain.interactors.language.UpdateLanguageInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  /**
   * Providers defer creation of the interactors until get runs.
   */
  private final Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider;

  private final Provider<GetLanguageInteractor> getLanguageInteractorProvider;

  public LanguageViewModel_Factory(Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider) {
    this.updateLanguageInteractorProvider = updateLanguageInteractorProvider;
    this.getLanguageInteractorProvider = getLanguageInteractorProvider;
  }

  @Override
  public LanguageViewModel get() {
    // Every call returns a new view model, and the update interactor is resolved before the read
    // interactor.
    return newInstance(updateLanguageInteractorProvider.get(), getLanguageInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static LanguageViewModel_Factory create(
      Provider<UpdateLanguageInteractor> updateLanguageInteractorProvider,
      Provider<GetLanguageInteractor> getLanguageInteractorProvider) {
    return new LanguageViewModel_Factory(updateLanguageInteractorProvider, getLanguageInteractorProvider);
  }

  /**
   * Bypasses the providers for callers that already have both interactors.
   */
  public static LanguageViewModel newInstance(UpdateLanguageInteractor updateLanguageInteractor,
      GetLanguageInteractor getLanguageInteractor) {
    return new LanguageViewModel(updateLanguageInteractor, getLanguageInteractor);
  }
}
