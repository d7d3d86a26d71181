/*
 * Dagger module for the wallet screens. It has Dagger generate an injector for each of the four
 * wallet and withdraw fragments. It also adds the wallet and withdraw view models to a multibound
 * ViewModel map, keyed by class through ViewModelKey, so one factory can supply either of them.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.wallethelp.WalletHelpFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.TransactionHistoryFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.WithdrawFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.WithdrawViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class WalletBuilder {

    /**
     * Dagger generates a subcomponent for this fragment; the fragment still has to ask for
     * injection itself.
     */
    @ContributesAndroidInjector
    abstract fun walletFragment(): WalletFragment

    @ContributesAndroidInjector
    abstract fun transactionHistoryFragment(): TransactionHistoryFragment

    @ContributesAndroidInjector
    abstract fun walletHelpFragment(): WalletHelpFragment

    @ContributesAndroidInjector
    abstract fun withdrawFragment(): WithdrawFragment

    @Binds
    @IntoMap
    @ViewModelKey(WalletViewModel::class)
    internal abstract fun bindWalletViewModel(viewModel: WalletViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WithdrawViewModel::class)
    internal abstract fun bindWithdrawViewModel(viewModel: WithdrawViewModel): ViewModel

}
