/*
 * Produces InspectionLocationsViewModel instances from a cities interactor and a locations
 * interactor. The constructor or create stores two providers, and get asks each provider for an
 * instance. It hands both to newInstance, which invokes the view model constructor with cities
 * first and locations second.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations;

import com.dalrolio.eauction.domain.interactors.inspectionreport.GetInspectionCitiesInteractor;
import com.dalrolio.eauction.domain.interactors.inspectionreport.GetInspectionLocationsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionLocationsViewModel_Factory implements Factory<InspectionLocationsViewModel> {
  /**
   * Kept as providers so that resolution is deferred until get is called.
   */
  private final Provider<GetInspectionCitiesInteractor> getInspectionCitiesInteractorProvider;

  private final Provider<GetInspectionLocationsInteractor> getInspectionLocationsInteractorProvider;

  public InspectionLocationsViewModel_Factory(
      Provider<GetInspectionCitiesInteractor> getInspectionCitiesInteractorProvider,
      Provider<GetInspectionLocationsInteractor> getInspectionLocationsInteractorProvider) {
    this.getInspectionCitiesInteractorProvider = getInspectionCitiesInteractorProvider;
    this.getInspectionLocationsInteractorProvider = getInspectionLocationsInteractorProvider;
  }

  @Override
  public InspectionLocationsViewModel get() {
    // Each call resolves both providers again and returns a separate view model.
    return newInstance(getInspectionCitiesInteractorProvider.get(), getInspectionLocationsInteractorProvider.get());
  }

  /**
   * Same as the constructor, and both providers are stored as passed.
   */
  public static InspectionLocationsViewModel_Factory create(
      Provider<GetInspectionCitiesInteractor> getInspectionCitiesInteractorProvider,
      Provider<GetInspectionLocationsInteractor> getInspectionLocationsInteractorProvider) {
    return new InspectionLocationsViewModel_Factory(getInspectionCitiesInteractorProvider, getInspectionLocationsInteractorProvider);
  }

  /**
   * Static path for callers that already hold both interactors, skipping the providers entirely.
   */
  public static InspectionLocationsViewModel newInstance(
      GetInspectionCitiesInteractor getInspectionCitiesInteractor,
      GetInspectionLocationsInteractor getInspectionLocationsInteractor) {
    return new InspectionLocationsViewModel(getInspectionCitiesInteractor, getInspectionLocationsInteractor);
  }
}
