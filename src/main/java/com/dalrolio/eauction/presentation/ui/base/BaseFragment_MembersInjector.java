/*
 * Fills the five injected fields of any BaseFragment. injectMembers reads the Providers in turn
 * and passes each value to a matching static helper that assigns the field directly. The error and
 * dialog controllers are not fetched here; they are wrapped in Lazy handles, so they are built
 * only if the fragment asks for them. Subclass injectors can call the static helpers to set these
 * base fields themselves.
 */
package com.dalrolio.eauction.presentation.ui.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.eauction.presentation.util.DialogController;
import com.dalrolio.eauction.presentation.util.ViewErrorController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
  private final Provider<CompositeDisposable> rxSubsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ViewErrorController> defaultErrorControllerProvider;

  private final Provider<DialogController> defaultDialogControllerProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseFragment_MembersInjector(Provider<CompositeDisposable> rxSubsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewErrorController> defaultErrorControllerProvider,
      Provider<DialogController> defaultDialogControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.rxSubsProvider = rxSubsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.defaultErrorControllerProvider = defaultErrorControllerProvider;
    this.defaultDialogControllerProvider = defaultDialogControllerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * create is generic so the caller can name the view-binding type; the type argument is erased,
   * so the resulting injector works the same way for every T.
   */
  public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
      Provider<CompositeDisposable> rxSubsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewErrorController> defaultErrorControllerProvider,
      Provider<DialogController> defaultDialogControllerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseFragment_MembersInjector<T>(rxSubsProvider, viewModelFactoryProvider, defaultErrorControllerProvider, defaultDialogControllerProvider, androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Unlike the two controllers, rxSubs and the view-model factory are fetched eagerly, so their
    // providers run even if the fragment never uses them.
    injectRxSubs(instance, rxSubsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy wraps the provider so that the first get() on the Lazy calls the provider
    // and every later get() returns that cached result. For example, a fragment that never shows
    // an error never builds a ViewErrorController, and one that calls get() twice builds it only
    // once. A new wrapper is made on every injectMembers call, so the cache belongs to one
    // fragment instance.
    injectDefaultErrorController(instance, DoubleCheck.lazy(defaultErrorControllerProvider));
    injectDefaultDialogController(instance, DoubleCheck.lazy(defaultDialogControllerProvider));
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static <T extends ViewBinding> void injectRxSubs(BaseFragment<T> instance,
      CompositeDisposable rxSubs) {
    instance.rxSubs = rxSubs;
  }

  public static <T extends ViewBinding> void injectViewModelFactory(BaseFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <T extends ViewBinding> void injectDefaultErrorController(BaseFragment<T> instance,
      Lazy<ViewErrorController> defaultErrorController) {
    instance.defaultErrorController = defaultErrorController;
  }

  public static <T extends ViewBinding> void injectDefaultDialogController(BaseFragment<T> instance,
      Lazy<DialogController> defaultDialogController) {
    instance.defaultDialogController = defaultDialogController;
  }

  public static <T extends ViewBinding> void injectAndroidInjector(BaseFragment<T> instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
