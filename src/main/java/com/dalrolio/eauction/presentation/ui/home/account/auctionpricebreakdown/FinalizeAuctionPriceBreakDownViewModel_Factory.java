/*
 * Builds FinalizeAuctionPriceBreakDownViewModel from two interactors held as providers. create
 * wraps the providers, and each get pulls one instance from each provider and passes them to
 * newInstance, which calls the view model's constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown;

import com.dalrolio.eauction.domain.interactors.auction.PreviewBuyNowInteractor;
import com.dalrolio.eauction.domain.interactors.auction.PreviewFinalizeAuctionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinalizeAuctionPriceBreakDownViewModel_Factory implements Factory<FinalizeAuctionPriceBreakDownViewModel> {
  /**
   * Providers are stored rather than instances, so the interactors are resolved on each get rather
   * than when the factory is built.
   */
  private final Provider<PreviewFinalizeAuctionInteractor> previewFinalizeAuctionInteractorProvider;

  private final Provider<PreviewBuyNowInteractor> previewBuyNowInteractorProvider;

  public FinalizeAuctionPriceBreakDownViewModel_Factory(
      Provider<PreviewFinalizeAuctionInteractor> previewFinalizeAuctionInteractorProvider,
      Provider<PreviewBuyNowInteractor> previewBuyNowInteractorProvider) {
    this.previewFinalizeAuctionInteractorProvider = previewFinalizeAuctionInteractorProvider;
    this.previewBuyNowInteractorProvider = previewBuyNowInteractorProvider;
  }

  @Override
  public FinalizeAuctionPriceBreakDownViewModel get() {
    // Every call makes a new view model; whether the interactors are shared depends on how their
    // providers are scoped.
    return newInstance(previewFinalizeAuctionInteractorProvider.get(), previewBuyNowInteractorProvider.get());
  }

  public static FinalizeAuctionPriceBreakDownViewModel_Factory create(
      Provider<PreviewFinalizeAuctionInteractor> previewFinalizeAuctionInteractorProvider,
      Provider<PreviewBuyNowInteractor> previewBuyNowInteractorProvider) {
    return new FinalizeAuctionPriceBreakDownViewModel_Factory(previewFinalizeAuctionInteractorProvider, previewBuyNowInteractorProvider);
  }

  /**
   * Arguments go to the constructor in this order: the finalize-preview interactor first, then the
   * buy-now interactor.
   */
  public static FinalizeAuctionPriceBreakDownViewModel newInstance(
      PreviewFinalizeAuctionInteractor previewFinalizeAuctionInteractor,
      PreviewBuyNowInteractor previewBuyNowInteractor) {
    return new FinalizeAuctionPriceBreakDownViewModel(previewFinalizeAuctionInteractor, previewBuyNowInteractor);
  }
}
