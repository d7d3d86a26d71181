/*
 * Wires the notification settings screen into Dagger: the view model joins the multibound
 * ViewModel map, and the fragment gets its own Android injector.
 */
package com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
@Suppress("UnnecessaryAbstractClass")
abstract class NotificationSettingsBuilder {

    /**
     * Keyed by class, matching the lookup the fragment makes with
     * NotificationSettingsViewModel::class.java.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NotificationSettingsViewModel::class)
    internal abstract fun bindNotificationSettingsViewModel(viewModel: NotificationSettingsViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun notificationSettingsFragment(): NotificationSettingsFragment
}
