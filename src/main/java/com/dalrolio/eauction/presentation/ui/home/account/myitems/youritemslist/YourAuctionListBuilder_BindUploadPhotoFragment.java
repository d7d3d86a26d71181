/*
 * Wires UploadPhotoFragment into Dagger Android's class-keyed injector map, so injecting that
 * fragment goes through the subcomponent declared here.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist;

import com.dalrolio.eauction.presentation.ui.home.relist.UploadPhotoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = YourAuctionListBuilder_BindUploadPhotoFragment.UploadPhotoFragmentSubcomponent.class)
public abstract class YourAuctionListBuilder_BindUploadPhotoFragment {
  private YourAuctionListBuilder_BindUploadPhotoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UploadPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadPhotoFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds a new subcomponent through its Factory, which receives the
   * UploadPhotoFragment instance and fills in its injected members from this graph plus the
   * parent's bindings.
   */
  @Subcomponent
  public interface UploadPhotoFragmentSubcomponent extends AndroidInjector<UploadPhotoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadPhotoFragment> {}
  }
}
