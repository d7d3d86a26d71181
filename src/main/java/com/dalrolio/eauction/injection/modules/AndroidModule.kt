/*
 * Registers fragments for member injection through dagger-android. For each abstract method,
 * Dagger generates a subcomponent and adds its factory to the injector map that
 * AndroidSupportInjectionModule installs in the root component.
 */
package com.dalrolio.eauction.injection.modules

import com.dalrolio.eauction.presentation.ui.home.account.languagecurrency.LanguageCurrencyFragment
import com.dalrolio.eauction.presentation.ui.home.account.languagecurrency.LanguageFragment
import com.dalrolio.eauction.presentation.ui.home.auction.AuctionFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid.NewBidFragment
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.categorychoice.CategoryChoiceFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesGeneralFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AndroidModule {

    /**
     * The return type, not the method name, decides which fragment gets an injector; a fragment
     * not returned by one of these methods gets none from this module.
     */
    @ContributesAndroidInjector
    fun auctionFragment(): AuctionFragment

    @ContributesAndroidInjector
    fun newBidFragment(): NewBidFragment

    @ContributesAndroidInjector
    fun selectAuctionImagesGeneralFragment(): SelectAuctionImagesGeneralFragment

    @ContributesAndroidInjector
    fun categoryChoiceFragment(): CategoryChoiceFragment

    @ContributesAndroidInjector
    fun languageFragment(): LanguageFragment

    @ContributesAndroidInjector
    fun languageCurrencyFragment(): LanguageCurrencyFragment

    @ContributesAndroidInjector
    fun categoriesFragment(): CategoriesFragment

}
