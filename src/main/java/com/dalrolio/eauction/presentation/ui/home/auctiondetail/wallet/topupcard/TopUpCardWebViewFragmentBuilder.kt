/*
 * Dagger module that generates an Android injector so ToUpCardWebViewFragment can receive injected
 * members.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TopUpCardWebViewFragmentBuilder {

    @ContributesAndroidInjector
    abstract fun toUpCardWebViewFragment(): ToUpCardWebViewFragment
}
