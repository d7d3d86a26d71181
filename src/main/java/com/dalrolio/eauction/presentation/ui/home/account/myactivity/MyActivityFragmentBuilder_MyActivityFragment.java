/*
 * Registers MyActivityFragment, from this package, for per-class injection by declaring its
 * subcomponent and mapping that subcomponent's factory under the fragment's class key.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyActivityFragmentBuilder_MyActivityFragment.MyActivityFragmentSubcomponent.class
)
public abstract class MyActivityFragmentBuilder_MyActivityFragment {
  private MyActivityFragmentBuilder_MyActivityFragment() {}

  /**
   * The wildcard return type lets factories for different fragment classes share one map, and the
   * class key picks this one.
   */
  @Binds
  @IntoMap
  @ClassKey(MyActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyActivityFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyActivityFragmentSubcomponent extends AndroidInjector<MyActivityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyActivityFragment> {}
  }
}
