/*
 * Provides AppInfo by calling the static AppModule.provideAppInfo, returning one shared factory
 * through a lazily initialized holder class.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.domain.entities.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppInfoFactory implements Factory<AppInfo> {
  @Override
  public AppInfo get() {
    return provideAppInfo();
  }

  public static AppModule_ProvideAppInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppInfo provideAppInfo() {
    // A null AppInfo from the module method is rejected at once with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppInfo());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAppInfoFactory INSTANCE = new AppModule_ProvideAppInfoFactory();
  }
}
