/*
 * Builds TopUpViewModel from a profile interactor and an AssignVibanInteractor. Providers are kept
 * from construction and resolved only inside get. Each get call asks both providers again and
 * hands the results to newInstance, whose argument order matches the view model constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup;

import com.dalrolio.eauction.domain.interactors.auth.AssignVibanInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpViewModel_Factory implements Factory<TopUpViewModel> {
  /**
   * Not resolved until get runs, so building the factory does not build the interactor.
   */
  private final Provider<GetProfileInteractor> getProfileInteractorProvider;

  private final Provider<AssignVibanInteractor> assignVibanInteractorProvider;

  public TopUpViewModel_Factory(Provider<GetProfileInteractor> getProfileInteractorProvider,
      Provider<AssignVibanInteractor> assignVibanInteractorProvider) {
    this.getProfileInteractorProvider = getProfileInteractorProvider;
    this.assignVibanInteractorProvider = assignVibanInteractorProvider;
  }

  @Override
  public TopUpViewModel get() {
    // The profile interactor comes first and AssignVibanInteractor second, matching the
    // constructor.
    return newInstance(getProfileInteractorProvider.get(), assignVibanInteractorProvider.get());
  }

  public static TopUpViewModel_Factory create(
      Provider<GetProfileInteractor> getProfileInteractorProvider,
      Provider<AssignVibanInteractor> assignVibanInteractorProvider) {
    return new TopUpViewModel_Factory(getProfileInteractorProvider, assignVibanInteractorProvider);
  }

  /**
   * Builds the view model directly from interactors the caller already holds.
   */
  public static TopUpViewModel newInstance(GetProfileInteractor getProfileInteractor,
      AssignVibanInteractor assignVibanInteractor) {
    return new TopUpViewModel(getProfileInteractor, assignVibanInteractor);
  }
}
