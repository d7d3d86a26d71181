/*
 * Adds a map entry keyed by ChatMessageFragment whose value is the factory of a subcomponent that
 * injects that fragment, and dagger.android looks this entry up when the fragment requests
 * injection. The private constructor keeps the abstract module from being instantiated, because
 * @Binds methods need no instance.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChatMessageFragmentBuilder_ChatMessageFragment.ChatMessageFragmentSubcomponent.class)
public abstract class ChatMessageFragmentBuilder_ChatMessageFragment {
  private ChatMessageFragmentBuilder_ChatMessageFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChatMessageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatMessageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChatMessageFragmentSubcomponent extends AndroidInjector<ChatMessageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatMessageFragment> {}
  }
}
