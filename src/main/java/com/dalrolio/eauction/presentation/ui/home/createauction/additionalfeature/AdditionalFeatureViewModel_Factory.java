/*
 * Builds AdditionalFeatureViewModel instances from three interactor providers. The constructor or
 * create() stores the providers. Each get() call pulls one value from every provider and hands
 * them to newInstance(), which calls the view model constructor with the arguments in a fixed
 * order.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature;

import com.dalrolio.eauction.domain.interactors.auction.PriceBreakDownInteractor;
import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalFeatureViewModel_Factory implements Factory<AdditionalFeatureViewModel> {
  /**
   * Providers are held rather than instances, so nothing is resolved until get() runs. Whether a
   * call yields a fresh or a shared interactor depends on how each binding is scoped.
   */
  private final Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider;

  private final Provider<GetVehicleModelsInteractor> getVehicleModelsInteractorProvider;

  private final Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider;

  public AdditionalFeatureViewModel_Factory(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider,
      Provider<GetVehicleModelsInteractor> getVehicleModelsInteractorProvider,
      Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider) {
    this.upgradeStoreInteractorProvider = upgradeStoreInteractorProvider;
    this.getVehicleModelsInteractorProvider = getVehicleModelsInteractorProvider;
    this.getPriceBreakDownInteractorProvider = getPriceBreakDownInteractorProvider;
  }

  @Override
  public AdditionalFeatureViewModel get() {
    // The argument order here must match newInstance() and the view model constructor: the
    // upgrade-store interactor, then the vehicle-models interactor, then the price-breakdown
    // interactor.
    return newInstance(upgradeStoreInteractorProvider.get(), getVehicleModelsInteractorProvider.get(), getPriceBreakDownInteractorProvider.get());
  }

  public static AdditionalFeatureViewModel_Factory create(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider,
      Provider<GetVehicleModelsInteractor> getVehicleModelsInteractorProvider,
      Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider) {
    return new AdditionalFeatureViewModel_Factory(upgradeStoreInteractorProvider, getVehicleModelsInteractorProvider, getPriceBreakDownInteractorProvider);
  }

  /**
   * Lets callers construct the view model directly from interactors they already hold, without
   * going through the providers.
   */
  public static AdditionalFeatureViewModel newInstance(
      UpgradeStoreInteractor upgradeStoreInteractor, GetVehicleModelsInteractor getVehicleModelsInteractor,
      PriceBreakDownInteractor getPriceBreakDownInteractor) {
    return new AdditionalFeatureViewModel(upgradeStoreInteractor, getVehicleModelsInteractor, getPriceBreakDownInteractor);
  }
}
