/*
 * Dagger module that binds NotificationViewModel into the ViewModel map under its own class key,
 * so a map-backed factory can create it, and generates an Android injector for
 * NotificationFragment.
 */
package com.dalrolio.eauction.presentation.ui.home.notification

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class NotificationBuilder {

    @ViewModelKey(NotificationViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindNotificationViewModel(viewModel: NotificationViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun notificationFragment(): NotificationFragment
}
