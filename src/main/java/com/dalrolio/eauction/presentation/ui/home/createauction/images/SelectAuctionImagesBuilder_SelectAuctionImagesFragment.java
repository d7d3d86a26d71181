/*
 * Wires SelectAuctionImagesFragment into Dagger Android injection: the module declares a
 * subcomponent for that fragment, and the binding below publishes the subcomponent's factory so
 * the fragment can be injected by looking up its class.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SelectAuctionImagesBuilder_SelectAuctionImagesFragment.SelectAuctionImagesFragmentSubcomponent.class
)
public abstract class SelectAuctionImagesBuilder_SelectAuctionImagesFragment {
  private SelectAuctionImagesBuilder_SelectAuctionImagesFragment() {}

  /**
   * Puts the subcomponent factory into the multibound injector-factory map under the fragment's
   * class key; a dispatching injector finds it there and fails if no entry exists for the class.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectAuctionImagesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAuctionImagesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectAuctionImagesFragmentSubcomponent extends AndroidInjector<SelectAuctionImagesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectAuctionImagesFragment> {}
  }
}
