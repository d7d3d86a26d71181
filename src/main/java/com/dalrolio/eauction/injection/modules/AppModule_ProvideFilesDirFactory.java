/*
 * Supplies a File by resolving a Context from the held Provider and calling the static
 * AppModule.provideFilesDir with it. The static method also lets callers pass a Context they
 * already hold.
 */
package com.dalrolio.eauction.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_ProvideFilesDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFilesDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFilesDir(contextProvider.get());
  }

  public static AppModule_ProvideFilesDirFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideFilesDirFactory(contextProvider);
  }

  public static File provideFilesDir(Context context) {
    // A null directory from the module method stops provisioning with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideFilesDir(context));
  }
}
