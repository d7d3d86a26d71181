/*
 * Lets Dagger inject LanguageFragment by declaring a subcomponent for it and publishing that
 * subcomponent's factory in the class-keyed injector map. Injection works only when the component
 * holding the map installs this module.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.presentation.ui.home.account.languagecurrency.LanguageFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_LanguageFragment.LanguageFragmentSubcomponent.class)
public abstract class AndroidModule_LanguageFragment {
  private AndroidModule_LanguageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LanguageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LanguageFragmentSubcomponent.Factory builder);

  /**
   * Each call to the factory creates a new subcomponent for one fragment instance.
   */
  @Subcomponent
  public interface LanguageFragmentSubcomponent extends AndroidInjector<LanguageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LanguageFragment> {}
  }
}
