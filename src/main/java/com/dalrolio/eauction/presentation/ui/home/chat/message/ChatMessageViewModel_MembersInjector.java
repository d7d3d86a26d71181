/*
 * Sets the prefManager field of an existing ChatMessageViewModel. injectMembers draws a
 * PrefManager from the stored provider and delegates to the static injectPrefManager. The view
 * model factory also calls injectPrefManager directly with a value it already holds.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageViewModel_MembersInjector implements MembersInjector<ChatMessageViewModel> {
  private final Provider<PrefManager> prefManagerProvider;

  public ChatMessageViewModel_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<ChatMessageViewModel> create(
      Provider<PrefManager> prefManagerProvider) {
    return new ChatMessageViewModel_MembersInjector(prefManagerProvider);}

  @Override
  public void injectMembers(ChatMessageViewModel instance) {
    injectPrefManager(instance, prefManagerProvider.get());}

  public static void injectPrefManager(ChatMessageViewModel instance, PrefManager prefManager) {
    // This is a direct field write, so the field cannot be private and must be reachable from this
    // package.
    instance.prefManager = prefManager;}
}
