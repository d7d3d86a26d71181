/*
 * Makes FavouritesFragment injectable: the module declares its subcomponent and binds the
 * subcomponent's factory into the injector map under the fragment's class key, so injection of
 * that fragment is routed to it.
 */
package com.dalrolio.eauction.presentation.ui.home.account.favorites;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FavouritesBuilder_FavoriteFragments.FavouritesFragmentSubcomponent.class)
public abstract class FavouritesBuilder_FavoriteFragments {
  /**
   * Private constructor; the module is never instantiated.
   */
  private FavouritesBuilder_FavoriteFragments() {}

  @Binds
  @IntoMap
  @ClassKey(FavouritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavouritesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FavouritesFragmentSubcomponent extends AndroidInjector<FavouritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavouritesFragment> {}
  }
}
