/*
 * Produces NewAuctionConfirmViewModel for Dagger from one GetAuctionInteractor provider. The
 * provider is kept from construction, and every get() asks it for an interactor and builds a fresh
 * view model through newInstance.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm;

import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAuctionConfirmViewModel_Factory implements Factory<NewAuctionConfirmViewModel> {
  private final Provider<GetAuctionInteractor> getAuctionInteractorProvider;

  public NewAuctionConfirmViewModel_Factory(
      Provider<GetAuctionInteractor> getAuctionInteractorProvider) {
    this.getAuctionInteractorProvider = getAuctionInteractorProvider;
  }

  @Override
  public NewAuctionConfirmViewModel get() {
    // Nothing is memoised, so two calls give two view models; any sharing must come from the scope
    // of the caller or of the binding.
    return newInstance(getAuctionInteractorProvider.get());
  }

  public static NewAuctionConfirmViewModel_Factory create(
      Provider<GetAuctionInteractor> getAuctionInteractorProvider) {
    return new NewAuctionConfirmViewModel_Factory(getAuctionInteractorProvider);
  }

  public static NewAuctionConfirmViewModel newInstance(GetAuctionInteractor getAuctionInteractor) {
    return new NewAuctionConfirmViewModel(getAuctionInteractor);
  }
}
