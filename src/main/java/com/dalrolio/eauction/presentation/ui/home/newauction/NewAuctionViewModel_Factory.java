/*
 * Builds NewAuctionViewModel from four providers: CreateAuctionInteractor,
 * GetAppConfigsInteractor, ValidateIbanInteractor and ValidationHelper. Construction and create
 * just keep the providers. get resolves the four dependencies when asked and passes them in
 * constructor order to newInstance, which creates the view model. Each get call yields a new view
 * model, while the dependencies may be new or shared depending on provider scoping.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction;

import com.dalrolio.eauction.domain.helpers.ValidationHelper;
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auction.CreateAuctionInteractor;
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAuctionViewModel_Factory implements Factory<NewAuctionViewModel> {
  /**
   * The four fields are set once in the constructor and only read in get, so one factory can serve
   * any number of requests.
   */
  private final Provider<CreateAuctionInteractor> createAuctionInteractorProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<ValidateIbanInteractor> validateIbanInteractorProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  public NewAuctionViewModel_Factory(
      Provider<CreateAuctionInteractor> createAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    this.createAuctionInteractorProvider = createAuctionInteractorProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.validateIbanInteractorProvider = validateIbanInteractorProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  @Override
  public NewAuctionViewModel get() {
    // If any provider throws, get fails before the view model is built. The order matches the view
    // model constructor: create, app configs, IBAN validation, validation helper.
    return newInstance(createAuctionInteractorProvider.get(), getAppConfigsInteractorProvider.get(), validateIbanInteractorProvider.get(), validationHelperProvider.get());
  }

  public static NewAuctionViewModel_Factory create(
      Provider<CreateAuctionInteractor> createAuctionInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    return new NewAuctionViewModel_Factory(createAuctionInteractorProvider, getAppConfigsInteractorProvider, validateIbanInteractorProvider, validationHelperProvider);
  }

  /**
   * Direct construction path taking resolved dependencies. Parameter order and types must stay in
   * step with the NewAuctionViewModel constructor and with the call in get.
   */
  public static NewAuctionViewModel newInstance(
      CreateAuctionInteractor createAuctionInteractor,
      GetAppConfigsInteractor getAppConfigsInteractor,
      ValidateIbanInteractor validateIbanInteractor, ValidationHelper validationHelper) {
    return new NewAuctionViewModel(createAuctionInteractor, getAppConfigsInteractor, validateIbanInteractor, validationHelper);
  }
}
