/*
 * Builds MyActivityViewModel from five providers. Four interactors go to the constructor, and the
 * PrefManager is set afterwards through the members injector. create stores the providers, and get
 * pulls a fresh value from each one on every call to assemble a new view model. newInstance does
 * only the constructor step, without the field injection.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity;

import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.sales.GetBuyNowInteractor;
import com.dalrolio.eauction.domain.interactors.sales.GetMyOffersInteractor;
import com.dalrolio.eauction.domain.interactors.sales.WithdrawOfferInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyActivityViewModel_Factory implements Factory<MyActivityViewModel> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved on each get call
   * and not when the factory is built.
   */
  private final Provider<GetBuyNowInteractor> getBuyNowInteractorProvider;

  private final Provider<GetMyOffersInteractor> getMyOffersInteractorProvider;

  private final Provider<GetAuctionInteractor> getAuctionInteractorProvider;

  private final Provider<WithdrawOfferInteractor> withdrawOfferInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public MyActivityViewModel_Factory(Provider<GetBuyNowInteractor> getBuyNowInteractorProvider,
      Provider<GetMyOffersInteractor> getMyOffersInteractorProvider,
      Provider<GetAuctionInteractor> getAuctionInteractorProvider,
      Provider<WithdrawOfferInteractor> withdrawOfferInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.getBuyNowInteractorProvider = getBuyNowInteractorProvider;
    this.getMyOffersInteractorProvider = getMyOffersInteractorProvider;
    this.getAuctionInteractorProvider = getAuctionInteractorProvider;
    this.withdrawOfferInteractorProvider = withdrawOfferInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public MyActivityViewModel get() {
    // Construction has to come first because the field injection needs an existing instance. The
    // four interactor providers are called in constructor-argument order.
    MyActivityViewModel instance = newInstance(getBuyNowInteractorProvider.get(), getMyOffersInteractorProvider.get(), getAuctionInteractorProvider.get(), withdrawOfferInteractorProvider.get());
    // Sets prefManager after construction. A caller that uses newInstance alone skips this step
    // and must inject the field itself.
    MyActivityViewModel_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the providers, and no provider is called until get runs.
   */
  public static MyActivityViewModel_Factory create(
      Provider<GetBuyNowInteractor> getBuyNowInteractorProvider,
      Provider<GetMyOffersInteractor> getMyOffersInteractorProvider,
      Provider<GetAuctionInteractor> getAuctionInteractorProvider,
      Provider<WithdrawOfferInteractor> withdrawOfferInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new MyActivityViewModel_Factory(getBuyNowInteractorProvider, getMyOffersInteractorProvider, getAuctionInteractorProvider, withdrawOfferInteractorProvider, prefManagerProvider);
  }

  public static MyActivityViewModel newInstance(GetBuyNowInteractor getBuyNowInteractor,
      GetMyOffersInteractor getMyOffersInteractor, GetAuctionInteractor getAuctionInteractor,
      WithdrawOfferInteractor withdrawOfferInteractor) {
    return new MyActivityViewModel(getBuyNowInteractor, getMyOffersInteractor, getAuctionInteractor, withdrawOfferInteractor);
  }
}
