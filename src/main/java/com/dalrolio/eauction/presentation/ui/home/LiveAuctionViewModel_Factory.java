/*
 * Supplies LiveAuctionViewModel instances to Dagger. It holds providers for the live-auction
 * lookup, the app-configs lookup and bid placement. get() resolves all three and passes them to
 * newInstance. Because that method always calls new, each get() yields a fresh view model.
 */
package com.dalrolio.eauction.presentation.ui.home;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.liveauction.PlaceBidInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveAuctionViewModel_Factory implements Factory<LiveAuctionViewModel> {
  /**
   * Kept as a Provider so that the interactor is fetched on each get() rather than once when the
   * factory is built.
   */
  private final Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<PlaceBidInteractor> placeBidInteractorProvider;

  public LiveAuctionViewModel_Factory(
      Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<PlaceBidInteractor> placeBidInteractorProvider) {
    this.getLiveAuctionInteractorProvider = getLiveAuctionInteractorProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.placeBidInteractorProvider = placeBidInteractorProvider;
  }

  @Override
  public LiveAuctionViewModel get() {
    // Providers are called in parameter order. If one of them throws, the later ones are not
    // reached and nothing is constructed.
    return newInstance(getLiveAuctionInteractorProvider.get(), getAppConfigsInteractorProvider.get(), placeBidInteractorProvider.get());
  }

  public static LiveAuctionViewModel_Factory create(
      Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<PlaceBidInteractor> placeBidInteractorProvider) {
    // Same result as calling the constructor. A new factory is returned on every call.
    return new LiveAuctionViewModel_Factory(getLiveAuctionInteractorProvider, getAppConfigsInteractorProvider, placeBidInteractorProvider);
  }

  public static LiveAuctionViewModel newInstance(
      GetLiveAuctionInteractor getLiveAuctionInteractor,
      GetAppConfigsInteractor getAppConfigsInteractor, PlaceBidInteractor placeBidInteractor) {
    // Direct construction path for callers that already hold the three interactors. The order must
    // match LiveAuctionViewModel's constructor.
    return new LiveAuctionViewModel(getLiveAuctionInteractor, getAppConfigsInteractor, placeBidInteractor);
  }
}
