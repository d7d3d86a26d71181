/*
 * Builds SubscriptionsViewModel for Dagger from providers of the get and cancel subscription
 * interactors. get() draws one instance from each provider and hands both to newInstance, which
 * calls the constructor, while create() is the static entry point that wraps the two providers.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions;

import com.dalrolio.eauction.domain.interactors.subscription.CancelSubscriptionInteractor;
import com.dalrolio.eauction.domain.interactors.subscription.GetSubscriptionInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsViewModel_Factory implements Factory<SubscriptionsViewModel> {
  private final Provider<GetSubscriptionInteractor> getSubscriptionInteractorProvider;

  private final Provider<CancelSubscriptionInteractor> cancelSubscriptionInteractorProvider;

  public SubscriptionsViewModel_Factory(
      Provider<GetSubscriptionInteractor> getSubscriptionInteractorProvider,
      Provider<CancelSubscriptionInteractor> cancelSubscriptionInteractorProvider) {
    this.getSubscriptionInteractorProvider = getSubscriptionInteractorProvider;
    this.cancelSubscriptionInteractorProvider = cancelSubscriptionInteractorProvider;
  }

  /**
   * Both providers are queried on every call, so each view model gets whatever the providers
   * return at that moment, shared or fresh according to their bindings.
   */
  @Override
  public SubscriptionsViewModel get() {
    return newInstance(getSubscriptionInteractorProvider.get(), cancelSubscriptionInteractorProvider.get());
  }

  public static SubscriptionsViewModel_Factory create(
      Provider<GetSubscriptionInteractor> getSubscriptionInteractorProvider,
      Provider<CancelSubscriptionInteractor> cancelSubscriptionInteractorProvider) {
    return new SubscriptionsViewModel_Factory(getSubscriptionInteractorProvider, cancelSubscriptionInteractorProvider);
  }

  /**
   * Argument order follows the constructor: the get interactor first, then the cancel interactor.
   */
  public static SubscriptionsViewModel newInstance(
      GetSubscriptionInteractor getSubscriptionInteractor,
      CancelSubscriptionInteractor cancelSubscriptionInteractor) {
    return new SubscriptionsViewModel(getSubscriptionInteractor, cancelSubscriptionInteractor);
  }
}
