/*
 * Registers AccountFragment for Dagger-Android injection. The fragment's class is the map key, and
 * a subcomponent factory is the value that builds its injector.
 */
package com.dalrolio.eauction.presentation.ui.home.account;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AccountBuilder_AccountFragment.AccountFragmentSubcomponent.class
)
public abstract class AccountBuilder_AccountFragment {
  /**
   * Never instantiated, because all bindings are abstract.
   */
  private AccountBuilder_AccountFragment() {}

  /**
   * The binding is typed as a wildcard factory so it fits the shared map that holds factories for
   * other screens too.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AccountFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment draws its bindings from the parent graph.
   */
  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
