/*
 * Builds BusinessViewModel instances from two interactor providers. get() resolves both providers
 * and hands the results to newInstance, which calls the ViewModel constructor, and create is a
 * static shortcut for the constructor. The factory holds only the providers, so it keeps no
 * ViewModel between calls.
 */
package com.dalrolio.eauction.presentation.ui.home.business;

import com.dalrolio.eauction.domain.interactors.business.GetBusinessFeaturedInteractor;
import com.dalrolio.eauction.domain.interactors.business.GetBusinessesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessViewModel_Factory implements Factory<BusinessViewModel> {
  private final Provider<GetBusinessFeaturedInteractor> businessFeaturedInteractorProvider;

  private final Provider<GetBusinessesInteractor> businessesInteractorProvider;

  public BusinessViewModel_Factory(
      Provider<GetBusinessFeaturedInteractor> businessFeaturedInteractorProvider,
      Provider<GetBusinessesInteractor> businessesInteractorProvider) {
    this.businessFeaturedInteractorProvider = businessFeaturedInteractorProvider;
    this.businessesInteractorProvider = businessesInteractorProvider;
  }

  @Override
  public BusinessViewModel get() {
    // Each call returns a new BusinessViewModel, with the featured-businesses interactor first to
    // match the order of newInstance and the constructor.
    return newInstance(businessFeaturedInteractorProvider.get(), businessesInteractorProvider.get());
  }

  public static BusinessViewModel_Factory create(
      Provider<GetBusinessFeaturedInteractor> businessFeaturedInteractorProvider,
      Provider<GetBusinessesInteractor> businessesInteractorProvider) {
    return new BusinessViewModel_Factory(businessFeaturedInteractorProvider, businessesInteractorProvider);
  }

  /**
   * Used when the caller already has both interactors and needs no providers.
   */
  public static BusinessViewModel newInstance(
      GetBusinessFeaturedInteractor businessFeaturedInteractor,
      GetBusinessesInteractor businessesInteractor) {
    return new BusinessViewModel(businessFeaturedInteractor, businessesInteractor);
  }
}
