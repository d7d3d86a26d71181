/*
 * Builds SearchViewModel from six interactors covering app configuration, vehicle make, model and
 * trim filters, city lists and a search count. The factory keeps one Provider per interactor and
 * resolves all six only inside get, so each new view model receives whatever those providers
 * return at that moment. create mirrors the constructor, and newInstance takes already-resolved
 * interactors for callers that bypass the providers. Parameter order is the same in the
 * constructor, create and newInstance, and it must stay aligned with SearchViewModel's own
 * constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.search;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetCitiesInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleMakesInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor;
import com.dalrolio.eauction.domain.interactors.search.SearchCountInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Fields follow the order of the view model constructor's parameters, not import order.
   */
  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider;

  private final Provider<SearchCountInteractor> searchCountInteractorProvider;

  private final Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider;

  private final Provider<GetCitiesInteractor> getCitiesInteractorProvider;

  private final Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider;

  /**
   * Stores the providers without calling them, so building the factory does not build any
   * interactor.
   */
  public SearchViewModel_Factory(Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<SearchCountInteractor> searchCountInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider,
      Provider<GetCitiesInteractor> getCitiesInteractorProvider,
      Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider) {
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.getVehicleModelFilterInteractorProvider = getVehicleModelFilterInteractorProvider;
    this.searchCountInteractorProvider = searchCountInteractorProvider;
    this.getVehicleTrimFilterInteractorProvider = getVehicleTrimFilterInteractorProvider;
    this.getCitiesInteractorProvider = getCitiesInteractorProvider;
    this.getVehicleMakesInteractorProvider = getVehicleMakesInteractorProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are called left to right, app configs first and vehicle makes last, once each per
    // call; a provider that throws ends the call before any view model is built.
    return newInstance(getAppConfigsInteractorProvider.get(), getVehicleModelFilterInteractorProvider.get(), searchCountInteractorProvider.get(), getVehicleTrimFilterInteractorProvider.get(), getCitiesInteractorProvider.get(), getVehicleMakesInteractorProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<SearchCountInteractor> searchCountInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider,
      Provider<GetCitiesInteractor> getCitiesInteractorProvider,
      Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider) {
    return new SearchViewModel_Factory(getAppConfigsInteractorProvider, getVehicleModelFilterInteractorProvider, searchCountInteractorProvider, getVehicleTrimFilterInteractorProvider, getCitiesInteractorProvider, getVehicleMakesInteractorProvider);
  }

  /**
   * Builds directly with no provider lookups, passing arguments in the same six-slot order.
   */
  public static SearchViewModel newInstance(GetAppConfigsInteractor getAppConfigsInteractor,
      GetVehicleModelFilterInteractor getVehicleModelFilterInteractor,
      SearchCountInteractor searchCountInteractor,
      GetVehicleTrimFilterInteractor getVehicleTrimFilterInteractor,
      GetCitiesInteractor getCitiesInteractor, GetVehicleMakesInteractor getVehicleMakesInteractor) {
    return new SearchViewModel(getAppConfigsInteractor, getVehicleModelFilterInteractor, searchCountInteractor, getVehicleTrimFilterInteractor, getCitiesInteractor, getVehicleMakesInteractor);
  }
}
