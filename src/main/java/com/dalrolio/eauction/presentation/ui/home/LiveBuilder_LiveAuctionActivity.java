/*
 * Registers LiveAuctionActivity with Dagger-Android. A class-keyed map entry points to a
 * subcomponent factory, and that factory builds the injector used for the activity's members.
 */
package com.dalrolio.eauction.presentation.ui.home;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = LiveBuilder_LiveAuctionActivity.LiveAuctionActivitySubcomponent.class
)
public abstract class LiveBuilder_LiveAuctionActivity {
  /**
   * Private constructor, since the class holds only abstract bindings.
   */
  private LiveBuilder_LiveAuctionActivity() {}

  /**
   * One map entry per key is allowed, so this must be the only binding with the
   * LiveAuctionActivity key.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveAuctionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LiveAuctionActivitySubcomponent.Factory builder);

  /**
   * Has no modules, so the activity's dependencies are resolved from the enclosing component.
   */
  @Subcomponent
  public interface LiveAuctionActivitySubcomponent extends AndroidInjector<LiveAuctionActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LiveAuctionActivity> {}
  }
}
