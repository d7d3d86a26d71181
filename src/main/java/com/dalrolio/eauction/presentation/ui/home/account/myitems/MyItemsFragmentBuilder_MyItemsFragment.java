/*
 * Lets dagger.android inject MyItemsFragment by binding its subcomponent factory into the
 * class-keyed injector map.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
 subcomponents = MyItemsFragmentBuilder_MyItemsFragment.MyItemsFragmentSubcomponent.class
)
public abstract class MyItemsFragmentBuilder_MyItemsFragment {
  private MyItemsFragmentBuilder_MyItemsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MyItemsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyItemsFragmentSubcomponent.Factory factory);

  /**
   * inject(MyItemsFragment) fills that fragment's injected members from this subcomponent's graph.
   */
  @Subcomponent
  public interface MyItemsFragmentSubcomponent extends AndroidInjector<MyItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyItemsFragment> {
    }
  }
}
