/*
 * Lets dagger.android inject AuctionResultFragment. The module declares a subcomponent for the
 * fragment and puts that subcomponent's factory into a map keyed by the fragment's class. At
 * injection time the dispatcher looks up the factory by the fragment's runtime class, creates the
 * subcomponent, and injects the fragment.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AuctionResultBuilder_AuctionResultFragment.AuctionResultFragmentSubcomponent.class)
public abstract class AuctionResultBuilder_AuctionResultFragment {
  /**
   * The private constructor means the class is never instantiated; it exists only to carry its
   * binding declarations.
   */
  private AuctionResultBuilder_AuctionResultFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuctionResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuctionResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuctionResultFragmentSubcomponent extends AndroidInjector<AuctionResultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuctionResultFragment> {}
  }
}
