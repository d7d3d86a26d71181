/*
 * A Dagger module that registers injectors for the review-buy-now and offer-made fragments. It
 * also binds ReviewBuyNowViewModel into the ViewModel map under its own class key, so it can be
 * looked up by that class.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ReviewBuyNowBuilder {

  @ContributesAndroidInjector
  abstract fun reviewBuyNowFragment(): ReviewBuyNowFragment

  @ContributesAndroidInjector
  abstract fun offerMadeFragment(): OfferMadeFragment

  @Binds
  @IntoMap
  @ViewModelKey(ReviewBuyNowViewModel::class)
  internal abstract fun bindReviewBuyNowViewModel(viewModel: ReviewBuyNowViewModel): ViewModel
}
