/*
 * Wires SelectAuctionImagesGeneralFragment into Dagger's class-keyed injector map by binding the
 * factory of a subcomponent that injects it. That subcomponent draws its dependencies from the
 * parent component installing this module.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesGeneralFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_SelectAuctionImagesGeneralFragment.SelectAuctionImagesGeneralFragmentSubcomponent.class)
public abstract class AndroidModule_SelectAuctionImagesGeneralFragment {
  private AndroidModule_SelectAuctionImagesGeneralFragment() {}

  /**
   * If no entry exists under this class key, a dagger.android injection lookup for the fragment
   * fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectAuctionImagesGeneralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectAuctionImagesGeneralFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory interface is the type the binding above exposes as the map value.
   */
  @Subcomponent
  public interface SelectAuctionImagesGeneralFragmentSubcomponent extends AndroidInjector<SelectAuctionImagesGeneralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAuctionImagesGeneralFragment> {}
  }
}
