/*
 * Registers the injector for NotificationFragment: a subcomponent factory goes into a class-keyed
 * map of AndroidInjector factories, where dagger.android finds it by the fragment's class.
 */
package com.dalrolio.eauction.presentation.ui.home.notification;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationBuilder_NotificationFragment.NotificationFragmentSubcomponent.class)
public abstract class NotificationBuilder_NotificationFragment {
  private NotificationBuilder_NotificationFragment() {}

  /**
   * The ClassKey must be the fragment's own class, otherwise injecting that fragment would not
   * find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationFragmentSubcomponent extends AndroidInjector<NotificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationFragment> {}
  }
}
