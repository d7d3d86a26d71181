/*
 * Binds the factory of a Dagger subcomponent for MapSelectionFragment into the class-keyed
 * AndroidInjector factory map, so dagger.android can inject that fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MapSelectionFragmentBuilder_GetMapSelectionFragment.MapSelectionFragmentSubcomponent.class)
public abstract class MapSelectionFragmentBuilder_GetMapSelectionFragment {
  private MapSelectionFragmentBuilder_GetMapSelectionFragment() {}

  /**
   * The ClassKey value must be the fragment class itself, since dagger.android looks up the
   * injector by the injected object's runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(MapSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapSelectionFragmentSubcomponent extends AndroidInjector<MapSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapSelectionFragment> {}
  }
}
