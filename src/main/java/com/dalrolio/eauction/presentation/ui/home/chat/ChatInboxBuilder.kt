/*
 * Dagger module that lets ChatInboxFragment receive injection and adds ChatInboxViewModel to the
 * ViewModel map under its class key.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ChatInboxBuilder {

    @ContributesAndroidInjector
    abstract fun chatFragment(): ChatInboxFragment

    @Binds
    @IntoMap
    @ViewModelKey(ChatInboxViewModel::class)
    internal abstract fun bindChatInboxViewModel(inboxViewModel: ChatInboxViewModel): ViewModel
}
