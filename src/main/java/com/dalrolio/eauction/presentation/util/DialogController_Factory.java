/*
 * Builds DialogController objects for Dagger; get resolves a Context through the stored provider
 * and passes it to newInstance.
 */
package com.dalrolio.eauction.presentation.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogController_Factory implements Factory<DialogController> {
  private final Provider<Context> contextProvider;

  public DialogController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DialogController get() {
    // The Context is fetched again on each call, so every get builds a new controller.
    return newInstance(contextProvider.get());
  }

  /**
   * Unlike a shared holder, each create call makes a separate factory.
   */
  public static DialogController_Factory create(Provider<Context> contextProvider) {
    return new DialogController_Factory(contextProvider);
  }

  public static DialogController newInstance(Context context) {
    return new DialogController(context);
  }
}
