/*
 * Dagger module for the review-bid screen that creates an injector for ReviewBidFragment and adds
 * ReviewBidViewModel to a ViewModel multibinding map.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ReviewBidBuilder {
    @ContributesAndroidInjector
    abstract fun reviewBidFragment(): ReviewBidFragment

    /**
     * Binding the concrete type as ViewModel under its class key lets map-based lookups find it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReviewBidViewModel::class)
    internal abstract fun bindReviewBidViewModel(viewModel: ReviewBidViewModel): ViewModel
}
