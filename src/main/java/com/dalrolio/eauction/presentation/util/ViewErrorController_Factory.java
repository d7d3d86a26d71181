/*
 * Builds ViewErrorController objects for Dagger; get pulls a Context from the injected provider
 * and hands it to newInstance.
 */
package com.dalrolio.eauction.presentation.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewErrorController_Factory implements Factory<ViewErrorController> {
  private final Provider<Context> contextProvider;

  public ViewErrorController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewErrorController get() {
    // The provider is queried on every get, and each result is a newly constructed controller.
    return newInstance(contextProvider.get());
  }

  public static ViewErrorController_Factory create(Provider<Context> contextProvider) {
    return new ViewErrorController_Factory(contextProvider);
  }

  /**
   * Static entry point that builds the controller directly from a given Context.
   */
  public static ViewErrorController newInstance(Context context) {
    return new ViewErrorController(context);
  }
}
