/*
 * Supplies SelectAuctionImagesViewModel instances to Dagger from five providers: media adding,
 * image removal, reordering, preferences and Gson. The providers are stored when the factory is
 * built, through the constructor or create(). Each later get() asks every provider once and passes
 * the results to newInstance, which calls the view model constructor. Nothing is cached here, so
 * every get() returns a new view model.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images;

import com.google.gson.Gson;
import com.dalrolio.eauction.domain.interactors.auction.AddAuctionMediaInteractor;
import com.dalrolio.eauction.domain.interactors.auction.RemoveAuctionImageInteractor;
import com.dalrolio.eauction.domain.interactors.auction.ReorderInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAuctionImagesViewModel_Factory implements Factory<SelectAuctionImagesViewModel> {
  private final Provider<AddAuctionMediaInteractor> addAuctionMediaInteractorProvider;

  private final Provider<RemoveAuctionImageInteractor> removeAuctionMediaInteractorProvider;

  private final Provider<ReorderInteractor> reorderInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The providers are only stored here and none is called yet, so building the factory creates no
   * interactor.
   */
  public SelectAuctionImagesViewModel_Factory(
      Provider<AddAuctionMediaInteractor> addAuctionMediaInteractorProvider,
      Provider<RemoveAuctionImageInteractor> removeAuctionMediaInteractorProvider,
      Provider<ReorderInteractor> reorderInteractorProvider, Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider) {
    this.addAuctionMediaInteractorProvider = addAuctionMediaInteractorProvider;
    this.removeAuctionMediaInteractorProvider = removeAuctionMediaInteractorProvider;
    this.reorderInteractorProvider = reorderInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SelectAuctionImagesViewModel get() {
    // Every provider is asked once per call, in the order of newInstance's parameters; whether it
    // hands back a shared object or a new one depends on its own binding.
    return newInstance(addAuctionMediaInteractorProvider.get(), removeAuctionMediaInteractorProvider.get(), reorderInteractorProvider.get(), prefManagerProvider.get(), gsonProvider.get());
  }

  public static SelectAuctionImagesViewModel_Factory create(
      Provider<AddAuctionMediaInteractor> addAuctionMediaInteractorProvider,
      Provider<RemoveAuctionImageInteractor> removeAuctionMediaInteractorProvider,
      Provider<ReorderInteractor> reorderInteractorProvider, Provider<PrefManager> prefManagerProvider,
      Provider<Gson> gsonProvider) {
    return new SelectAuctionImagesViewModel_Factory(addAuctionMediaInteractorProvider, removeAuctionMediaInteractorProvider, reorderInteractorProvider, prefManagerProvider, gsonProvider);
  }

  /**
   * Takes collaborators that are already resolved and calls the constructor directly; get() also
   * goes through here, so a change to the view model constructor is matched in this one method.
   */
  public static SelectAuctionImagesViewModel newInstance(AddAuctionMediaInteractor addAuctionMediaInteractor,
      RemoveAuctionImageInteractor removeAuctionMediaInteractor, ReorderInteractor reorderInteractor,
      PrefManager prefManager, Gson gson) {
    return new SelectAuctionImagesViewModel(addAuctionMediaInteractor, removeAuctionMediaInteractor, reorderInteractor, prefManager, gson);
  }
}
