package com.dalrolio.eauction.presentation.ui.home.liveauction;

import com.dalrolio.eauction.presentation.ui.home.liveauction.past.PastAuctionDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module generates bindings for {@link PastAuctionDetailFragment} into the Android
 * {@link dagger.android.AndroidInjector} dependency graph.
 */
@dagger.Module(
    subcomponents = {
        LiveLandingBuilder_PastAuctionDetailFragment.PastAuctionDetailFragmentSubcomponent.class
    }
)
public abstract class LiveLandingBuilder_PastAuctionDetailFragment {
  // The private constructor keeps this class from being instantiated. It only carries the binding
  // declarations below.
  private LiveLandingBuilder_PastAuctionDetailFragment() {}

  // Keyed by PastAuctionDetailFragment.class from the past subpackage, so the binding follows that
  // class wherever it lives. Without this entry, injecting it fails at runtime because no factory
  // is bound.
  @Binds
  @ClassKey(PastAuctionDetailFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PastAuctionDetailFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent implements the actual binding defined by
   * {@link LiveLandingBuilder_PastAuctionDetailFragment}.
   */
  @Subcomponent
  public interface PastAuctionDetailFragmentSubcomponent extends AndroidInjector<PastAuctionDetailFragment
  > {
    /**
     * The factory takes only the fragment instance to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PastAuctionDetailFragment> {
    }
  }
}
