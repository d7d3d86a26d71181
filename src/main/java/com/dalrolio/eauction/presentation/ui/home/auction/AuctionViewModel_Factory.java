/*
 * Creates AuctionViewModel for Dagger from providers of the vehicle-makes interactor, the
 * auction-list interactor and PrefManager. get() draws one value from each and passes all three to
 * newInstance, which calls the constructor, while create() builds the factory from the providers.
 */
package com.dalrolio.eauction.presentation.ui.home.auction;

import com.dalrolio.eauction.domain.interactors.auction.GetAuctionsListInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleMakesInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionViewModel_Factory implements Factory<AuctionViewModel> {
  private final Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider;

  private final Provider<GetAuctionsListInteractor> getAuctionsListInteractorProvider;

  /**
   * Unlike the auction-detail and bid factories, this factory passes PrefManager as a constructor
   * argument, so it is already set while the AuctionViewModel constructor runs.
   */
  private final Provider<PrefManager> prefManagerProvider;

  public AuctionViewModel_Factory(
      Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider,
      Provider<GetAuctionsListInteractor> getAuctionsListInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.getVehicleMakesInteractorProvider = getVehicleMakesInteractorProvider;
    this.getAuctionsListInteractorProvider = getAuctionsListInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AuctionViewModel get() {
    // Providers are queried in constructor-parameter order, and again on each call.
    return newInstance(getVehicleMakesInteractorProvider.get(), getAuctionsListInteractorProvider.get(), prefManagerProvider.get());
  }

  public static AuctionViewModel_Factory create(
      Provider<GetVehicleMakesInteractor> getVehicleMakesInteractorProvider,
      Provider<GetAuctionsListInteractor> getAuctionsListInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AuctionViewModel_Factory(getVehicleMakesInteractorProvider, getAuctionsListInteractorProvider, prefManagerProvider);
  }

  /**
   * A view model from this method is complete, and no member injection follows.
   */
  public static AuctionViewModel newInstance(
      GetVehicleMakesInteractor getVehicleMakesInteractor,
      GetAuctionsListInteractor getAuctionsListInteractor, PrefManager prefManager) {
    return new AuctionViewModel(getVehicleMakesInteractor, getAuctionsListInteractor, prefManager);
  }
}
