/*
 * Builds BusinessLogoViewModel instances from a single provider of the businesses interactor.
 * get() resolves that provider and passes the result through newInstance to the ViewModel
 * constructor, and create wraps the constructor statically.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesslogo;

import com.dalrolio.eauction.domain.interactors.business.GetBusinessesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessLogoViewModel_Factory implements Factory<BusinessLogoViewModel> {
  private final Provider<GetBusinessesInteractor> businessesInteractorProvider;

  public BusinessLogoViewModel_Factory(
      Provider<GetBusinessesInteractor> businessesInteractorProvider) {
    this.businessesInteractorProvider = businessesInteractorProvider;
  }

  @Override
  public BusinessLogoViewModel get() {
    // Each call asks the provider again, so every ViewModel gets whatever interactor the provider
    // returns at that moment.
    return newInstance(businessesInteractorProvider.get());
  }

  public static BusinessLogoViewModel_Factory create(
      Provider<GetBusinessesInteractor> businessesInteractorProvider) {
    return new BusinessLogoViewModel_Factory(businessesInteractorProvider);
  }

  public static BusinessLogoViewModel newInstance(GetBusinessesInteractor businessesInteractor) {
    return new BusinessLogoViewModel(businessesInteractor);
  }
}
