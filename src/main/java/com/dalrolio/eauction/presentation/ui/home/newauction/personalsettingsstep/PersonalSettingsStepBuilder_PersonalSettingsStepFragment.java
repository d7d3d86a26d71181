/*
 * Hooks PersonalSettingsStepFragment into Dagger Android. The abstract binding puts the nested
 * subcomponent's factory into the map of injector factories under the fragment's class, and that
 * is the key used when the fragment requests injection.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.personalsettingsstep;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PersonalSettingsStepBuilder_PersonalSettingsStepFragment.PersonalSettingsStepFragmentSubcomponent.class
)
public abstract class PersonalSettingsStepBuilder_PersonalSettingsStepFragment {
  /**
   * Blocks instantiation of this declaration-only module.
   */
  private PersonalSettingsStepBuilder_PersonalSettingsStepFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PersonalSettingsStepFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalSettingsStepFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonalSettingsStepFragmentSubcomponent
      extends AndroidInjector<PersonalSettingsStepFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalSettingsStepFragment> {}
  }
}
