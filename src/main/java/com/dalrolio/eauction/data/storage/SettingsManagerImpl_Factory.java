/*
 * Builds SettingsManagerImpl over a PrefManager: the provider is held, queried on each get(), and
 * its result passed to the static newInstance, which callers with a ready PrefManager can use
 * directly.
 */
package com.dalrolio.eauction.data.storage;

import com.dalrolio.eauction.domain.managers.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsManagerImpl_Factory implements Factory<SettingsManagerImpl> {
  private final Provider<PrefManager> prefManagerProvider;

  public SettingsManagerImpl_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public SettingsManagerImpl get() {
    // A new SettingsManagerImpl is created per call, even if the provider returns a shared
    // PrefManager.
    return newInstance(prefManagerProvider.get());
  }

  public static SettingsManagerImpl_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new SettingsManagerImpl_Factory(prefManagerProvider);
  }

  public static SettingsManagerImpl newInstance(PrefManager prefManager) {
    return new SettingsManagerImpl(prefManager);
  }
}
