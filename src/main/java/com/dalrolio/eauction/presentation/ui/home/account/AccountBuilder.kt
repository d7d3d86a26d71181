/*
 * Dagger module for the account area. It generates injectors for the account and leasing fragments
 * and adds AccountViewModel to the class-keyed view model map that the fragments' view model
 * factory reads.
 */
package com.dalrolio.eauction.presentation.ui.home.account

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.account.leasing.LeasingFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class AccountBuilder {

    @ContributesAndroidInjector
    abstract fun accountFragment(): AccountFragment

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    internal abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun LeasingFragment(): LeasingFragment
}
