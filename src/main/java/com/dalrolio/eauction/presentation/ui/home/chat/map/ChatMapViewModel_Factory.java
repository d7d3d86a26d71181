/*
 * Creates ChatMapViewModel, which takes no dependencies, so one shared factory serves every caller
 * while each get call builds a new view model.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map;

import dagger.internal.Factory;

public final class ChatMapViewModel_Factory implements Factory<ChatMapViewModel> {
  @Override
  public ChatMapViewModel get() {
    return newInstance();
  }

  public static ChatMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatMapViewModel newInstance() {
    return new ChatMapViewModel();
  }

  /**
   * INSTANCE is built the first time create reads this holder class, and the JVM's class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ChatMapViewModel_Factory INSTANCE = new ChatMapViewModel_Factory();
  }
}
