/*
 * Supplies the CompositeDisposable returned by AppModule.Companion.provideCompositeDisposable,
 * handing out one stateless factory object from a holder class.
 */
package com.dalrolio.eauction.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_Companion_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  @Override
  public CompositeDisposable get() {
    // The factory is shared, but whether a new container is made on each call depends on the
    // module method.
    return provideCompositeDisposable();
  }

  public static AppModule_Companion_ProvideCompositeDisposableFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompositeDisposable provideCompositeDisposable() {
    // A null result from the module method throws a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCompositeDisposable());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideCompositeDisposableFactory INSTANCE = new AppModule_Companion_ProvideCompositeDisposableFactory();
  }
}
