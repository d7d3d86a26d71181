package com.dalrolio.eauction.presentation.ui.home.account.personalsettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PersonalSettingsBuilder_PersonalSettingsFragment.PersonalSettingsFragmentSubcomponent.class)
public abstract class PersonalSettingsBuilder_PersonalSettingsFragment {
  private PersonalSettingsBuilder_PersonalSettingsFragment() {}

  /**
   * Keyed by PersonalSettingsFragment's class so the dispatching injector can find this factory.
   * Binding the same key twice in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PersonalSettingsFragmentSubcomponent extends AndroidInjector<PersonalSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalSettingsFragment> {}
  }
}
