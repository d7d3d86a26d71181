/*
 * Supplies a File by resolving a Context from the Provider and passing it to
 * AppModule.Companion.provideFilesDir. The Context dependency is resolved on each call and not
 * stored by this factory.
 */
package com.dalrolio.eauction.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideFilesDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideFilesDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideFilesDir(contextProvider.get());
  }

  public static AppModule_Companion_ProvideFilesDirFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideFilesDirFactory(contextProvider);
  }

  public static File provideFilesDir(Context context) {
    // If provideFilesDir returns null, a NullPointerException is thrown here, so injected File
    // values are never null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideFilesDir(context));
  }
}
