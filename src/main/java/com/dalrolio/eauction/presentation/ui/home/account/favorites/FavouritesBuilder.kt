/*
 * Registers FavouritesFragment with Dagger's Android injector so it can receive dependencies.
 */
package com.dalrolio.eauction.presentation.ui.home.account.favorites

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FavouritesBuilder {
    @ContributesAndroidInjector
    abstract fun favoriteFragments(): FavouritesFragment

}
