/*
 * Lets Dagger Android inject PhotoPickerFragment. The module installs a subcomponent for the
 * fragment and places that subcomponent's factory into a map keyed by class, where an injector
 * looks up the entry by the fragment's runtime class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist;

import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.PhotoPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = YourAuctionListBuilder_BindPhotoPickerFragment.PhotoPickerFragmentSubcomponent.class)
public abstract class YourAuctionListBuilder_BindPhotoPickerFragment {
  /**
   * The private constructor stops anyone from instantiating the module, since Dagger reads only
   * its abstract declarations.
   */
  private YourAuctionListBuilder_BindPhotoPickerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PhotoPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoPickerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PhotoPickerFragmentSubcomponent extends AndroidInjector<PhotoPickerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoPickerFragment> {}
  }
}
