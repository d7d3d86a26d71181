/*
 * Builds ChatInboxViewModel instances from three interactors. create stores one provider for each
 * dependency. Each get call draws one value from every provider and passes the three values to
 * newInstance, which calls the view model's constructor.
 */
package com.dalrolio.eauction.presentation.ui.home.chat;

import com.dalrolio.eauction.domain.interactors.chat.ChatInboxInteractor;
import com.dalrolio.eauction.domain.interactors.chat.DeleteChatInteractor;
import com.dalrolio.eauction.domain.interactors.chat.MarkInboxesAsReadInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInboxViewModel_Factory implements Factory<ChatInboxViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are resolved only when get runs, under
   * whatever scoping the supplying component gives each one.
   */
  private final Provider<ChatInboxInteractor> chatInboxInteractorProvider;

  private final Provider<DeleteChatInteractor> deleteChatInteractorProvider;

  private final Provider<MarkInboxesAsReadInteractor> markInboxesAsReadInteractorProvider;

  public ChatInboxViewModel_Factory(Provider<ChatInboxInteractor> chatInboxInteractorProvider,
      Provider<DeleteChatInteractor> deleteChatInteractorProvider,
      Provider<MarkInboxesAsReadInteractor> markInboxesAsReadInteractorProvider) {
    this.chatInboxInteractorProvider = chatInboxInteractorProvider;
    this.deleteChatInteractorProvider = deleteChatInteractorProvider;
    this.markInboxesAsReadInteractorProvider = markInboxesAsReadInteractorProvider;
  }

  @Override
  public ChatInboxViewModel get() {
    // The three arguments have distinct types, so listing them in the wrong order fails to compile
    // rather than wiring the wrong interactor into the view model.
    return newInstance(chatInboxInteractorProvider.get(), deleteChatInteractorProvider.get(), markInboxesAsReadInteractorProvider.get());
  }

  public static ChatInboxViewModel_Factory create(
      Provider<ChatInboxInteractor> chatInboxInteractorProvider,
      Provider<DeleteChatInteractor> deleteChatInteractorProvider,
      Provider<MarkInboxesAsReadInteractor> markInboxesAsReadInteractorProvider) {
    return new ChatInboxViewModel_Factory(chatInboxInteractorProvider, deleteChatInteractorProvider, markInboxesAsReadInteractorProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the three interactors
   * can build the view model without a factory object.
   */
  public static ChatInboxViewModel newInstance(ChatInboxInteractor chatInboxInteractor,
      DeleteChatInteractor deleteChatInteractor,
      MarkInboxesAsReadInteractor markInboxesAsReadInteractor) {
    return new ChatInboxViewModel(chatInboxInteractor, deleteChatInteractor, markInboxesAsReadInteractor);
  }
}
