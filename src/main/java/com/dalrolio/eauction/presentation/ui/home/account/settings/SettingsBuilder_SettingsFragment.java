/*
 * Lets Dagger Android inject SettingsFragment by installing its subcomponent and binding that
 * subcomponent's factory into the injector map under SettingsFragment.class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsBuilder_SettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class SettingsBuilder_SettingsFragment {
  /**
   * A private constructor, so the module is never instantiated and only its bindings are read.
   */
  private SettingsBuilder_SettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
