/*
 * Lets MyActivityOffersMenuFragment be injected through a per-class map. The module declares a
 * subcomponent for the fragment and puts that subcomponent's factory into the injector-factory map
 * under the fragment's class key.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity;

import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityOffersMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyActivityFragmentBuilder_MyActivityOffersMenuFragment.MyActivityOffersMenuFragmentSubcomponent.class
)
public abstract class MyActivityFragmentBuilder_MyActivityOffersMenuFragment {
  /**
   * The private constructor keeps the module from being instantiated, so it serves only to hold
   * binding declarations.
   */
  private MyActivityFragmentBuilder_MyActivityOffersMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyActivityOffersMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyActivityOffersMenuFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent injects a MyActivityOffersMenuFragment, and its nested Factory is the value
   * bound into the map.
   */
  @Subcomponent
  public interface MyActivityOffersMenuFragmentSubcomponent extends AndroidInjector<MyActivityOffersMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyActivityOffersMenuFragment> {}
  }
}
