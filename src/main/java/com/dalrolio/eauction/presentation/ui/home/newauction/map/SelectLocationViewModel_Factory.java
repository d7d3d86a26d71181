/*
 * Builds SelectLocationViewModel objects for Dagger from a provider of the showroom interactor.
 * get() fetches a fresh interactor reference from that provider each time and passes it through
 * newInstance to the constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.map;

import com.dalrolio.eauction.domain.interactors.showroom.GetShowRoomInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectLocationViewModel_Factory implements Factory<SelectLocationViewModel> {
  private final Provider<GetShowRoomInteractor> getShowRoomInteractorProvider;

  public SelectLocationViewModel_Factory(
      Provider<GetShowRoomInteractor> getShowRoomInteractorProvider) {
    this.getShowRoomInteractorProvider = getShowRoomInteractorProvider;
  }

  @Override
  public SelectLocationViewModel get() {
    // The provider's scoping decides whether repeated calls yield the same interactor.
    return newInstance(getShowRoomInteractorProvider.get());
  }

  public static SelectLocationViewModel_Factory create(
      Provider<GetShowRoomInteractor> getShowRoomInteractorProvider) {
    return new SelectLocationViewModel_Factory(getShowRoomInteractorProvider);
  }

  /**
   * Usable directly when an interactor is already at hand.
   */
  public static SelectLocationViewModel newInstance(GetShowRoomInteractor getShowRoomInteractor) {
    return new SelectLocationViewModel(getShowRoomInteractor);
  }
}
