/*
 * Supplies the AppInfo built by AppModule.Companion.provideAppInfo, using a single factory object
 * shared through a lazily initialized holder class.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.domain.entities.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvideAppInfoFactory implements Factory<AppInfo> {
  @Override
  public AppInfo get() {
    return provideAppInfo();
  }

  /**
   * The holder class, and so the instance, is initialized only on the first call to create.
   */
  public static AppModule_Companion_ProvideAppInfoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppInfo provideAppInfo() {
    // A null from the module method triggers a NullPointerException, so AppInfo is never provided
    // as null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAppInfo());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideAppInfoFactory INSTANCE = new AppModule_Companion_ProvideAppInfoFactory();
  }
}
