/*
 * Provides injection for LanguageCurrencyFragment through a dedicated Dagger subcomponent, whose
 * factory is placed into the map keyed by LanguageCurrencyFragment.class. Bindings the
 * subcomponent cannot satisfy itself are taken from the parent component that installs this
 * module.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.presentation.ui.home.account.languagecurrency.LanguageCurrencyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_LanguageCurrencyFragment.LanguageCurrencyFragmentSubcomponent.class)
public abstract class AndroidModule_LanguageCurrencyFragment {
  private AndroidModule_LanguageCurrencyFragment() {}

  /**
   * The map key is the fragment class itself, so a subclass of LanguageCurrencyFragment would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LanguageCurrencyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageCurrencyFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's only job is to inject one LanguageCurrencyFragment, as set by its
   * AndroidInjector type argument.
   */
  @Subcomponent
  public interface LanguageCurrencyFragmentSubcomponent extends AndroidInjector<LanguageCurrencyFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageCurrencyFragment> {}
  }
}
