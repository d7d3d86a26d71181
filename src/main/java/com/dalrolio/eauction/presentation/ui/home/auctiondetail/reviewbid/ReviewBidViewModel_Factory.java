/*
 * Builds ReviewBidViewModel from eight dependencies. Seven are interactors: checking the password
 * prompt, checking the password, placing a bid, making an offer, placing an auto bid, reading app
 * configs, and reading the highest bid. The eighth is the settings manager. The constructor or
 * create() records one provider per dependency. Each get() pulls an object from every provider in
 * the declared order and passes them to newInstance, which calls the view model's constructor.
 * Nothing is reused between calls, so each get() produces a distinct view model.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordInteractor;
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordPromptInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetHighestBidInteractor;
import com.dalrolio.eauction.domain.interactors.auction.MakeAutoBidInteractor;
import com.dalrolio.eauction.domain.interactors.auction.MakeBidInteractor;
import com.dalrolio.eauction.domain.interactors.sales.MakeOfferInteractor;
import com.dalrolio.eauction.domain.managers.SettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewBidViewModel_Factory implements Factory<ReviewBidViewModel> {
  /**
   * The dependencies are stored as providers, so none of the eight is resolved when the factory is
   * built, only when a view model is requested.
   */
  private final Provider<CheckPasswordPromptInteractor> checkPasswordPromptInteractorProvider;

  private final Provider<CheckPasswordInteractor> checkPasswordInteractorProvider;

  private final Provider<MakeBidInteractor> makeBidInteractorProvider;

  private final Provider<MakeOfferInteractor> makeOfferInteractorProvider;

  private final Provider<MakeAutoBidInteractor> makeAutoBidInteractorProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<GetHighestBidInteractor> getHighestBidInteractorProvider;

  /**
   * The eight providers are stored exactly as passed. Their order here is the order in which get()
   * later resolves them and the order of the view model's constructor parameters.
   */
  public ReviewBidViewModel_Factory(
      Provider<CheckPasswordPromptInteractor> checkPasswordPromptInteractorProvider,
      Provider<CheckPasswordInteractor> checkPasswordInteractorProvider,
      Provider<MakeBidInteractor> makeBidInteractorProvider,
      Provider<MakeOfferInteractor> makeOfferInteractorProvider,
      Provider<MakeAutoBidInteractor> makeAutoBidInteractorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetHighestBidInteractor> getHighestBidInteractorProvider) {
    this.checkPasswordPromptInteractorProvider = checkPasswordPromptInteractorProvider;
    this.checkPasswordInteractorProvider = checkPasswordInteractorProvider;
    this.makeBidInteractorProvider = makeBidInteractorProvider;
    this.makeOfferInteractorProvider = makeOfferInteractorProvider;
    this.makeAutoBidInteractorProvider = makeAutoBidInteractorProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.getHighestBidInteractorProvider = getHighestBidInteractorProvider;
  }

  /**
   * The eight get() calls are evaluated left to right as Java arguments. A failure in, say, the
   * sixth provider (settings) means the first five have already been resolved but no view model is
   * built. Shared or fresh objects come from each provider's scope, not from this factory.
   */
  @Override
  public ReviewBidViewModel get() {
    return newInstance(checkPasswordPromptInteractorProvider.get(), checkPasswordInteractorProvider.get(), makeBidInteractorProvider.get(), makeOfferInteractorProvider.get(), makeAutoBidInteractorProvider.get(), settingsManagerProvider.get(), getAppConfigsInteractorProvider.get(), getHighestBidInteractorProvider.get());
  }

  /**
   * The static create() returns a new factory over the given providers. Unlike the factories whose
   * view models take no dependencies, there is no shared instance here, because each factory holds
   * its own providers.
   */
  public static ReviewBidViewModel_Factory create(
      Provider<CheckPasswordPromptInteractor> checkPasswordPromptInteractorProvider,
      Provider<CheckPasswordInteractor> checkPasswordInteractorProvider,
      Provider<MakeBidInteractor> makeBidInteractorProvider,
      Provider<MakeOfferInteractor> makeOfferInteractorProvider,
      Provider<MakeAutoBidInteractor> makeAutoBidInteractorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetHighestBidInteractor> getHighestBidInteractorProvider) {
    return new ReviewBidViewModel_Factory(checkPasswordPromptInteractorProvider, checkPasswordInteractorProvider, makeBidInteractorProvider, makeOfferInteractorProvider, makeAutoBidInteractorProvider, settingsManagerProvider, getAppConfigsInteractorProvider, getHighestBidInteractorProvider);
  }

  /**
   * Callers that already hold all eight dependencies can use this method to build the view model
   * without providers. Adding or reordering a constructor parameter of the view model requires the
   * same change here, in get(), and in the fields.
   */
  public static ReviewBidViewModel newInstance(
      CheckPasswordPromptInteractor checkPasswordPromptInteractor,
      CheckPasswordInteractor checkPasswordInteractor, MakeBidInteractor makeBidInteractor,
      MakeOfferInteractor makeOfferInteractor, MakeAutoBidInteractor makeAutoBidInteractor,
      SettingsManager settingsManager, GetAppConfigsInteractor getAppConfigsInteractor,
      GetHighestBidInteractor getHighestBidInteractor) {
    return new ReviewBidViewModel(checkPasswordPromptInteractor, checkPasswordInteractor, makeBidInteractor, makeOfferInteractor, makeAutoBidInteractor, settingsManager, getAppConfigsInteractor, getHighestBidInteractor);
  }
}
