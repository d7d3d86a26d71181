/*
 * Wires SharedFavouritesViewModel for injection from five providers: a favourites observer,
 * interactors to get, add and remove favourites, and an auth-status observer. The constructor only
 * stores the providers, and nothing is resolved until get runs. get resolves every provider and
 * passes the results to newInstance, whose parameter order matches the view model constructor. A
 * change to that constructor's signature means the fields, constructor, create and newInstance
 * here must all change together.
 */
package com.dalrolio.eauction.presentation.ui.home.favourites;

import com.dalrolio.eauction.domain.interactors.auth.ObserveAuthStatusInteractor;
import com.dalrolio.eauction.domain.interactors.favorites.AddToFavoritesInteractor;
import com.dalrolio.eauction.domain.interactors.favorites.FavouritesObserver;
import com.dalrolio.eauction.domain.interactors.favorites.GetFavoritesInteractor;
import com.dalrolio.eauction.domain.interactors.favorites.RemoveFromFavoritesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedFavouritesViewModel_Factory implements Factory<SharedFavouritesViewModel> {
  private final Provider<FavouritesObserver> favouritesObserverProvider;

  private final Provider<GetFavoritesInteractor> getFavoritesInteractorProvider;

  private final Provider<RemoveFromFavoritesInteractor> removeFromFavoritesInteractorProvider;

  private final Provider<AddToFavoritesInteractor> addToFavoritesInteractorProvider;

  private final Provider<ObserveAuthStatusInteractor> observeAuthStatusInteractorProvider;

  /**
   * Providers are kept instead of resolved values so that each get obtains instances at that
   * moment; a null provider is not rejected here and only fails with a NullPointerException when
   * get calls it.
   */
  public SharedFavouritesViewModel_Factory(Provider<FavouritesObserver> favouritesObserverProvider,
      Provider<GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<RemoveFromFavoritesInteractor> removeFromFavoritesInteractorProvider,
      Provider<AddToFavoritesInteractor> addToFavoritesInteractorProvider,
      Provider<ObserveAuthStatusInteractor> observeAuthStatusInteractorProvider) {
    this.favouritesObserverProvider = favouritesObserverProvider;
    this.getFavoritesInteractorProvider = getFavoritesInteractorProvider;
    this.removeFromFavoritesInteractorProvider = removeFromFavoritesInteractorProvider;
    this.addToFavoritesInteractorProvider = addToFavoritesInteractorProvider;
    this.observeAuthStatusInteractorProvider = observeAuthStatusInteractorProvider;
  }

  @Override
  public SharedFavouritesViewModel get() {
    // Java evaluates these arguments left to right, so providers resolve in constructor order; an
    // exception from any of them aborts the call before a view model exists.
    return newInstance(favouritesObserverProvider.get(), getFavoritesInteractorProvider.get(), removeFromFavoritesInteractorProvider.get(), addToFavoritesInteractorProvider.get(), observeAuthStatusInteractorProvider.get());
  }

  /**
   * Static entry point that wraps the five providers in a new factory; it performs no validation
   * or caching, so repeated calls give separate factories sharing the same providers.
   */
  public static SharedFavouritesViewModel_Factory create(
      Provider<FavouritesObserver> favouritesObserverProvider,
      Provider<GetFavoritesInteractor> getFavoritesInteractorProvider,
      Provider<RemoveFromFavoritesInteractor> removeFromFavoritesInteractorProvider,
      Provider<AddToFavoritesInteractor> addToFavoritesInteractorProvider,
      Provider<ObserveAuthStatusInteractor> observeAuthStatusInteractorProvider) {
    return new SharedFavouritesViewModel_Factory(favouritesObserverProvider, getFavoritesInteractorProvider, removeFromFavoritesInteractorProvider, addToFavoritesInteractorProvider, observeAuthStatusInteractorProvider);
  }

  /**
   * Bypasses the providers entirely, letting a caller build the view model from already resolved
   * instances in the same argument order as the constructor.
   */
  public static SharedFavouritesViewModel newInstance(FavouritesObserver favouritesObserver,
      GetFavoritesInteractor getFavoritesInteractor,
      RemoveFromFavoritesInteractor removeFromFavoritesInteractor,
      AddToFavoritesInteractor addToFavoritesInteractor,
      ObserveAuthStatusInteractor observeAuthStatusInteractor) {
    return new SharedFavouritesViewModel(favouritesObserver, getFavoritesInteractor, removeFromFavoritesInteractor, addToFavoritesInteractor, observeAuthStatusInteractor);
  }
}
