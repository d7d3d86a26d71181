/*
 * Creates WalletViewModel instances for Dagger from providers of user deposit, auction deposit and
 * app config interactors. The constructor, or create, only stores the three providers. get()
 * resolves all three and passes them to newInstance, which runs the view model constructor. Code
 * that already holds the interactors can call newInstance directly.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionDepositInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  /**
   * These are providers rather than instances, so nothing is resolved until get(). Each get() may
   * receive new interactor instances, depending on how the providers are scoped.
   */
  private final Provider<GetUserDepositInteractor> getUserDepositInteractorProvider;

  private final Provider<GetAuctionDepositInteractor> getAuctionDepositInteractorProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  public WalletViewModel_Factory(
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<GetAuctionDepositInteractor> getAuctionDepositInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    this.getUserDepositInteractorProvider = getUserDepositInteractorProvider;
    this.getAuctionDepositInteractorProvider = getAuctionDepositInteractorProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
  }

  /**
   * Each call returns a new WalletViewModel. The three provider calls run in argument order, and
   * an exception from any of them propagates out.
   */
  @Override
  public WalletViewModel get() {
    return newInstance(getUserDepositInteractorProvider.get(), getAuctionDepositInteractorProvider.get(), getAppConfigsInteractorProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<GetAuctionDepositInteractor> getAuctionDepositInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider) {
    return new WalletViewModel_Factory(getUserDepositInteractorProvider, getAuctionDepositInteractorProvider, getAppConfigsInteractorProvider);
  }

  public static WalletViewModel newInstance(
      GetUserDepositInteractor getUserDepositInteractor,
      GetAuctionDepositInteractor getAuctionDepositInteractor,
      GetAppConfigsInteractor getAppConfigsInteractor) {
    return new WalletViewModel(getUserDepositInteractor, getAuctionDepositInteractor, getAppConfigsInteractor);
  }
}
