/*
 * Registers a Dagger subcomponent for RequestFormFragment and binds its factory into the
 * class-keyed map of AndroidInjector factories. dagger.android reads that map to build an injector
 * that fills the fragment's injected members.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.requestform;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RequestFormBuilder_GetRequestFormFragment.RequestFormFragmentSubcomponent.class)
public abstract class RequestFormBuilder_GetRequestFormFragment {
  /**
   * The private constructor keeps the class from being instantiated, because Dagger reads it only
   * through its annotations.
   */
  private RequestFormBuilder_GetRequestFormFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RequestFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RequestFormFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RequestFormFragmentSubcomponent extends AndroidInjector<RequestFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RequestFormFragment> {}
  }
}
