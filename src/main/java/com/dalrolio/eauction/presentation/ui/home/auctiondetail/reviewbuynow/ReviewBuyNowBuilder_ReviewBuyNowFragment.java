/*
 * Declares the injector sub-component for ReviewBuyNowFragment and contributes its factory, keyed
 * by the fragment class, to the map dagger-android searches when that fragment requests injection.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Maps {@link ReviewBuyNowFragment} to the factory of its injector sub-component.
 */
@dagger.Module(subcomponents = ReviewBuyNowBuilder_ReviewBuyNowFragment.ReviewBuyNowFragmentSubcomponent.class)
public abstract class ReviewBuyNowBuilder_ReviewBuyNowFragment {

    private ReviewBuyNowBuilder_ReviewBuyNowFragment() {
    }

    /**
     * Without this map entry, injecting a ReviewBuyNowFragment would fail because no factory would
     * be found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ReviewBuyNowFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewBuyNowFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ReviewBuyNowFragmentSubcomponent extends AndroidInjector<ReviewBuyNowFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReviewBuyNowFragment> {
        }
    }
}
