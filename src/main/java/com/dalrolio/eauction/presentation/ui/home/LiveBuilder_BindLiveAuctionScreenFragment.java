/*
 * Registers injection for LiveAuctionScreenFragment. The subcomponent's factory goes into
 * Dagger-Android's class-keyed injector map, and a lookup by the fragment's class then creates
 * that subcomponent to inject the fragment.
 */
package com.dalrolio.eauction.presentation.ui.home;

import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.LiveAuctionScreenFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LiveBuilder_BindLiveAuctionScreenFragment.LiveAuctionScreenFragmentSubcomponent.class)
public abstract class LiveBuilder_BindLiveAuctionScreenFragment {
  /**
   * Private and never called, because the class holds only abstract declarations.
   */
  private LiveBuilder_BindLiveAuctionScreenFragment() {}

  /**
   * Keyed by the fragment's exact class, so only that class finds this factory in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(LiveAuctionScreenFragment.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(LiveAuctionScreenFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so all bindings are inherited from the parent component.
   */
  @Subcomponent
  public interface LiveAuctionScreenFragmentSubcomponent
      extends AndroidInjector<LiveAuctionScreenFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LiveAuctionScreenFragment> {}
  }
}
