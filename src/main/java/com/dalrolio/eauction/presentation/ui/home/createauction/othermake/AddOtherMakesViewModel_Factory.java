/*
 * Builds AddOtherMakesViewModel for Dagger, holding one AddOtherVehicleMakeInteractor provider.
 * The constructor or create() stores the provider; get() resolves it and forwards the interactor
 * to newInstance, which calls the view model constructor, so each call returns a new view model.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.othermake;

import com.dalrolio.eauction.domain.interactors.auction.AddOtherVehicleMakeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOtherMakesViewModel_Factory implements Factory<AddOtherMakesViewModel> {
  private final Provider<AddOtherVehicleMakeInteractor> addOtherVehicleMakeInteractorProvider;

  public AddOtherMakesViewModel_Factory(
      Provider<AddOtherVehicleMakeInteractor> addOtherVehicleMakeInteractorProvider) {
    this.addOtherVehicleMakeInteractorProvider = addOtherVehicleMakeInteractorProvider;
  }

  @Override
  public AddOtherMakesViewModel get() {
    // The provider is asked once per call, so whether repeated view models share an interactor
    // depends only on how that interactor is bound.
    return newInstance(addOtherVehicleMakeInteractorProvider.get());
  }

  public static AddOtherMakesViewModel_Factory create(
      Provider<AddOtherVehicleMakeInteractor> addOtherVehicleMakeInteractorProvider) {
    return new AddOtherMakesViewModel_Factory(addOtherVehicleMakeInteractorProvider);
  }

  public static AddOtherMakesViewModel newInstance(
      AddOtherVehicleMakeInteractor addOtherVehicleMakeInteractor) {
    return new AddOtherMakesViewModel(addOtherVehicleMakeInteractor);
  }
}
