/*
 * Creates UpgradeFeatureViewModel with its single store-upgrade interactor. get() reads the
 * provider on each call and forwards the value to newInstance, while create() only wraps the
 * provider.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade;

import com.dalrolio.eauction.domain.interactors.auction.UpgradeStoreInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradeFeatureViewModel_Factory implements Factory<UpgradeFeatureViewModel> {
  private final Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider;

  public UpgradeFeatureViewModel_Factory(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider) {
    this.upgradeStoreInteractorProvider = upgradeStoreInteractorProvider;
  }

  @Override
  public UpgradeFeatureViewModel get() {
    return newInstance(upgradeStoreInteractorProvider.get());
  }

  /**
   * create() does not touch the provider, so building the factory never constructs an interactor;
   * that happens on each get().
   */
  public static UpgradeFeatureViewModel_Factory create(
      Provider<UpgradeStoreInteractor> upgradeStoreInteractorProvider) {
    return new UpgradeFeatureViewModel_Factory(upgradeStoreInteractorProvider);
  }

  public static UpgradeFeatureViewModel newInstance(
      UpgradeStoreInteractor upgradeStoreInteractor) {
    return new UpgradeFeatureViewModel(upgradeStoreInteractor);
  }
}
