/*
 * Registers LeasingFragment with Dagger-Android's injector map. The fragment class is the key, and
 * the value is a subcomponent factory that creates an injector for that fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.account;

import com.dalrolio.eauction.presentation.ui.home.account.leasing.LeasingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountBuilder_LeasingFragment.LeasingFragmentSubcomponent.class
)
public abstract class AccountBuilder_LeasingFragment {
  /**
   * Private constructor, since only abstract declarations are present.
   */
  private AccountBuilder_LeasingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LeasingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LeasingFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules, so every dependency of LeasingFragment must be available in
   * the parent component.
   */
  @Subcomponent
  public interface LeasingFragmentSubcomponent extends AndroidInjector<LeasingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LeasingFragment> {}
  }
}
