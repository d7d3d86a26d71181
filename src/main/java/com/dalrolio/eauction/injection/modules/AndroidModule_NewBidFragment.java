/*
 * Declares the Dagger subcomponent used to inject NewBidFragment and binds its factory into the
 * injector map under NewBidFragment.class. Fragment injection looks up that entry by class and
 * builds a subcomponent to populate the fragment.
 */
package com.dalrolio.eauction.injection.modules;

import com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid.NewBidFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidModule_NewBidFragment.NewBidFragmentSubcomponent.class)
public abstract class AndroidModule_NewBidFragment {
  private AndroidModule_NewBidFragment() {}

  /**
   * The factory is exposed only through the map entry, keyed by the exact NewBidFragment class.
   */
  @Binds
  @IntoMap
  @ClassKey(NewBidFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewBidFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NewBidFragmentSubcomponent extends AndroidInjector<NewBidFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewBidFragment> {}
  }
}
