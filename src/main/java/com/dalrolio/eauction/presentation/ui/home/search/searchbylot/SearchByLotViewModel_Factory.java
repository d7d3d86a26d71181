/*
 * Creates SearchByLotViewModel instances for Dagger from one SearchByLotNumberInteractor provider:
 * create or the constructor stores the provider, and get asks it for an interactor and hands that
 * to newInstance.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchbylot;

import com.dalrolio.eauction.domain.interactors.search.SearchByLotNumberInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchByLotViewModel_Factory implements Factory<SearchByLotViewModel> {
  private final Provider<SearchByLotNumberInteractor> searchByLotNumberInteractorProvider;

  public SearchByLotViewModel_Factory(
      Provider<SearchByLotNumberInteractor> searchByLotNumberInteractorProvider) {
    this.searchByLotNumberInteractorProvider = searchByLotNumberInteractorProvider;
  }

  /**
   * Returns a new view model on every call; whether the interactor is also new depends on how its
   * provider is scoped.
   */
  @Override
  public SearchByLotViewModel get() {
    return newInstance(searchByLotNumberInteractorProvider.get());
  }

  public static SearchByLotViewModel_Factory create(
      Provider<SearchByLotNumberInteractor> searchByLotNumberInteractorProvider) {
    return new SearchByLotViewModel_Factory(searchByLotNumberInteractorProvider);
  }

  public static SearchByLotViewModel newInstance(
      SearchByLotNumberInteractor searchByLotNumberInteractor) {
    return new SearchByLotViewModel(searchByLotNumberInteractor);
  }
}
