/*
 * Registers the injector for NotificationSettingsFragment by binding its subcomponent factory into
 * the class-keyed map of AndroidInjector factories; dagger.android selects the entry matching the
 * fragment's runtime class.
 */
package com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationSettingsBuilder_NotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.class)
public abstract class NotificationSettingsBuilder_NotificationSettingsFragment {
  private NotificationSettingsBuilder_NotificationSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationSettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is an AndroidInjector for that fragment alone, and its Factory is what the
   * map entry above points to.
   */
  @Subcomponent
  public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {}
  }
}
