/*
 * Supplies HomeViewModel instances to Dagger's object graph. It keeps ten javax.inject Providers,
 * one for each dependency of the view model. Each get() call asks every provider for a value and
 * passes the results, in a fixed order, to newInstance, which calls the HomeViewModel constructor.
 * The static create method wraps a set of providers into a factory. newInstance builds a view
 * model straight from objects that are already resolved. The providers are the only state, and
 * newInstance always uses new, so every get() returns a fresh HomeViewModel, although the
 * providers may hand back shared dependencies.
 */
package com.dalrolio.eauction.presentation.ui.home;

import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor;
import com.dalrolio.eauction.domain.interactors.auth.GetUserRemoteInteractor;
import com.dalrolio.eauction.domain.interactors.auth.ObserveAuthStatusInteractor;
import com.dalrolio.eauction.domain.interactors.auth.ObserveLanguageInteractor;
import com.dalrolio.eauction.domain.interactors.chat.GetUnreadMessagesCountInteractor;
import com.dalrolio.eauction.domain.interactors.notification.GetUnreadNotificationsCountInteractor;
import com.dalrolio.eauction.domain.interactors.notification.UpdateTokenInteractor;
import com.dalrolio.eauction.presentation.nstack.NStackPresenter;
import com.dalrolio.eauction.presentation.services.FeatureFlagsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers are stored rather than resolved, so each dependency is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<NStackPresenter> nStackPresenterProvider;

  private final Provider<ObserveAuthStatusInteractor> observeAuthStatusInteractorProvider;

  private final Provider<ObserveLanguageInteractor> observeLanguageInteractorProvider;

  private final Provider<UpdateTokenInteractor> updateTokenInteractorProvider;

  private final Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider;

  private final Provider<GetUnreadMessagesCountInteractor> getUnreadMessagesCountInteractorProvider;

  private final Provider<GetUnreadNotificationsCountInteractor> getUnreadNotificationsCountInteractorProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<FeatureFlagsService> featureFlagsServiceProvider;

  private final Provider<GetUserRemoteInteractor> getUserRemoteInteractorProvider;

  /**
   * Only assigns the providers. None of them is called here, so building the factory does not
   * create any interactor or service.
   */
  public HomeViewModel_Factory(Provider<NStackPresenter> nStackPresenterProvider,
      Provider<ObserveAuthStatusInteractor> observeAuthStatusInteractorProvider,
      Provider<ObserveLanguageInteractor> observeLanguageInteractorProvider,
      Provider<UpdateTokenInteractor> updateTokenInteractorProvider,
      Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider,
      Provider<GetUnreadMessagesCountInteractor> getUnreadMessagesCountInteractorProvider,
      Provider<GetUnreadNotificationsCountInteractor> getUnreadNotificationsCountInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FeatureFlagsService> featureFlagsServiceProvider,
      Provider<GetUserRemoteInteractor> getUserRemoteInteractorProvider) {
    this.nStackPresenterProvider = nStackPresenterProvider;
    this.observeAuthStatusInteractorProvider = observeAuthStatusInteractorProvider;
    this.observeLanguageInteractorProvider = observeLanguageInteractorProvider;
    this.updateTokenInteractorProvider = updateTokenInteractorProvider;
    this.updateAppConfigsInteractorProvider = updateAppConfigsInteractorProvider;
    this.getUnreadMessagesCountInteractorProvider = getUnreadMessagesCountInteractorProvider;
    this.getUnreadNotificationsCountInteractorProvider = getUnreadNotificationsCountInteractorProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.featureFlagsServiceProvider = featureFlagsServiceProvider;
    this.getUserRemoteInteractorProvider = getUserRemoteInteractorProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resolves all ten providers from left to right, in the same order as the parameters of
    // newInstance. If any provider throws, the exception propagates and no view model is made.
    // Later providers are not called in that case.
    return newInstance(nStackPresenterProvider.get(), observeAuthStatusInteractorProvider.get(), observeLanguageInteractorProvider.get(), updateTokenInteractorProvider.get(), updateAppConfigsInteractorProvider.get(), getUnreadMessagesCountInteractorProvider.get(), getUnreadNotificationsCountInteractorProvider.get(), getUserInteractorProvider.get(), featureFlagsServiceProvider.get(), getUserRemoteInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps no cache, so each call returns a separate
   * factory around the same providers.
   */
  public static HomeViewModel_Factory create(Provider<NStackPresenter> nStackPresenterProvider,
      Provider<ObserveAuthStatusInteractor> observeAuthStatusInteractorProvider,
      Provider<ObserveLanguageInteractor> observeLanguageInteractorProvider,
      Provider<UpdateTokenInteractor> updateTokenInteractorProvider,
      Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider,
      Provider<GetUnreadMessagesCountInteractor> getUnreadMessagesCountInteractorProvider,
      Provider<GetUnreadNotificationsCountInteractor> getUnreadNotificationsCountInteractorProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<FeatureFlagsService> featureFlagsServiceProvider,
      Provider<GetUserRemoteInteractor> getUserRemoteInteractorProvider) {
    return new HomeViewModel_Factory(nStackPresenterProvider, observeAuthStatusInteractorProvider, observeLanguageInteractorProvider, updateTokenInteractorProvider, updateAppConfigsInteractorProvider, getUnreadMessagesCountInteractorProvider, getUnreadNotificationsCountInteractorProvider, getUserInteractorProvider, featureFlagsServiceProvider, getUserRemoteInteractorProvider);
  }

  /**
   * The single place where HomeViewModel is constructed, used by get() and open to callers that
   * already hold the ten dependencies. The argument order must stay in step with the HomeViewModel
   * constructor.
   */
  public static HomeViewModel newInstance(NStackPresenter nStackPresenter,
      ObserveAuthStatusInteractor observeAuthStatusInteractor,
      ObserveLanguageInteractor observeLanguageInteractor,
      UpdateTokenInteractor updateTokenInteractor,
      UpdateAppConfigsInteractor updateAppConfigsInteractor,
      GetUnreadMessagesCountInteractor getUnreadMessagesCountInteractor,
      GetUnreadNotificationsCountInteractor getUnreadNotificationsCountInteractor,
      GetUserInteractor getUserInteractor, FeatureFlagsService featureFlagsService,
      GetUserRemoteInteractor getUserRemoteInteractor) {
    return new HomeViewModel(nStackPresenter, observeAuthStatusInteractor, observeLanguageInteractor, updateTokenInteractor, updateAppConfigsInteractor, getUnreadMessagesCountInteractor, getUnreadNotificationsCountInteractor, getUserInteractor, featureFlagsService, getUserRemoteInteractor);
  }
}
