/*
 * Creates AuctionDetailViewModel for Dagger in two steps. First, seven interactors go through the
 * constructor via newInstance; then PrefManager is written into the view model's field through
 * AuctionDetailViewModel_MembersInjector. get() runs both steps for each request, drawing every
 * dependency from the provider stored at construction, and create() builds the factory from all
 * eight providers. Code that calls newInstance directly gets a view model without PrefManager and
 * has to inject it itself.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail;

import com.dalrolio.eauction.domain.interactors.DownloadFileInteractor;
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auction.BuyInspectionReportInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionTimeRemainingInteractor;
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor;
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency of the view model, eight in all.
 */
public final class AuctionDetailViewModel_Factory implements Factory<AuctionDetailViewModel> {
  private final Provider<GetAuctionInteractor> getAuctionInteractorProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<DownloadFileInteractor> downloadFileInteractorProvider;

  private final Provider<BuyInspectionReportInteractor> buyInspectionReportInteractorProvider;

  private final Provider<GetAuctionTimeRemainingInteractor> getAuctionTimeRemainingInteractorProvider;

  private final Provider<GetUserDepositInteractor> getUserDepositInteractorProvider;

  private final Provider<ChatInitInteractor> chatInitInteractorProvider;

  /**
   * This provider is used only after construction, for field injection, and never as a constructor
   * argument.
   */
  private final Provider<PrefManager> prefManagerProvider;

  /**
   * The constructor only stores the providers; nothing is fetched until get() is called.
   */
  public AuctionDetailViewModel_Factory(
      Provider<GetAuctionInteractor> getAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<DownloadFileInteractor> downloadFileInteractorProvider,
      Provider<BuyInspectionReportInteractor> buyInspectionReportInteractorProvider,
      Provider<GetAuctionTimeRemainingInteractor> getAuctionTimeRemainingInteractorProvider,
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<ChatInitInteractor> chatInitInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.getAuctionInteractorProvider = getAuctionInteractorProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.downloadFileInteractorProvider = downloadFileInteractorProvider;
    this.buyInspectionReportInteractorProvider = buyInspectionReportInteractorProvider;
    this.getAuctionTimeRemainingInteractorProvider = getAuctionTimeRemainingInteractorProvider;
    this.getUserDepositInteractorProvider = getUserDepositInteractorProvider;
    this.chatInitInteractorProvider = chatInitInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AuctionDetailViewModel get() {
    // The seven providers are read in constructor-parameter order: auction, app configs, file
    // download, inspection-report purchase, time remaining, user deposit and chat init.
    AuctionDetailViewModel instance = newInstance(getAuctionInteractorProvider.get(), getAppConfigsInteractorProvider.get(), downloadFileInteractorProvider.get(), buyInspectionReportInteractorProvider.get(), getAuctionTimeRemainingInteractorProvider.get(), getUserDepositInteractorProvider.get(), chatInitInteractorProvider.get());
    // Field injection follows construction, so anything the AuctionDetailViewModel constructor
    // does runs before prefManager is assigned. Only after this line is the returned instance
    // fully wired.
    AuctionDetailViewModel_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  /**
   * Takes eight providers although newInstance takes seven arguments; the eighth is kept for the
   * field injection in get().
   */
  public static AuctionDetailViewModel_Factory create(
      Provider<GetAuctionInteractor> getAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<DownloadFileInteractor> downloadFileInteractorProvider,
      Provider<BuyInspectionReportInteractor> buyInspectionReportInteractorProvider,
      Provider<GetAuctionTimeRemainingInteractor> getAuctionTimeRemainingInteractorProvider,
      Provider<GetUserDepositInteractor> getUserDepositInteractorProvider,
      Provider<ChatInitInteractor> chatInitInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AuctionDetailViewModel_Factory(getAuctionInteractorProvider, getAppConfigsInteractorProvider, downloadFileInteractorProvider, buyInspectionReportInteractorProvider, getAuctionTimeRemainingInteractorProvider, getUserDepositInteractorProvider, chatInitInteractorProvider, prefManagerProvider);
  }

  /**
   * This method supplies no PrefManager, so pair it with
   * AuctionDetailViewModel_MembersInjector.injectPrefManager to complete the same wiring get()
   * performs.
   */
  public static AuctionDetailViewModel newInstance(GetAuctionInteractor getAuctionInteractor,
      GetAppConfigsInteractor getAppConfigsInteractor,
      DownloadFileInteractor downloadFileInteractor,
      BuyInspectionReportInteractor buyInspectionReportInteractor,
      GetAuctionTimeRemainingInteractor getAuctionTimeRemainingInteractor,
      GetUserDepositInteractor getUserDepositInteractor, ChatInitInteractor chatInitInteractor) {
    return new AuctionDetailViewModel(getAuctionInteractor, getAppConfigsInteractor, downloadFileInteractor, buyInspectionReportInteractor, getAuctionTimeRemainingInteractor, getUserDepositInteractor, chatInitInteractor);
  }
}
