/*
 * Lets dagger.android inject ReviewBidFragment. The module declares a subcomponent for the
 * fragment and binds its factory into the map of injector factories under ReviewBidFragment's
 * class. The dispatcher finds the factory there by the fragment's runtime class and uses it to
 * fill the fragment's injected members.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReviewBidBuilder_ReviewBidFragment.ReviewBidFragmentSubcomponent.class)
public abstract class ReviewBidBuilder_ReviewBidFragment {
  private ReviewBidBuilder_ReviewBidFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewBidFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReviewBidFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReviewBidFragmentSubcomponent extends AndroidInjector<ReviewBidFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewBidFragment> {}
  }
}
