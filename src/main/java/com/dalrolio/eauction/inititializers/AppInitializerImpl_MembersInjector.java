/*
 * Fills the prefManager field of an existing AppInitializerImpl from a Provider, for objects whose
 * construction Dagger does not control. The AppInitializerImpl factory reuses the static
 * injectPrefManager method after constructing its own instance.
 */
package com.dalrolio.eauction.inititializers;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInitializerImpl_MembersInjector implements MembersInjector<AppInitializerImpl> {
  private final Provider<PrefManager> prefManagerProvider;

  public AppInitializerImpl_MembersInjector(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<AppInitializerImpl> create(
      Provider<PrefManager> prefManagerProvider) {
    return new AppInitializerImpl_MembersInjector(prefManagerProvider);
  }

  @Override
  public void injectMembers(AppInitializerImpl instance) {
    // The provider is resolved on each call, so injecting the same object twice can replace its
    // PrefManager with another instance.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(AppInitializerImpl instance, PrefManager prefManager) {
    // Direct field assignment requires prefManager to be non-private and visible from this
    // package.
    instance.prefManager = prefManager;
  }
}
