/*
 * Builds WithdrawViewModel instances for the injector. The constructor or create stores five
 * providers, and each get() asks every provider for a value and passes the five results, in a
 * fixed order, to newInstance, which calls the ViewModel constructor. The providers are held for
 * the factory's lifetime and never replaced, so one factory can produce any number of ViewModels.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw;

import com.dalrolio.eauction.domain.helpers.ValidationHelper;
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;
import com.dalrolio.eauction.domain.interactors.wallet.GetRefundsInteractor;
import com.dalrolio.eauction.domain.interactors.wallet.ProcessRefundInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  /**
   * Providers are read only inside get(), never at construction, so no dependency is touched until
   * a ViewModel is actually requested.
   */
  private final Provider<ValidateIbanInteractor> validateIbanInteractorProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<ProcessRefundInteractor> processRefundInteractorProvider;

  private final Provider<GetRefundsInteractor> getRefundsInteractorProvider;

  public WithdrawViewModel_Factory(Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<ProcessRefundInteractor> processRefundInteractorProvider,
      Provider<GetRefundsInteractor> getRefundsInteractorProvider) {
    this.validateIbanInteractorProvider = validateIbanInteractorProvider;
    this.validationHelperProvider = validationHelperProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.processRefundInteractorProvider = processRefundInteractorProvider;
    this.getRefundsInteractorProvider = getRefundsInteractorProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // Every call fetches all five dependencies anew and builds a new ViewModel; whether two calls
    // share an interactor depends only on what each provider returns. The argument order must
    // match newInstance's parameters, and because all five types differ, a swap fails to compile.
    return newInstance(validateIbanInteractorProvider.get(), validationHelperProvider.get(), getUserInteractorProvider.get(), processRefundInteractorProvider.get(), getRefundsInteractorProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same five providers in the same order.
   */
  public static WithdrawViewModel_Factory create(
      Provider<ValidateIbanInteractor> validateIbanInteractorProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<ProcessRefundInteractor> processRefundInteractorProvider,
      Provider<GetRefundsInteractor> getRefundsInteractorProvider) {
    return new WithdrawViewModel_Factory(validateIbanInteractorProvider, validationHelperProvider, getUserInteractorProvider, processRefundInteractorProvider, getRefundsInteractorProvider);
  }

  /**
   * Builds a ViewModel directly from dependencies the caller already holds, with no provider
   * lookup.
   */
  public static WithdrawViewModel newInstance(ValidateIbanInteractor validateIbanInteractor,
      ValidationHelper validationHelper, GetUserInteractor getUserInteractor,
      ProcessRefundInteractor processRefundInteractor, GetRefundsInteractor getRefundsInteractor) {
    return new WithdrawViewModel(validateIbanInteractor, validationHelper, getUserInteractor, processRefundInteractor, getRefundsInteractor);
  }
}
