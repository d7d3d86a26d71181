/*
 * Builds UpgradePriceBreakDownViewModel from two interactors, one for the store upgrade and one
 * for its payment. Each provider is held rather than its value. get() reads both, store first and
 * then payment, and hands them to newInstance, which calls the constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown;

import com.dalrolio.eauction.domain.interactors.auction.UpgradePaymentInteractor;
import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePriceBreakDownViewModel_Factory implements Factory<UpgradePriceBreakDownViewModel> {
  private final Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider;

  private final Provider<UpgradePaymentInteractor> upgradePaymentInteractorProvider;

  /**
   * Arguments are stored without checks. The two providers have distinct types, so swapping them
   * gives a compile error rather than a silent mix-up.
   */
  public UpgradePriceBreakDownViewModel_Factory(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider,
      Provider<UpgradePaymentInteractor> upgradePaymentInteractorProvider) {
    this.upgradeStoreInteractorProvider = upgradeStoreInteractorProvider;
    this.upgradePaymentInteractorProvider = upgradePaymentInteractorProvider;
  }

  @Override
  public UpgradePriceBreakDownViewModel get() {
    return newInstance(upgradeStoreInteractorProvider.get(), upgradePaymentInteractorProvider.get());
  }

  public static UpgradePriceBreakDownViewModel_Factory create(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider,
      Provider<UpgradePaymentInteractor> upgradePaymentInteractorProvider) {
    return new UpgradePriceBreakDownViewModel_Factory(upgradeStoreInteractorProvider, upgradePaymentInteractorProvider);
  }

  /**
   * Skips the providers entirely, so a caller holding ready interactors can build the view model
   * directly.
   */
  public static UpgradePriceBreakDownViewModel newInstance(
      UpgradeStoreInteractor upgradeStoreInteractor,
      UpgradePaymentInteractor upgradePaymentInteractor) {
    return new UpgradePriceBreakDownViewModel(upgradeStoreInteractor, upgradePaymentInteractor);
  }
}
