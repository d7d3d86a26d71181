/*
 * Produces DeliveryMethodStepViewModel objects for Dagger. The factory keeps a provider for the
 * delivery-methods interactor. Each get() pulls an interactor from that provider and hands it to
 * newInstance, which calls the view model constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep;

import com.dalrolio.eauction.domain.interactors.auction.GetDeliveryMethodsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryMethodStepViewModel_Factory implements Factory<DeliveryMethodStepViewModel> {
  private final Provider<GetDeliveryMethodsInteractor> getDeliveryMethodsInteractorProvider;

  public DeliveryMethodStepViewModel_Factory(
      Provider<GetDeliveryMethodsInteractor> getDeliveryMethodsInteractorProvider) {
    this.getDeliveryMethodsInteractorProvider = getDeliveryMethodsInteractorProvider;
  }

  @Override
  public DeliveryMethodStepViewModel get() {
    // The provider is queried on every call, so whether two view models share one interactor
    // depends on how that interactor's binding is scoped.
    return newInstance(getDeliveryMethodsInteractorProvider.get());
  }

  public static DeliveryMethodStepViewModel_Factory create(
      Provider<GetDeliveryMethodsInteractor> getDeliveryMethodsInteractorProvider) {
    return new DeliveryMethodStepViewModel_Factory(getDeliveryMethodsInteractorProvider);
  }

  /**
   * A static route for callers that already hold an interactor and so need no provider.
   */
  public static DeliveryMethodStepViewModel newInstance(
      GetDeliveryMethodsInteractor getDeliveryMethodsInteractor) {
    return new DeliveryMethodStepViewModel(getDeliveryMethodsInteractor);
  }
}
