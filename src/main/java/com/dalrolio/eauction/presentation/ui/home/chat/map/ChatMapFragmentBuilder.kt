/*
 * A Dagger module that generates an injector for ChatMapFragment. It also adds ChatMapViewModel to
 * the ViewModel map under its class key, so a factory holding that map can build it.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ChatMapFragmentBuilder {


    @ContributesAndroidInjector
    abstract fun chatMapFragment(): ChatMapFragment

    @Binds
    @IntoMap
    @ViewModelKey(ChatMapViewModel::class)
    internal abstract fun bindChatMapViewModel(chatMapViewModel: ChatMapViewModel): ViewModel
}
