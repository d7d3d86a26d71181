/*
 * Creates SupportViewModel for Dagger from providers of the chat-init, get-configs and
 * update-configs interactors. get() takes one instance from each provider in that order and passes
 * them to newInstance, which is a plain constructor call, while create() builds the factory from
 * the three providers.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support;

import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor;
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<ChatInitInteractor> chatInitInteractorProvider;

  private final Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider;

  private final Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider;

  /**
   * Keeps the providers rather than their values so each get() call can fetch its own interactors.
   */
  public SupportViewModel_Factory(Provider<ChatInitInteractor> chatInitInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider) {
    this.chatInitInteractorProvider = chatInitInteractorProvider;
    this.getAppConfigsInteractorProvider = getAppConfigsInteractorProvider;
    this.updateAppConfigsInteractorProvider = updateAppConfigsInteractorProvider;
  }

  @Override
  public SupportViewModel get() {
    // Each call fetches all three interactors afresh from their providers before constructing the
    // view model.
    return newInstance(chatInitInteractorProvider.get(), getAppConfigsInteractorProvider.get(), updateAppConfigsInteractorProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<ChatInitInteractor> chatInitInteractorProvider,
      Provider<GetAppConfigsInteractor> getAppConfigsInteractorProvider,
      Provider<UpdateAppConfigsInteractor> updateAppConfigsInteractorProvider) {
    return new SupportViewModel_Factory(chatInitInteractorProvider, getAppConfigsInteractorProvider, updateAppConfigsInteractorProvider);
  }

  /**
   * This method is static, so callers holding ready interactors can build the view model without a
   * factory instance.
   */
  public static SupportViewModel newInstance(ChatInitInteractor chatInitInteractor,
      GetAppConfigsInteractor getAppConfigsInteractor,
      UpdateAppConfigsInteractor updateAppConfigsInteractor) {
    return new SupportViewModel(chatInitInteractor, getAppConfigsInteractor, updateAppConfigsInteractor);
  }
}
