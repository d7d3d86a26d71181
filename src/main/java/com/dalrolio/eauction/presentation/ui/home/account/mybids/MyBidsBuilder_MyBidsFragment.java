/*
 * Registers MyBidsFragment for per-class injection. A subcomponent is declared for it, and its
 * factory is bound into the injector-factory map under MyBidsFragment.class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.mybids;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyBidsBuilder_MyBidsFragment.MyBidsFragmentSubcomponent.class
)
public abstract class MyBidsBuilder_MyBidsFragment {
  private MyBidsBuilder_MyBidsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MyBidsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyBidsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent injects a MyBidsFragment instance, and its nested Factory is what the map
   * binding above receives.
   */
  @Subcomponent
  public interface MyBidsFragmentSubcomponent extends AndroidInjector<MyBidsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyBidsFragment> {}
  }
}
