/*
 * Lets dagger.android inject MediaFragment. The module and class are named after an auction media
 * fragment, but the map key and the subcomponent both target MediaFragment, so that is the class
 * injection resolves for. The subcomponent's factory sits in the class-keyed map, and the
 * dispatcher looks it up from there.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.media;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaBuilder_AuctionMediaFragment.MediaFragmentSubcomponent.class)
public abstract class MediaBuilder_AuctionMediaFragment {
  private MediaBuilder_AuctionMediaFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MediaFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MediaFragmentSubcomponent extends AndroidInjector<MediaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MediaFragment> {}
  }
}
