/*
 * Dagger module that has dagger-android generate an injector for OtpFragment, so its injected
 * members are supplied.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class OtpFragmentBuilder {

    @ContributesAndroidInjector
    abstract fun otpFragment(): OtpFragment

}
