/*
 * Builds WatchlistsViewModel for Dagger from providers of the get and delete watchlist
 * interactors. get() pulls one interactor from each provider and passes them, get first and then
 * delete, to newInstance, which calls the constructor. create() wraps both providers in a new
 * factory.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists;

import com.dalrolio.eauction.domain.interactors.auction.DeleteWatchlistInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetWatchlistsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistsViewModel_Factory implements Factory<WatchlistsViewModel> {
  private final Provider<GetWatchlistsInteractor> getWatchlistsInteractorProvider;

  private final Provider<DeleteWatchlistInteractor> deleteWatchlistInteractorProvider;

  public WatchlistsViewModel_Factory(
      Provider<GetWatchlistsInteractor> getWatchlistsInteractorProvider,
      Provider<DeleteWatchlistInteractor> deleteWatchlistInteractorProvider) {
    this.getWatchlistsInteractorProvider = getWatchlistsInteractorProvider;
    this.deleteWatchlistInteractorProvider = deleteWatchlistInteractorProvider;
  }

  /**
   * The providers are consulted on each call rather than once at construction, so interactor
   * lifetime is decided by their bindings.
   */
  @Override
  public WatchlistsViewModel get() {
    return newInstance(getWatchlistsInteractorProvider.get(), deleteWatchlistInteractorProvider.get());
  }

  public static WatchlistsViewModel_Factory create(
      Provider<GetWatchlistsInteractor> getWatchlistsInteractorProvider,
      Provider<DeleteWatchlistInteractor> deleteWatchlistInteractorProvider) {
    return new WatchlistsViewModel_Factory(getWatchlistsInteractorProvider, deleteWatchlistInteractorProvider);
  }

  /**
   * A static constructor shortcut that needs no providers; nothing else is set after construction.
   */
  public static WatchlistsViewModel newInstance(
      GetWatchlistsInteractor getWatchlistsInteractor,
      DeleteWatchlistInteractor deleteWatchlistInteractor) {
    return new WatchlistsViewModel(getWatchlistsInteractor, deleteWatchlistInteractor);
  }
}
