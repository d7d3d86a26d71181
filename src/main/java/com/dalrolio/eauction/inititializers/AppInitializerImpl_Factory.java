/*
 * Builds AppInitializerImpl in two steps: a no-argument construction, then field injection of a
 * PrefManager. The PrefManager comes from the held Provider and is assigned through the shared
 * static injector method in AppInitializerImpl_MembersInjector, so both injection paths write the
 * field the same way.
 */
package com.dalrolio.eauction.inititializers;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppInitializerImpl_Factory implements Factory<AppInitializerImpl> {
  private final Provider<PrefManager> prefManagerProvider;

  public AppInitializerImpl_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AppInitializerImpl get() {
    // The object is created before prefManager is assigned, so the AppInitializerImpl constructor
    // sees a null prefManager and must not use it.
    AppInitializerImpl instance = newInstance();
    // Every instance this factory returns has already had its prefManager field set.
    AppInitializerImpl_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    return instance;
  }

  public static AppInitializerImpl_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new AppInitializerImpl_Factory(prefManagerProvider);
  }

  public static AppInitializerImpl newInstance() {
    return new AppInitializerImpl();
  }
}
