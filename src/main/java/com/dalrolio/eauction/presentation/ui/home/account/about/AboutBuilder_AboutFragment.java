/*
 * Wires AboutFragment into injection: the module declares a subcomponent for the fragment and puts
 * that subcomponent's factory into a class-keyed map, where the injector looks it up by the
 * fragment's runtime class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.about;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AboutBuilder_AboutFragment.AboutFragmentSubcomponent.class)
public abstract class AboutBuilder_AboutFragment {
  /**
   * Private constructor, since the module is only read for its annotations.
   */
  private AboutBuilder_AboutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
