/*
 * Produces LiveLandingViewModel objects for injection from four providers: interactors for the
 * live-auction list, past live auctions and a single live auction, plus a feature-flags service.
 * get resolves all four at call time and forwards them to newInstance, which calls the constructor
 * directly. Each get yields a new view model, while the factory itself holds only the providers.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction;

import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionListInteractor;
import com.dalrolio.eauction.domain.interactors.liveauction.GetPastLiveAuctionsInteractor;
import com.dalrolio.eauction.presentation.services.FeatureFlagsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveLandingViewModel_Factory implements Factory<LiveLandingViewModel> {
  /**
   * The field name does not match its type: it holds the GetLiveAuctionListInteractor provider and
   * feeds the first constructor argument, not the GetLiveAuctionInteractor provider declared
   * below.
   */
  private final Provider<GetLiveAuctionListInteractor> getLiveAuctionsInteractorProvider;

  private final Provider<GetPastLiveAuctionsInteractor> getPastLiveAuctionsInteractorProvider;

  private final Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider;

  private final Provider<FeatureFlagsService> featureFlagsServiceProvider;

  public LiveLandingViewModel_Factory(
      Provider<GetLiveAuctionListInteractor> getLiveAuctionsInteractorProvider,
      Provider<GetPastLiveAuctionsInteractor> getPastLiveAuctionsInteractorProvider,
      Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider,
      Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    this.getLiveAuctionsInteractorProvider = getLiveAuctionsInteractorProvider;
    this.getPastLiveAuctionsInteractorProvider = getPastLiveAuctionsInteractorProvider;
    this.getLiveAuctionInteractorProvider = getLiveAuctionInteractorProvider;
    this.featureFlagsServiceProvider = featureFlagsServiceProvider;
  }

  @Override
  public LiveLandingViewModel get() {
    // Order is list, past, single, then flags; because every parameter has a distinct type, a
    // reordered call fails to compile rather than silently mixing up interactors.
    return newInstance(getLiveAuctionsInteractorProvider.get(), getPastLiveAuctionsInteractorProvider.get(), getLiveAuctionInteractorProvider.get(), featureFlagsServiceProvider.get());
  }

  /**
   * Static entry point that wraps the four providers in a new factory without checking them for
   * null.
   */
  public static LiveLandingViewModel_Factory create(
      Provider<GetLiveAuctionListInteractor> getLiveAuctionsInteractorProvider,
      Provider<GetPastLiveAuctionsInteractor> getPastLiveAuctionsInteractorProvider,
      Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider,
      Provider<FeatureFlagsService> featureFlagsServiceProvider) {
    return new LiveLandingViewModel_Factory(getLiveAuctionsInteractorProvider, getPastLiveAuctionsInteractorProvider, getLiveAuctionInteractorProvider, featureFlagsServiceProvider);
  }

  /**
   * Direct construction path with already resolved dependencies; get routes through here, so any
   * constructor change needs only this call and its parameters updated alongside the fields.
   */
  public static LiveLandingViewModel newInstance(
      GetLiveAuctionListInteractor getLiveAuctionsInteractor,
      GetPastLiveAuctionsInteractor getPastLiveAuctionsInteractor,
      GetLiveAuctionInteractor getLiveAuctionInteractor,
      FeatureFlagsService featureFlagsService) {
    return new LiveLandingViewModel(getLiveAuctionsInteractor, getPastLiveAuctionsInteractor, getLiveAuctionInteractor, featureFlagsService);
  }
}
