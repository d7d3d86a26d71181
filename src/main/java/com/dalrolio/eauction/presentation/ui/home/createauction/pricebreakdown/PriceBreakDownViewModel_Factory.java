/*
 * Supplies PriceBreakDownViewModel to Dagger from three interactor providers: store upgrade,
 * payment upgrade and price breakdown. The providers are saved at construction or through
 * create(). Each get() resolves all three once, in constructor order, and hands them to
 * newInstance to build a new view model. The factory keeps no view model of its own.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown;

import com.dalrolio.eauction.domain.interactors.auction.PriceBreakDownInteractor;
import com.dalrolio.eauction.domain.interactors.auction.UpgradePaymentInteractor;
import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceBreakDownViewModel_Factory implements Factory<PriceBreakDownViewModel> {
  private final Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider;

  private final Provider<UpgradePaymentInteractor> upgradePaymentInteractorProvider;

  private final Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider;

  /**
   * The providers are only stored here, so no interactor is created until the first get().
   */
  public PriceBreakDownViewModel_Factory(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider,
      Provider<UpgradePaymentInteractor> upgradePaymentInteractorProvider,
      Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider) {
    this.upgradeStoreInteractorProvider = upgradeStoreInteractorProvider;
    this.upgradePaymentInteractorProvider = upgradePaymentInteractorProvider;
    this.getPriceBreakDownInteractorProvider = getPriceBreakDownInteractorProvider;
  }

  @Override
  public PriceBreakDownViewModel get() {
    // Arguments follow newInstance's order of store upgrade, payment upgrade, then price
    // breakdown; each of the three types appears once, so a misplaced provider fails to compile.
    return newInstance(upgradeStoreInteractorProvider.get(), upgradePaymentInteractorProvider.get(), getPriceBreakDownInteractorProvider.get());
  }

  public static PriceBreakDownViewModel_Factory create(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider,
      Provider<UpgradePaymentInteractor> upgradePaymentInteractorProvider,
      Provider<PriceBreakDownInteractor> getPriceBreakDownInteractorProvider) {
    return new PriceBreakDownViewModel_Factory(upgradeStoreInteractorProvider, upgradePaymentInteractorProvider, getPriceBreakDownInteractorProvider);
  }

  /**
   * Calls the view model constructor directly with resolved interactors; a change to that
   * constructor's parameters is matched here and in get().
   */
  public static PriceBreakDownViewModel newInstance(UpgradeStoreInteractor upgradeStoreInteractor,
      UpgradePaymentInteractor upgradePaymentInteractor,
      PriceBreakDownInteractor getPriceBreakDownInteractor) {
    return new PriceBreakDownViewModel(upgradeStoreInteractor, upgradePaymentInteractor, getPriceBreakDownInteractor);
  }
}
