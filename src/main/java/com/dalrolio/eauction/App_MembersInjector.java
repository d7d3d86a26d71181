/*
 * Fills the injectable fields of an App instance. injectMembers takes one value from each of its
 * two providers. It first hands the dispatching Android injector to
 * DaggerApplication_MembersInjector, then assigns the AppInitializer to the instance's initializer
 * field.
 */
package com.dalrolio.eauction;

import com.dalrolio.eauction.inititializers.AppInitializer;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppInitializer> initializerProvider;

  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppInitializer> initializerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.initializerProvider = initializerProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppInitializer> initializerProvider) {
    return new App_MembersInjector(androidInjectorProvider, initializerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The base-class injector field is set before the subclass field, and a provider that throws
    // stops injection before initializer is assigned.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInitializer(instance, initializerProvider.get());
  }

  /**
   * Assigns the field directly, so App.initializer must not be private. Being static, it needs no
   * injector object.
   */
  public static void injectInitializer(App instance, AppInitializer initializer) {
    instance.initializer = initializer;
  }
}
