/*
 * Dagger module for the chat message screen. It generates an Android injector for
 * ChatMessageFragment and adds ChatMessageViewModel to the ViewModel map under its class key, so a
 * map-backed factory can build it.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ChatMessageFragmentBuilder {

        @ContributesAndroidInjector()
        abstract fun chatMessageFragment() : ChatMessageFragment

        //VM Injection

        @Binds
        @IntoMap
        @ViewModelKey(ChatMessageViewModel::class)
        internal abstract fun bindChatMessageViewModel(viewModel: ChatMessageViewModel): ViewModel

}
