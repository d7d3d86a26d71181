/*
 * Provides the Android Context by passing the App object from the held Provider to
 * AppModule.Companion.provideContext. Classes that ask Dagger for a Context receive whatever that
 * method derives from the application.
 */
package com.dalrolio.eauction.injection.modules;

import android.content.Context;

import com.dalrolio.eauction.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideContextFactory implements Factory<Context> {
  private final Provider<App> applicationProvider;

  public AppModule_Companion_ProvideContextFactory(Provider<App> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static AppModule_Companion_ProvideContextFactory create(
      Provider<App> applicationProvider) {
    return new AppModule_Companion_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(App application) {
    // The checkNotNullFromProvides call turns a null Context into an immediate
    // NullPointerException during provisioning.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideContext(application));
  }
}
