/*
 * Creates SortViewModel instances for Dagger: the factory holds a GetSortsInteractor provider and,
 * on each get, pulls an interactor from it and passes it to newInstance, which constructs the view
 * model.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort;

import com.dalrolio.eauction.domain.interactors.search.GetSortsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortViewModel_Factory implements Factory<SortViewModel> {
  private final Provider<GetSortsInteractor> getSortsInteractorProvider;

  public SortViewModel_Factory(Provider<GetSortsInteractor> getSortsInteractorProvider) {
    this.getSortsInteractorProvider = getSortsInteractorProvider;
  }

  @Override
  public SortViewModel get() {
    return newInstance(getSortsInteractorProvider.get());
  }

  public static SortViewModel_Factory create(
      Provider<GetSortsInteractor> getSortsInteractorProvider) {
    return new SortViewModel_Factory(getSortsInteractorProvider);
  }

  /**
   * Builds the view model from an interactor the caller already has, without going through a
   * provider.
   */
  public static SortViewModel newInstance(GetSortsInteractor getSortsInteractor) {
    return new SortViewModel(getSortsInteractor);
  }
}
