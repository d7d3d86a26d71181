/*
 * Creates BidViewModel for Dagger in two steps. First, five interactors go to the constructor
 * through newInstance; then PrefManager is written into the instance's field by
 * BidViewModel_MembersInjector. get() performs both steps on each request using the providers
 * saved at construction, and create() builds the factory from all six providers. A view model made
 * by newInstance alone lacks PrefManager until injectPrefManager is called on it.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionDepositInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionTimeRemainingInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidViewModel_Factory implements Factory<BidViewModel> {
  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<GetAuctionTimeRemainingInteractor> getAuctionTimeRemainingInteractorProvider;

  private final Provider<GetAuctionDepositInteractor> getAuctionDepositInteractorProvider;

  private final Provider<GetAuctionInteractor> getAuctionInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  /**
   * Kept apart from the constructor providers because its value is injected into a field after the
   * instance exists.
   */
  private final Provider<PrefManager> prefManagerProvider;

  /**
   * The constructor stores providers only; no dependency is resolved here.
   */
  public BidViewModel_Factory(Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetAuctionTimeRemainingInteractor> getAuctionTimeRemainingInteractorProvider,
      Provider<GetAuctionDepositInteractor> getAuctionDepositInteractorProvider,
      Provider<GetAuctionInteractor> getAuctionInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.getAuctionTimeRemainingInteractorProvider = getAuctionTimeRemainingInteractorProvider;
    this.getAuctionDepositInteractorProvider = getAuctionDepositInteractorProvider;
    this.getAuctionInteractorProvider = getAuctionInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public BidViewModel get() {
    // Providers are read in the constructor's order: app configs, time remaining, auction deposit,
    // auction and user.
    BidViewModel instance = newInstance(getAppConfigsInteractorProvider.get(), getAuctionTimeRemainingInteractorProvider.get(), getAuctionDepositInteractorProvider.get(), getAuctionInteractorProvider.get(), getUserInteractorProvider.get());
    // This runs after the constructor returns, so the BidViewModel constructor executes before
    // prefManager is assigned. The instance is complete only once this line has run.
    BidViewModel_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  /**
   * Takes six providers, although only five reach the constructor.
   */
  public static BidViewModel_Factory create(
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetAuctionTimeRemainingInteractor> getAuctionTimeRemainingInteractorProvider,
      Provider<GetAuctionDepositInteractor> getAuctionDepositInteractorProvider,
      Provider<GetAuctionInteractor> getAuctionInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new BidViewModel_Factory(getAppConfigsInteractorProvider, getAuctionTimeRemainingInteractorProvider, getAuctionDepositInteractorProvider, getAuctionInteractorProvider, getUserInteractorProvider, prefManagerProvider);
  }

  /**
   * This method supplies no PrefManager, so callers using it directly must also call
   * BidViewModel_MembersInjector.injectPrefManager to match what get() builds.
   */
  public static BidViewModel newInstance(GetAppConfigsInteractor getAppConfigsInteractor,
      GetAuctionTimeRemainingInteractor getAuctionTimeRemainingInteractor,
      GetAuctionDepositInteractor getAuctionDepositInteractor,
      GetAuctionInteractor getAuctionInteractor, GetUserInteractor getUserInteractor) {
    return new BidViewModel(getAppConfigsInteractor, getAuctionTimeRemainingInteractor, getAuctionDepositInteractor, getAuctionInteractor, getUserInteractor);
  }
}
