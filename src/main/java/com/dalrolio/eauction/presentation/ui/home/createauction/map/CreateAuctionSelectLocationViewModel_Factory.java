/*
 * Creates CreateAuctionSelectLocationViewModel for Dagger from a single GetShowRoomInteractor
 * provider. create() or the constructor stores the provider, and each get() resolves it once and
 * passes the result to newInstance, so every call yields a separate view model.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.map;

import com.dalrolio.eauction.domain.interactors.showroom.GetShowRoomInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAuctionSelectLocationViewModel_Factory implements Factory<CreateAuctionSelectLocationViewModel> {
  private final Provider<GetShowRoomInteractor> getShowRoomInteractorProvider;

  public CreateAuctionSelectLocationViewModel_Factory(
      Provider<GetShowRoomInteractor> getShowRoomInteractorProvider) {
    this.getShowRoomInteractorProvider = getShowRoomInteractorProvider;
  }

  @Override
  public CreateAuctionSelectLocationViewModel get() {
    // The interactor is resolved on each call rather than at construction, so the factory can be
    // built before the interactor's own dependencies exist.
    return newInstance(getShowRoomInteractorProvider.get());
  }

  public static CreateAuctionSelectLocationViewModel_Factory create(
      Provider<GetShowRoomInteractor> getShowRoomInteractorProvider) {
    return new CreateAuctionSelectLocationViewModel_Factory(getShowRoomInteractorProvider);
  }

  public static CreateAuctionSelectLocationViewModel newInstance(GetShowRoomInteractor getShowRoomInteractor) {
    return new CreateAuctionSelectLocationViewModel(getShowRoomInteractor);
  }
}
