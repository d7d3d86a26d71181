/*
 * Registers CreateAuctionCompleteFragment with Dagger Android so a generated subcomponent can
 * inject its members.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.complete

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AuctionCompleteBuilder {
    @ContributesAndroidInjector
    abstract fun createAuctionCompleteFragment(): CreateAuctionCompleteFragment
}
