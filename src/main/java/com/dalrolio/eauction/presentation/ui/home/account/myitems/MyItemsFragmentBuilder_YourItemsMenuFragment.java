/*
 * Wires YourItemsMenuFragment into dagger.android. Its subcomponent factory goes into the
 * class-keyed map, so injecting that fragment class resolves to this factory and a subcomponent
 * built for it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems;

import com.dalrolio.eauction.presentation.ui.home.account.myitems.menu.YourItemsMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
 subcomponents = MyItemsFragmentBuilder_YourItemsMenuFragment.YourItemsMenuFragmentSubcomponent.class
)
public abstract class MyItemsFragmentBuilder_YourItemsMenuFragment {
  private MyItemsFragmentBuilder_YourItemsMenuFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(YourItemsMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      YourItemsMenuFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface YourItemsMenuFragmentSubcomponent extends
      AndroidInjector<YourItemsMenuFragment> {
    /**
     * create(instance) takes the fragment itself and builds a new subcomponent for that one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YourItemsMenuFragment> {
    }
  }
}
