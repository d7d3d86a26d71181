/*
 * Creates SingleChoiceStepViewModel objects for Dagger. The factory holds three providers: one for
 * the general filters interactor, one for the vehicle model filter interactor and one for the
 * vehicle trim filter interactor. On each get() call it pulls one instance from every provider and
 * passes the three to newInstance, which forwards them to the view model constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep;

import com.dalrolio.eauction.domain.interactors.search.GetFiltersInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleChoiceStepViewModel_Factory implements Factory<SingleChoiceStepViewModel> {
  /**
   * The three provider fields are set once in the constructor and never reassigned.
   */
  private final Provider<GetFiltersInteractor> getFiltersInteractorProvider;

  private final Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider;

  private final Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider;

  /**
   * The parameter order must match the order that get() and newInstance use; all three parameters
   * have distinct types, so swapping any two fails to compile.
   */
  public SingleChoiceStepViewModel_Factory(
      Provider<GetFiltersInteractor> getFiltersInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider) {
    this.getFiltersInteractorProvider = getFiltersInteractorProvider;
    this.getVehicleModelFilterInteractorProvider = getVehicleModelFilterInteractorProvider;
    this.getVehicleTrimFilterInteractorProvider = getVehicleTrimFilterInteractorProvider;
  }

  @Override
  public SingleChoiceStepViewModel get() {
    // The providers are called left to right in argument order, filters first, then model, then
    // trim, before the constructor runs. Each call may yield a new or a shared instance, depending
    // on the binding's scope.
    return newInstance(getFiltersInteractorProvider.get(), getVehicleModelFilterInteractorProvider.get(), getVehicleTrimFilterInteractorProvider.get());
  }

  /**
   * Unlike the no-argument factories in this package, this one returns a new factory on each call,
   * because it captures the providers it is given.
   */
  public static SingleChoiceStepViewModel_Factory create(
      Provider<GetFiltersInteractor> getFiltersInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider) {
    return new SingleChoiceStepViewModel_Factory(getFiltersInteractorProvider, getVehicleModelFilterInteractorProvider, getVehicleTrimFilterInteractorProvider);
  }

  /**
   * A direct construction path for callers that already hold all three interactors; it bypasses
   * the providers entirely.
   */
  public static SingleChoiceStepViewModel newInstance(
      GetFiltersInteractor getFiltersInteractor,
      GetVehicleModelFilterInteractor getVehicleModelFilterInteractor,
      GetVehicleTrimFilterInteractor getVehicleTrimFilterInteractor) {
    return new SingleChoiceStepViewModel(getFiltersInteractor, getVehicleModelFilterInteractor, getVehicleTrimFilterInteractor);
  }
}
