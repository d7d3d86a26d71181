/*
 * Registers ActiveSalesOffersFragment with dagger.android. The subcomponent's factory is bound
 * into a class-keyed map, so that fragment's injection request is routed here and served by a
 * fresh subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems;

import com.dalrolio.eauction.presentation.ui.home.account.myitems.sales.ActiveSalesOffersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
 subcomponents = MyItemsFragmentBuilder_ActiveSalesOffersFragment.ActiveSalesOffersFragmentSubcomponent.class
)
public abstract class MyItemsFragmentBuilder_ActiveSalesOffersFragment {
  private MyItemsFragmentBuilder_ActiveSalesOffersFragment() {
  }

  /**
   * The map key is the fragment class, so a component may hold only one such binding per class; a
   * second entry keyed by ActiveSalesOffersFragment would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ActiveSalesOffersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveSalesOffersFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ActiveSalesOffersFragmentSubcomponent extends
      AndroidInjector<ActiveSalesOffersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveSalesOffersFragment> {
    }
  }
}
