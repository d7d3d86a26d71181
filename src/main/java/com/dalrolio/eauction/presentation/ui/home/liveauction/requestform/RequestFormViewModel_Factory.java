/*
 * Builds RequestFormViewModel instances from two providers. The constructor and create only store
 * the providers. On each call, get asks them for a GetUserInteractor and a RequestFormInteractor
 * and hands both to newInstance, which calls the view model constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.requestform;

import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;
import com.dalrolio.eauction.domain.interactors.liveauction.RequestFormInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestFormViewModel_Factory implements Factory<RequestFormViewModel> {
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<RequestFormInteractor> requestFormInteractorProvider;

  public RequestFormViewModel_Factory(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<RequestFormInteractor> requestFormInteractorProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.requestFormInteractorProvider = requestFormInteractorProvider;
  }

  @Override
  public RequestFormViewModel get() {
    return newInstance(getUserInteractorProvider.get(), requestFormInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static RequestFormViewModel_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<RequestFormInteractor> requestFormInteractorProvider) {
    return new RequestFormViewModel_Factory(getUserInteractorProvider, requestFormInteractorProvider);
  }

  public static RequestFormViewModel newInstance(GetUserInteractor getUserInteractor,
      RequestFormInteractor requestFormInteractor) {
    return new RequestFormViewModel(getUserInteractor, requestFormInteractor);
  }
}
