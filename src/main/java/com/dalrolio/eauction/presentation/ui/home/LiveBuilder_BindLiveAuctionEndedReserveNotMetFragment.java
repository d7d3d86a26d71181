/*
 * Lets Dagger-Android inject LiveAuctionEndedReserveNotMetFragment. The module declares a
 * subcomponent and binds that subcomponent's factory into a map keyed by the fragment's class.
 * When an injector looks up that class, it gets the factory, creates the subcomponent and injects
 * the fragment's members.
 */
package com.dalrolio.eauction.presentation.ui.home;

import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended.LiveAuctionEndedReserveNotMetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      LiveBuilder_BindLiveAuctionEndedReserveNotMetFragment
          .LiveAuctionEndedReserveNotMetFragmentSubcomponent.class)
public abstract class LiveBuilder_BindLiveAuctionEndedReserveNotMetFragment {
  /**
   * With a private constructor and only abstract bindings, the class is never instantiated and
   * serves only as binding metadata.
   */
  private LiveBuilder_BindLiveAuctionEndedReserveNotMetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LiveAuctionEndedReserveNotMetFragment.class)
  abstract AndroidInjector.Factory<?>
      bindAndroidInjectorFactory(
          LiveAuctionEndedReserveNotMetFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so the fragment's dependencies must come from the parent
   * component it is installed in.
   */
  @Subcomponent
  public interface LiveAuctionEndedReserveNotMetFragmentSubcomponent
      extends AndroidInjector<LiveAuctionEndedReserveNotMetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LiveAuctionEndedReserveNotMetFragment> {}
  }
}
