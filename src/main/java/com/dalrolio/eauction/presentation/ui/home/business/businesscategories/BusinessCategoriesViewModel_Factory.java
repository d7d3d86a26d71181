/*
 * Builds BusinessCategoriesViewModel instances. Two providers, one for the interactor that fetches
 * lists by business and one for category types, are stored once. Each get() resolves both and
 * passes them to newInstance, which calls the ViewModel constructor, so every call yields a
 * separate ViewModel.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesscategories;

import com.dalrolio.eauction.domain.interactors.auction.GetCategoryTypesInteractor;
import com.dalrolio.eauction.domain.interactors.business.GetListsUsingBusinessInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCategoriesViewModel_Factory implements Factory<BusinessCategoriesViewModel> {
  /**
   * Neither provider is read until get() runs, so creating the factory costs no interactor
   * lookups.
   */
  private final Provider<GetListsUsingBusinessInteractor> getListsUsingBusinessInteractorProvider;

  private final Provider<GetCategoryTypesInteractor> getCategoryTypesInteractorProvider;

  public BusinessCategoriesViewModel_Factory(
      Provider<GetListsUsingBusinessInteractor> getListsUsingBusinessInteractorProvider,
      Provider<GetCategoryTypesInteractor> getCategoryTypesInteractorProvider) {
    this.getListsUsingBusinessInteractorProvider = getListsUsingBusinessInteractorProvider;
    this.getCategoryTypesInteractorProvider = getCategoryTypesInteractorProvider;
  }

  @Override
  public BusinessCategoriesViewModel get() {
    // The lists interactor comes first and the category-types interactor second; this order must
    // match newInstance and the ViewModel constructor, and because the types differ, a swap fails
    // to compile.
    return newInstance(getListsUsingBusinessInteractorProvider.get(), getCategoryTypesInteractorProvider.get());
  }

  public static BusinessCategoriesViewModel_Factory create(
      Provider<GetListsUsingBusinessInteractor> getListsUsingBusinessInteractorProvider,
      Provider<GetCategoryTypesInteractor> getCategoryTypesInteractorProvider) {
    return new BusinessCategoriesViewModel_Factory(getListsUsingBusinessInteractorProvider, getCategoryTypesInteractorProvider);
  }

  /**
   * Lets a caller that already holds both interactors build the ViewModel without providers.
   */
  public static BusinessCategoriesViewModel newInstance(
      GetListsUsingBusinessInteractor getListsUsingBusinessInteractor,
      GetCategoryTypesInteractor getCategoryTypesInteractor) {
    return new BusinessCategoriesViewModel(getListsUsingBusinessInteractor, getCategoryTypesInteractor);
  }
}
