/*
 * Lets Dagger's Android injection supply SelectBankFragment. A subcomponent is declared for the
 * fragment, and its factory is put into the injector map under the SelectBankFragment class key,
 * where a dispatching injector looks it up when the fragment asks to be injected.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelectBankBuilder_SelectBankFragment.SelectBankFragmentSubcomponent.class)
public abstract class SelectBankBuilder_SelectBankFragment {
  private SelectBankBuilder_SelectBankFragment() {}

  /**
   * The ClassKey must name the same fragment type that the subcomponent injects, or the lookup
   * finds no factory for it.
   */
  @Binds
  @ClassKey(SelectBankFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectBankFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectBankFragmentSubcomponent extends AndroidInjector<SelectBankFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectBankFragment> {}
  }
}
