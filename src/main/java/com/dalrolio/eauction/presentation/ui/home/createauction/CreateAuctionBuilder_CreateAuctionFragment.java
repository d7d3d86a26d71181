/*
 * Links CreateAuctionFragment to its own injection subcomponent. @Binds with @IntoMap and
 * @ClassKey adds the fragment class, mapped to the subcomponent's factory, to the map
 * dagger.android consults when a fragment asks to be injected. The factory then builds the
 * subcomponent that fills the fragment's injected fields.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CreateAuctionBuilder_CreateAuctionFragment.CreateAuctionFragmentSubcomponent.class)
public abstract class CreateAuctionBuilder_CreateAuctionFragment {
  private CreateAuctionBuilder_CreateAuctionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateAuctionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAuctionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateAuctionFragmentSubcomponent extends AndroidInjector<CreateAuctionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAuctionFragment> {}
  }
}
