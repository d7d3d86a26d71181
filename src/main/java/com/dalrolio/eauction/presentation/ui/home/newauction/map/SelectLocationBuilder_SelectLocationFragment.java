/*
 * Registers SelectLocationFragment with Dagger Android injection. Its subcomponent factory is
 * placed in the injector-factory map under the fragment's class, and that map entry is how the
 * fragment's fields get filled at injection time.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SelectLocationBuilder_SelectLocationFragment.SelectLocationFragmentSubcomponent.class)
public abstract class SelectLocationBuilder_SelectLocationFragment {
  /**
   * Private so the module is never instantiated.
   */
  private SelectLocationBuilder_SelectLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectLocationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectLocationFragmentSubcomponent
      extends AndroidInjector<SelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLocationFragment> {}
  }
}
