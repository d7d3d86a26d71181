/*
 * Builds ReviewBuyNowViewModel instances for Dagger from nine providers of interactors and a
 * settings manager. The constructor, or the static create, only stores the providers, so nothing
 * is resolved at that point. Each get() asks every provider for an instance and hands all nine to
 * newInstance, which calls the view model constructor. Code that already holds ready-made
 * dependencies can call newInstance directly and bypass the providers.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auction.BuyNowLockInteractor;
import com.dalrolio.eauction.domain.interactors.auction.CancelBuyNowAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordInteractor;
import com.dalrolio.eauction.domain.interactors.auction.CheckPasswordPromptInteractor;
import com.dalrolio.eauction.domain.interactors.auction.FinalizeBuyNowAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.MakeBidInteractor;
import com.dalrolio.eauction.domain.interactors.auction.PreviewBuyNowInteractor;
import com.dalrolio.eauction.domain.managers.SettingsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewBuyNowViewModel_Factory implements Factory<ReviewBuyNowViewModel> {
  /**
   * Each field holds a provider rather than an instance, so every get() call resolves the
   * dependency afresh. Whether that yields a shared object or a new one depends on how the
   * provider is scoped.
   */
  private final Provider<CheckPasswordPromptInteractor> checkPasswordPromptInteractorProvider;

  private final Provider<CheckPasswordInteractor> checkPasswordInteractorProvider;

  private final Provider<MakeBidInteractor> makeBidInteractorProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<BuyNowLockInteractor> buyNowLockInteractorProvider;

  private final Provider<PreviewBuyNowInteractor> previewBuyNowInteractorProvider;

  private final Provider<FinalizeBuyNowAuctionInteractor> finalizeBuyNowAuctionInteractorProvider;

  private final Provider<CancelBuyNowAuctionInteractor> cancelBuyNowAuctionInteractorProvider;

  /**
   * Storing the providers without calling them keeps construction cheap and lets the factory exist
   * before its dependencies can be created.
   */
  public ReviewBuyNowViewModel_Factory(
      Provider<CheckPasswordPromptInteractor> checkPasswordPromptInteractorProvider,
      Provider<CheckPasswordInteractor> checkPasswordInteractorProvider,
      Provider<MakeBidInteractor> makeBidInteractorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<BuyNowLockInteractor> buyNowLockInteractorProvider,
      Provider<PreviewBuyNowInteractor> previewBuyNowInteractorProvider,
      Provider<FinalizeBuyNowAuctionInteractor> finalizeBuyNowAuctionInteractorProvider,
      Provider<CancelBuyNowAuctionInteractor> cancelBuyNowAuctionInteractorProvider) {
    // No null checks are made here, so a null provider only fails later, when get() dereferences
    // it.
    this.checkPasswordPromptInteractorProvider = checkPasswordPromptInteractorProvider;
    this.checkPasswordInteractorProvider = checkPasswordInteractorProvider;
    this.makeBidInteractorProvider = makeBidInteractorProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.buyNowLockInteractorProvider = buyNowLockInteractorProvider;
    this.previewBuyNowInteractorProvider = previewBuyNowInteractorProvider;
    this.finalizeBuyNowAuctionInteractorProvider = finalizeBuyNowAuctionInteractorProvider;
    this.cancelBuyNowAuctionInteractorProvider = cancelBuyNowAuctionInteractorProvider;
  }

  /**
   * Every call constructs a new ReviewBuyNowViewModel. The provider.get() calls run left to right
   * in argument order, so a provider that throws aborts construction before the view model exists.
   */
  @Override
  public ReviewBuyNowViewModel get() {
    return newInstance(checkPasswordPromptInteractorProvider.get(), checkPasswordInteractorProvider.get(), makeBidInteractorProvider.get(), settingsManagerProvider.get(), getAppConfigsInteractorProvider.get(), buyNowLockInteractorProvider.get(), previewBuyNowInteractorProvider.get(), finalizeBuyNowAuctionInteractorProvider.get(), cancelBuyNowAuctionInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its parameter order must stay identical to the
   * constructor's, since the arguments are passed positionally.
   */
  public static ReviewBuyNowViewModel_Factory create(
      Provider<CheckPasswordPromptInteractor> checkPasswordPromptInteractorProvider,
      Provider<CheckPasswordInteractor> checkPasswordInteractorProvider,
      Provider<MakeBidInteractor> makeBidInteractorProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<BuyNowLockInteractor> buyNowLockInteractorProvider,
      Provider<PreviewBuyNowInteractor> previewBuyNowInteractorProvider,
      Provider<FinalizeBuyNowAuctionInteractor> finalizeBuyNowAuctionInteractorProvider,
      Provider<CancelBuyNowAuctionInteractor> cancelBuyNowAuctionInteractorProvider) {
    return new ReviewBuyNowViewModel_Factory(checkPasswordPromptInteractorProvider, checkPasswordInteractorProvider, makeBidInteractorProvider, settingsManagerProvider, getAppConfigsInteractorProvider, buyNowLockInteractorProvider, previewBuyNowInteractorProvider, finalizeBuyNowAuctionInteractorProvider, cancelBuyNowAuctionInteractorProvider);
  }

  /**
   * Argument order here mirrors the ReviewBuyNowViewModel constructor. Because all nine parameter
   * types differ, a mismatched order shows up as a compile error rather than a silent swap.
   */
  public static ReviewBuyNowViewModel newInstance(
      CheckPasswordPromptInteractor checkPasswordPromptInteractor,
      CheckPasswordInteractor checkPasswordInteractor, MakeBidInteractor makeBidInteractor,
      SettingsManager settingsManager, GetAppConfigsInteractor getAppConfigsInteractor,
      BuyNowLockInteractor buyNowLockInteractor,
      PreviewBuyNowInteractor previewBuyNowInteractor,
      FinalizeBuyNowAuctionInteractor finalizeBuyNowAuctionInteractor,
      CancelBuyNowAuctionInteractor cancelBuyNowAuctionInteractor) {
    return new ReviewBuyNowViewModel(checkPasswordPromptInteractor, checkPasswordInteractor, makeBidInteractor, settingsManager, getAppConfigsInteractor, buyNowLockInteractor, previewBuyNowInteractor, finalizeBuyNowAuctionInteractor, cancelBuyNowAuctionInteractor);
  }
}
