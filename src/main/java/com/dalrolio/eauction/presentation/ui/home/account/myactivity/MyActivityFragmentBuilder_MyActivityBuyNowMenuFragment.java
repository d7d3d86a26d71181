/*
 * Lets MyActivityBuyNowMenuFragment be injected through a per-class map. The module declares a
 * subcomponent for the fragment and puts that subcomponent's factory into the injector-factory map
 * under the fragment's class key.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity;

import com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu.MyActivityBuyNowMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MyActivityFragmentBuilder_MyActivityBuyNowMenuFragment.MyActivityBuyNowMenuFragmentSubcomponent.class
)
public abstract class MyActivityFragmentBuilder_MyActivityBuyNowMenuFragment {
  private MyActivityFragmentBuilder_MyActivityBuyNowMenuFragment() {}

  /**
   * This abstract binding has no body. A map lookup of MyActivityBuyNowMenuFragment.class returns
   * this subcomponent factory, which then builds the injector for that fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MyActivityBuyNowMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyActivityBuyNowMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MyActivityBuyNowMenuFragmentSubcomponent extends AndroidInjector<MyActivityBuyNowMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyActivityBuyNowMenuFragment> {}
  }
}
