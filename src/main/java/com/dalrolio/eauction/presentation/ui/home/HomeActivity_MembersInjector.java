/*
 * Injects a HomeActivity by setting the two fields it inherits from BaseActivity and then its own
 * PrefManager. The inherited fields are written through BaseActivity_MembersInjector's static
 * helpers in the base package, while the PrefManager field is assigned directly here.
 */
package com.dalrolio.eauction.presentation.ui.home;

import androidx.lifecycle.ViewModelProvider;

import com.dalrolio.eauction.domain.managers.PrefManager;
import com.dalrolio.eauction.presentation.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public HomeActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new HomeActivity_MembersInjector(viewModelFactoryProvider, androidInjectorProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base fields go first, in the same order BaseActivity_MembersInjector uses. This injector
    // keeps its own Providers for them instead of delegating to a base injector instance, so it
    // alone decides what a HomeActivity receives.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The PrefManager is fetched eagerly, once per injection, and is set after both inherited
    // fields.
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectPrefManager(HomeActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
