/*
 * Registers UpgradeFeatureFragment with dagger.android. The subcomponent factory is bound into the
 * class-keyed injector map, so that fragment's injection uses a fresh subcomponent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.upgrade;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
 subcomponents = UpgradeFeatureBuilder_AdditionalFeatureFragment.UpgradeFeatureFragmentSubcomponent.class
)
public abstract class UpgradeFeatureBuilder_AdditionalFeatureFragment {
  private UpgradeFeatureBuilder_AdditionalFeatureFragment() {
  }

  /**
   * The key is UpgradeFeatureFragment, so this factory serves that fragment class whatever the
   * module itself is called.
   */
  @Binds
  @IntoMap
  @ClassKey(UpgradeFeatureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpgradeFeatureFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface UpgradeFeatureFragmentSubcomponent extends
      AndroidInjector<UpgradeFeatureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpgradeFeatureFragment> {
    }
  }
}
