/*
 * Lets MyActivityBidsMenuFragment be injected through a per-class map. The module declares a
 * subcomponent for the fragment and puts that subcomponent's factory into the injector-factory map
 * under the fragment's class key.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity;

import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityBidsMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyActivityFragmentBuilder_MyActivityBidsMenuFragment.MyActivityBidsMenuFragmentSubcomponent.class
)
public abstract class MyActivityFragmentBuilder_MyActivityBidsMenuFragment {
  private MyActivityFragmentBuilder_MyActivityBidsMenuFragment() {}

  /**
   * This abstract binding has no body. A map lookup of MyActivityBidsMenuFragment.class receives
   * the subcomponent factory, which then builds the fragment's injector.
   */
  @Binds
  @IntoMap
  @ClassKey(MyActivityBidsMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyActivityBidsMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyActivityBidsMenuFragmentSubcomponent extends AndroidInjector<MyActivityBidsMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyActivityBidsMenuFragment> {}
  }
}
