/*
 * Maps the ChatMapFragment class to the factory of its own subcomponent in dagger.android's
 * injector map. Injecting a ChatMapFragment looks up that entry, creates the subcomponent, and
 * lets the subcomponent set the fragment's injected members.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatMapFragmentBuilder_ChatMapFragment.ChatMapFragmentSubcomponent.class)
public abstract class ChatMapFragmentBuilder_ChatMapFragment {
  private ChatMapFragmentBuilder_ChatMapFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatMapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatMapFragmentSubcomponent extends AndroidInjector<ChatMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatMapFragment> {}
  }
}
