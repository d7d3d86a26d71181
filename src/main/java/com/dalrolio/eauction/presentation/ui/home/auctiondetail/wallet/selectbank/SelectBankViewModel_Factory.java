/*
 * Builds SelectBankViewModel from a filters interactor and a bank update interactor. The providers
 * are stored when the factory is created and are only resolved in get. Each get call asks both
 * providers again and passes their results to newInstance, which calls the constructor with the
 * arguments in the same order.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank;

import com.dalrolio.eauction.domain.interactors.auth.UpdateBankInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetFiltersInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBankViewModel_Factory implements Factory<SelectBankViewModel> {
  /**
   * Resolved on every get call, so whether the view model shares this interactor depends on how
   * the provider is scoped.
   */
  private final Provider<GetFiltersInteractor> getFiltersInteractorProvider;

  private final Provider<UpdateBankInteractor> updateBankInteractorProvider;

  public SelectBankViewModel_Factory(
      Provider<GetFiltersInteractor> getFiltersInteractorProvider,
      Provider<UpdateBankInteractor> updateBankInteractorProvider) {
    this.getFiltersInteractorProvider = getFiltersInteractorProvider;
    this.updateBankInteractorProvider = updateBankInteractorProvider;
  }

  @Override
  public SelectBankViewModel get() {
    // The argument order must match the constructor: the filters interactor first, then the bank
    // update interactor.
    return newInstance(getFiltersInteractorProvider.get(), updateBankInteractorProvider.get());
  }

  public static SelectBankViewModel_Factory create(
      Provider<GetFiltersInteractor> getFiltersInteractorProvider,
      Provider<UpdateBankInteractor> updateBankInteractorProvider) {
    return new SelectBankViewModel_Factory(getFiltersInteractorProvider, updateBankInteractorProvider);
  }

  /**
   * Skips the providers, for callers that already hold both interactors.
   */
  public static SelectBankViewModel newInstance(GetFiltersInteractor getFiltersInteractor,
      UpdateBankInteractor updateBankInteractor) {
    return new SelectBankViewModel(getFiltersInteractor, updateBankInteractor);
  }
}
