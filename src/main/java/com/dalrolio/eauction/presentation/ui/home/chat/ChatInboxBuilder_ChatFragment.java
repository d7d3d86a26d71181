/*
 * Registers ChatInboxFragment in the dagger.android injector map, keyed by its class. When the
 * fragment asks to be injected, the map lookup returns the factory of the nested subcomponent.
 * That subcomponent then sets the fragment's injected members.
 */
package com.dalrolio.eauction.presentation.ui.home.chat;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatInboxBuilder_ChatFragment.ChatInboxFragmentSubcomponent.class)
public abstract class ChatInboxBuilder_ChatFragment {
  private ChatInboxBuilder_ChatFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatInboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatInboxFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatInboxFragmentSubcomponent extends AndroidInjector<ChatInboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatInboxFragment> {}
  }
}
