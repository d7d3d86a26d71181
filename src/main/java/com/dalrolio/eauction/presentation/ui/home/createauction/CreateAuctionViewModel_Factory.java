/*
 * Supplies CreateAuctionViewModel instances whose ten dependencies, nine interactors and a
 * PrefManager, all arrive through the constructor. create keeps one provider per dependency. Every
 * get call draws one value from each provider in turn and passes the ten values to newInstance,
 * which invokes the constructor. Because PrefManager is a constructor argument rather than a field
 * set afterwards, as it is for ChatMessageViewModel, the view model can already use it while it is
 * being constructed.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auction.CreateAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.InitBlankAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.UploadInspectionReportInteractor;
import com.dalrolio.eauction.domain.interactors.location.GetCityInteractor;
import com.dalrolio.eauction.domain.interactors.location.GetStateInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleAdditionalInfoInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleModelFilterInteractor;
import com.dalrolio.eauction.domain.interactors.search.GetVehicleTrimFilterInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAuctionViewModel_Factory implements Factory<CreateAuctionViewModel> {
  private final Provider<CreateAuctionInteractor> createAuctionInteractorProvider;

  /**
   * Feeds the constructor's second parameter, which newInstance names initBlankAuctionInteractor.
   */
  private final Provider<InitBlankAuctionInteractor> initAuctionInteractorProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider;

  private final Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider;

  private final Provider<GetVehicleAdditionalInfoInteractor> getVehicleAdditionalInfoInteractorProvider;

  private final Provider<GetStateInteractor> getStateInteractorProvider;

  private final Provider<GetCityInteractor> getCityInteractorProvider;

  private final Provider<UploadInspectionReportInteractor> uploadInspectionReportInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * The parameter order here, in create and in newInstance must all match the constructor. All ten
   * types differ, so swapping two providers fails to compile instead of passing the wrong
   * dependency.
   */
  public CreateAuctionViewModel_Factory(
      Provider<CreateAuctionInteractor> createAuctionInteractorProvider,
      Provider<InitBlankAuctionInteractor> initAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider,
      Provider<GetVehicleAdditionalInfoInteractor> getVehicleAdditionalInfoInteractorProvider,
      Provider<GetStateInteractor> getStateInteractorProvider,
      Provider<GetCityInteractor> getCityInteractorProvider,
      Provider<UploadInspectionReportInteractor> uploadInspectionReportInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.createAuctionInteractorProvider = createAuctionInteractorProvider;
    this.initAuctionInteractorProvider = initAuctionInteractorProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.getVehicleModelFilterInteractorProvider = getVehicleModelFilterInteractorProvider;
    this.getVehicleTrimFilterInteractorProvider = getVehicleTrimFilterInteractorProvider;
    this.getVehicleAdditionalInfoInteractorProvider = getVehicleAdditionalInfoInteractorProvider;
    this.getStateInteractorProvider = getStateInteractorProvider;
    this.getCityInteractorProvider = getCityInteractorProvider;
    this.uploadInspectionReportInteractorProvider = uploadInspectionReportInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public CreateAuctionViewModel get() {
    // Providers are read left to right in constructor order, and all ten are read again on each
    // call. An unscoped provider therefore hands a different instance to each view model built.
    return newInstance(createAuctionInteractorProvider.get(), initAuctionInteractorProvider.get(), getAppConfigsInteractorProvider.get(), getVehicleModelFilterInteractorProvider.get(), getVehicleTrimFilterInteractorProvider.get(), getVehicleAdditionalInfoInteractorProvider.get(), getStateInteractorProvider.get(), getCityInteractorProvider.get(), uploadInspectionReportInteractorProvider.get(), prefManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same ten providers in the same order and
   * returns a new factory holding them.
   */
  public static CreateAuctionViewModel_Factory create(
      Provider<CreateAuctionInteractor> createAuctionInteractorProvider,
      Provider<InitBlankAuctionInteractor> initAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<GetVehicleModelFilterInteractor> getVehicleModelFilterInteractorProvider,
      Provider<GetVehicleTrimFilterInteractor> getVehicleTrimFilterInteractorProvider,
      Provider<GetVehicleAdditionalInfoInteractor> getVehicleAdditionalInfoInteractorProvider,
      Provider<GetStateInteractor> getStateInteractorProvider,
      Provider<GetCityInteractor> getCityInteractorProvider,
      Provider<UploadInspectionReportInteractor> uploadInspectionReportInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new CreateAuctionViewModel_Factory(createAuctionInteractorProvider, initAuctionInteractorProvider, getAppConfigsInteractorProvider, getVehicleModelFilterInteractorProvider, getVehicleTrimFilterInteractorProvider, getVehicleAdditionalInfoInteractorProvider, getStateInteractorProvider, getCityInteractorProvider, uploadInspectionReportInteractorProvider, prefManagerProvider);
  }

  /**
   * Builds the view model from ready values with no providers involved, so a caller that already
   * holds all ten dependencies can skip the factory object. The argument named
   * initBlankAuctionInteractor receives what the factory's initAuctionInteractorProvider yields.
   */
  public static CreateAuctionViewModel newInstance(
      CreateAuctionInteractor createAuctionInteractor,
      InitBlankAuctionInteractor initBlankAuctionInteractor,
      GetAppConfigsInteractor getAppConfigsInteractor,
      GetVehicleModelFilterInteractor getVehicleModelFilterInteractor,
      GetVehicleTrimFilterInteractor getVehicleTrimFilterInteractor,
      GetVehicleAdditionalInfoInteractor getVehicleAdditionalInfoInteractor,
      GetStateInteractor getStateInteractor, GetCityInteractor getCityInteractor,
      UploadInspectionReportInteractor uploadInspectionReportInteractor, PrefManager prefManager) {
    // Nothing is checked here; whatever the providers or a direct caller supply goes straight to
    // the constructor, null included.
    return new CreateAuctionViewModel(createAuctionInteractor, initBlankAuctionInteractor, getAppConfigsInteractor, getVehicleModelFilterInteractor, getVehicleTrimFilterInteractor, getVehicleAdditionalInfoInteractor, getStateInteractor, getCityInteractor, uploadInspectionReportInteractor, prefManager);
  }
}
