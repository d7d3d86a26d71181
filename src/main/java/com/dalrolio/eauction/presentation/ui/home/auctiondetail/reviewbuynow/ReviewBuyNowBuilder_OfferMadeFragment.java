/*
 * Registers how OfferMadeFragment instances get their dependencies. It declares a sub-component
 * type and adds that sub-component's factory to the class-keyed map of injector factories, which
 * dagger-android consults when a fragment asks to be injected.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Maps {@link OfferMadeFragment} to the factory of its injector sub-component.
 */
@dagger.Module(subcomponents = ReviewBuyNowBuilder_OfferMadeFragment.OfferMadeFragmentSubcomponent.class)
public abstract class ReviewBuyNowBuilder_OfferMadeFragment {

    /**
     * The constructor is private because the module only carries declarations for Dagger and is
     * never instantiated.
     */
    private ReviewBuyNowBuilder_OfferMadeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OfferMadeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OfferMadeFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface OfferMadeFragmentSubcomponent extends AndroidInjector<OfferMadeFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OfferMadeFragment> {
        }
    }
}
