/*
 * Supplies PriceBreakDownStepViewModel instances for dependency injection by pulling one
 * PriceBreakDownInteractor from a stored Provider per request. The instance get method delegates
 * to the static newInstance, so injected and manual construction share the same constructor call.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep;

import com.dalrolio.eauction.domain.interactors.auction.PriceBreakDownInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceBreakDownStepViewModel_Factory implements Factory<PriceBreakDownStepViewModel> {
  private final Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider;

  public PriceBreakDownStepViewModel_Factory(
      Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider) {
    this.getPriceBreakDownInteractorProvider = getPriceBreakDownInteractorProvider;
  }

  @Override
  public PriceBreakDownStepViewModel get() {
    // Each call asks the provider again and builds a fresh view model; nothing is cached in this
    // factory.
    return newInstance(getPriceBreakDownInteractorProvider.get());
  }

  public static PriceBreakDownStepViewModel_Factory create(
      Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider) {
    return new PriceBreakDownStepViewModel_Factory(getPriceBreakDownInteractorProvider);
  }

  public static PriceBreakDownStepViewModel newInstance(
      PriceBreakDownInteractor getPriceBreakDownInteractor) {
    return new PriceBreakDownStepViewModel(getPriceBreakDownInteractor);
  }
}
