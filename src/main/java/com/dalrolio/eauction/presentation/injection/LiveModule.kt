/*
 * Bundles seven builder modules, from the live, wallet, top-up, card and settings screens, into
 * one Dagger module, so a component that includes LiveModule receives all their bindings together.
 * It declares no bindings of its own; a builder added to the includes list becomes available
 * wherever LiveModule is installed.
 */
package com.dalrolio.eauction.presentation.injection

import com.dalrolio.eauction.presentation.ui.home.LiveBuilder
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.PersonalSettingsBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup.TopUpBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardWebViewFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.liveauction.LiveLandingBuilder
import dagger.Module

@Module(
    includes = [
        LiveBuilder::class,
        TopUpCardFragmentBuilder::class,
        WalletBuilder::class,
        PersonalSettingsBuilder::class,
        TopUpBuilder::class,
        TopUpCardWebViewFragmentBuilder::class,
        LiveLandingBuilder::class
    ]
)
class LiveModule
