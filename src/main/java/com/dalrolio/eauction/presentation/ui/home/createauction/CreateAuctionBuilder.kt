/*
 * Dagger module that generates an Android injector for CreateAuctionFragment so it can receive
 * dependencies.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CreateAuctionBuilder {

    @ContributesAndroidInjector
  abstract  fun createAuctionFragment(): CreateAuctionFragment?
}
