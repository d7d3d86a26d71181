/*
 * Registers a per-fragment injector for ActiveSalesListFragment with dagger.android. The module
 * declares a subcomponent and files its factory in a map keyed by class, so injecting a fragment
 * of that class finds this factory, builds the subcomponent and fills the fragment's injected
 * members.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems;

import com.dalrolio.eauction.presentation.ui.home.account.myitems.sales.ActiveSalesListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
 subcomponents = MyItemsFragmentBuilder_ActiveSalesListFragment.ActiveSalesListFragmentSubcomponent.class
)
public abstract class MyItemsFragmentBuilder_ActiveSalesListFragment {
  /**
   * Private so that the module, which holds only abstract bindings, is never instantiated.
   */
  private MyItemsFragmentBuilder_ActiveSalesListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ActiveSalesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveSalesListFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface ActiveSalesListFragmentSubcomponent extends
      AndroidInjector<ActiveSalesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveSalesListFragment> {
    }
  }
}
