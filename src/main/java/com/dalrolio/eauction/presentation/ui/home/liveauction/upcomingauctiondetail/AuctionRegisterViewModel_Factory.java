/*
 * Produces AuctionRegisterViewModel objects from five providers: GetLiveAuctionInteractor,
 * ChatInitInteractor, GetUserInteractor, GetUserDepositInteractor and
 * RegisterLiveAuctionInteractor. The constructor and create only store the providers. get resolves
 * all five and forwards them to newInstance, the one place that calls the view model constructor.
 * A change to that constructor's parameters must therefore be matched in the fields, the
 * constructor, create, get and newInstance together.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail;

import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor;
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.liveauction.RegisterLiveAuctionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionRegisterViewModel_Factory implements Factory<AuctionRegisterViewModel> {
  /**
   * Each field holds a provider rather than an instance, so each get call may receive new or
   * shared interactors, depending on how the provider is scoped.
   */
  private final Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider;

  private final Provider<ChatInitInteractor> chatInitInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<GetUserDepositInteractor> getUserDepositInteractorProvider;

  private final Provider<RegisterLiveAuctionInteractor> registerLiveAuctionInteractorProvider;

  public AuctionRegisterViewModel_Factory(
      Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider,
      Provider<ChatInitInteractor> chatInitInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<RegisterLiveAuctionInteractor> registerLiveAuctionInteractorProvider) {
    this.getLiveAuctionInteractorProvider = getLiveAuctionInteractorProvider;
    this.chatInitInteractorProvider = chatInitInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getUserDepositInteractorProvider = getUserDepositInteractorProvider;
    this.registerLiveAuctionInteractorProvider = registerLiveAuctionInteractorProvider;
  }

  @Override
  public AuctionRegisterViewModel get() {
    // Arguments follow the view model constructor's order: live auction, chat init, user, user
    // deposit, register. Because all five types differ, a swapped pair fails to compile instead of
    // passing the wrong interactor.
    return newInstance(getLiveAuctionInteractorProvider.get(), chatInitInteractorProvider.get(), getUserInteractorProvider.get(), getUserDepositInteractorProvider.get(), registerLiveAuctionInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is called until get runs.
   */
  public static AuctionRegisterViewModel_Factory create(
      Provider<GetLiveAuctionInteractor> getLiveAuctionInteractorProvider,
      Provider<ChatInitInteractor> chatInitInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<RegisterLiveAuctionInteractor> registerLiveAuctionInteractorProvider) {
    return new AuctionRegisterViewModel_Factory(getLiveAuctionInteractorProvider, chatInitInteractorProvider, getUserInteractorProvider, getUserDepositInteractorProvider, registerLiveAuctionInteractorProvider);
  }

  /**
   * Takes ready instances, so a caller that already holds the interactors can build the view model
   * without providers.
   */
  public static AuctionRegisterViewModel newInstance(GetLiveAuctionInteractor getLiveAuctionInteractor,
      ChatInitInteractor chatInitInteractor, GetUserInteractor getUserInteractor,
      GetUserDepositInteractor getUserDepositInteractor,
      RegisterLiveAuctionInteractor registerLiveAuctionInteractor) {
    return new AuctionRegisterViewModel(getLiveAuctionInteractor, chatInitInteractor, getUserInteractor, getUserDepositInteractor, registerLiveAuctionInteractor);
  }
}
