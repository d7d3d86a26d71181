/*
 * Builds ChatMessageViewModel in two stages. newInstance passes four interactors to the
 * constructor, and get then sets the PrefManager field through
 * ChatMessageViewModel_MembersInjector.injectPrefManager. create stores five providers, and get
 * draws one value from each: the constructor's four first, prefManager last. Because the field is
 * assigned only after the constructor returns, code inside the constructor cannot see the injected
 * PrefManager.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message;

import com.dalrolio.eauction.domain.interactors.chat.CloseSupportChatInteractor;
import com.dalrolio.eauction.domain.interactors.chat.GetChatInteractor;
import com.dalrolio.eauction.domain.interactors.chat.GetLastChatMessagesInteractor;
import com.dalrolio.eauction.domain.interactors.chat.SendChatMessageInteractor;
import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageViewModel_Factory implements Factory<ChatMessageViewModel> {
  private final Provider<SendChatMessageInteractor> chatSendMessageInteractorProvider;

  private final Provider<GetLastChatMessagesInteractor> getLastChatMessagesInteractorProvider;

  private final Provider<GetChatInteractor> getChatInteractorProvider;

  private final Provider<CloseSupportChatInteractor> closeSupportChatInteractorProvider;

  /**
   * Not a constructor argument; this provider feeds only the field assignment in get.
   */
  private final Provider<PrefManager> prefManagerProvider;

  public ChatMessageViewModel_Factory(
      Provider<SendChatMessageInteractor> chatSendMessageInteractorProvider,
      Provider<GetLastChatMessagesInteractor> getLastChatMessagesInteractorProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<CloseSupportChatInteractor> closeSupportChatInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.chatSendMessageInteractorProvider = chatSendMessageInteractorProvider;
    this.getLastChatMessagesInteractorProvider = getLastChatMessagesInteractorProvider;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.closeSupportChatInteractorProvider = closeSupportChatInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ChatMessageViewModel get() {
    // newInstance covers constructor arguments only, so an instance built through it alone has no
    // injected prefManager until injectPrefManager or the members injector runs on it.
    ChatMessageViewModel instance = newInstance(chatSendMessageInteractorProvider.get(), getLastChatMessagesInteractorProvider.get(), getChatInteractorProvider.get(), closeSupportChatInteractorProvider.get());
    // This must follow construction, because the instance has to exist before its field can be
    // assigned. Dropping this line would leave prefManager without an injected value.
    ChatMessageViewModel_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  public static ChatMessageViewModel_Factory create(
      Provider<SendChatMessageInteractor> chatSendMessageInteractorProvider,
      Provider<GetLastChatMessagesInteractor> getLastChatMessagesInteractorProvider,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<CloseSupportChatInteractor> closeSupportChatInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ChatMessageViewModel_Factory(chatSendMessageInteractorProvider, getLastChatMessagesInteractorProvider, getChatInteractorProvider, closeSupportChatInteractorProvider, prefManagerProvider);
  }

  /**
   * Takes four values, not five, because the view model receives the PrefManager as a field set
   * after construction.
   */
  public static ChatMessageViewModel newInstance(
      SendChatMessageInteractor sendChatMessageInteractor,
      GetLastChatMessagesInteractor getLastChatMessagesInteractor,
      GetChatInteractor getChatInteractor,
      CloseSupportChatInteractor closeSupportChatInteractor) {
    return new ChatMessageViewModel(sendChatMessageInteractor, getLastChatMessagesInteractor, getChatInteractor, closeSupportChatInteractor);
  }
}
