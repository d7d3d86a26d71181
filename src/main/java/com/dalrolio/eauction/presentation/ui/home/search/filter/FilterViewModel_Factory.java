/*
 * Builds FilterViewModel instances for Dagger from six interactor providers. The constructor or
 * create stores the providers, and each get call asks every provider for an instance and passes
 * the results, in a fixed order, to newInstance, which calls the FilterViewModel constructor.
 * Whether get hands out fresh interactors or shared ones depends on how each provider is scoped,
 * not on this class.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filter;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetCitiesInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleMakesInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor;
import com.dalrolio.eauction.domain.interactors.search.SearchCountInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  /**
   * Providers are held instead of instances, so each dependency is resolved at every get call
   * rather than when the factory is built.
   */
  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider;

  private final Provider<SearchCountInteractor> searchCountInteractorProvider;

  private final Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider;

  private final Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider;

  private final Provider<GetCitiesInteractor> getCitiesInteractorProvider;

  /**
   * Stores the providers as given with no null check, so a null provider only fails later, when
   * get calls it.
   */
  public FilterViewModel_Factory(
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<SearchCountInteractor> searchCountInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider,
      Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider,
      Provider<GetCitiesInteractor> getCitiesInteractorProvider) {
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.getVehicleModelFilterInteractorProvider = getVehicleModelFilterInteractorProvider;
    this.searchCountInteractorProvider = searchCountInteractorProvider;
    this.getVehicleTrimFilterInteractorProvider = getVehicleTrimFilterInteractorProvider;
    this.getVehicleMakesInteractorProvider = getVehicleMakesInteractorProvider;
    this.getCitiesInteractorProvider = getCitiesInteractorProvider;
  }

  /**
   * Each call builds a new FilterViewModel and nothing is cached here; providers are queried in
   * declaration order, app configs first and cities last.
   */
  @Override
  public FilterViewModel get() {
    return newInstance(
        getAppConfigsInteractorProvider.get(),
        getVehicleModelFilterInteractorProvider.get(),
        searchCountInteractorProvider.get(),
        getVehicleTrimFilterInteractorProvider.get(),
        getVehicleMakesInteractorProvider.get(),
        getCitiesInteractorProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so code wiring the graph can use either one.
   */
  public static FilterViewModel_Factory create(
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<SearchCountInteractor> searchCountInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider,
      Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider,
      Provider<GetCitiesInteractor> getCitiesInteractorProvider) {
    return new FilterViewModel_Factory(
        getAppConfigsInteractorProvider,
        getVehicleModelFilterInteractorProvider,
        searchCountInteractorProvider,
        getVehicleTrimFilterInteractorProvider,
        getVehicleMakesInteractorProvider,
        getCitiesInteractorProvider);
  }

  /**
   * Builds a FilterViewModel directly from ready interactors, skipping the providers; its
   * parameter order mirrors the FilterViewModel constructor, so a change to that constructor means
   * changing this method, get and create together.
   */
  public static FilterViewModel newInstance(
      GetAppConfigsInteractor getAppConfigsInteractor,
      GetVehicleModelFilterInteractor getVehicleModelFilterInteractor,
      SearchCountInteractor searchCountInteractor,
      GetVehicleTrimFilterInteractor getVehicleTrimFilterInteractor,
      GetVehicleMakesInteractor getVehicleMakesInteractor,
      GetCitiesInteractor getCitiesInteractor) {
    return new FilterViewModel(
        getAppConfigsInteractor,
        getVehicleModelFilterInteractor,
        searchCountInteractor,
        getVehicleTrimFilterInteractor,
        getVehicleMakesInteractor,
        getCitiesInteractor);
  }
}
