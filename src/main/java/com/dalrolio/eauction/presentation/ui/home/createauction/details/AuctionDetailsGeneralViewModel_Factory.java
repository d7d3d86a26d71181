/*
 * Builds AuctionDetailsGeneralViewModel instances from five providers: an IBAN validation
 * interactor, a validation helper, a country interactor, a preference manager and a Gson instance.
 * The providers arrive through the constructor or create(). Each get() resolves all five once and
 * passes them to newInstance(), which calls the view model constructor with the arguments in the
 * same positional order.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details;

import com.google.gson.Gson;
import com.dalrolio.eauction.domain.helpers.ValidationHelper;
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor;
import com.dalrolio.eauction.domain.interactors.location.GetCountryInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionDetailsGeneralViewModel_Factory implements Factory<AuctionDetailsGeneralViewModel> {
  /**
   * Each field keeps a provider, so dependencies are resolved at get() time rather than when the
   * factory is built.
   */
  private final Provider<ValidateIbanInteractor> validateIbanInteractorProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  private final Provider<GetCountryInteractor> getCountryIntercatorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * The view model uses whatever Gson binding the graph supplies, not an instance it creates
   * itself.
   */
  private final Provider<Gson> gsonProvider;

  public AuctionDetailsGeneralViewModel_Factory(
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<GetCountryInteractor> getCountryIntercatorProvider,
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider) {
    this.validateIbanInteractorProvider = validateIbanInteractorProvider;
    this.validationHelperProvider = validationHelperProvider;
    this.getCountryIntercatorProvider = getCountryIntercatorProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuctionDetailsGeneralViewModel get() {
    // The five values are positional and must line up with newInstance() and the view model
    // constructor.
    return newInstance(validateIbanInteractorProvider.get(), validationHelperProvider.get(), getCountryIntercatorProvider.get(), prefManagerProvider.get(), gsonProvider.get());
  }

  public static AuctionDetailsGeneralViewModel_Factory create(
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<GetCountryInteractor> getCountryIntercatorProvider,
      Provider<PrefManager> prefManagerProvider, Provider<Gson> gsonProvider) {
    return new AuctionDetailsGeneralViewModel_Factory(validateIbanInteractorProvider, validationHelperProvider, getCountryIntercatorProvider, prefManagerProvider, gsonProvider);
  }

  /**
   * A direct construction path for callers that already hold all five dependencies, with no
   * provider involved.
   */
  public static AuctionDetailsGeneralViewModel newInstance(
      ValidateIbanInteractor validateIbanInteractor, ValidationHelper validationHelper,
      GetCountryInteractor getCountryIntercator, PrefManager prefManager, Gson gson) {
    return new AuctionDetailsGeneralViewModel(validateIbanInteractor, validationHelper, getCountryIntercator, prefManager, gson);
  }
}
