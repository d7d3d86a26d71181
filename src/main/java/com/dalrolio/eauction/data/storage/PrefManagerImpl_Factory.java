/*
 * Builds PrefManagerImpl from an Android Context: get() asks contextProvider for a Context at call
 * time and passes it to newInstance.
 */
package com.dalrolio.eauction.data.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefManagerImpl_Factory implements Factory<PrefManagerImpl> {
  private final Provider<Context> contextProvider;

  public PrefManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManagerImpl get() {
    // Each call yields a new PrefManagerImpl; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static PrefManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new PrefManagerImpl_Factory(contextProvider);
  }

  public static PrefManagerImpl newInstance(Context context) {
    return new PrefManagerImpl(context);
  }
}
