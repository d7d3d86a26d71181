/*
 * Registers ten view models in a Dagger map multibinding, so each concrete class is also available
 * as a plain ViewModel, keyed by the class given to its ViewModelKey. Each @Binds method only
 * aliases a binding for its parameter type, so Dagger must be able to build that type elsewhere;
 * nothing is created here. Code that injects the resulting map looks up a view model by its class.
 */
package com.dalrolio.eauction.injection.modules

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.ui.home.account.languagecurrency.LanguageCurrencyViewModel
import com.dalrolio.eauction.presentation.ui.home.account.languagecurrency.LanguageViewModel
import com.dalrolio.eauction.presentation.ui.home.auction.AuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid.NewBidViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.AuctionTypeToggleViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {

    /**
     * Dagger ignores the method name; only the parameter type, the ViewModel return type and the
     * key matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CreateAuctionViewModel::class)
    fun bindCreateAuctionViewModel(viewModel: CreateAuctionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuctionDetailsGeneralViewModel::class)
    fun bindAuctionDetailsGeneralViewModel(viewModel: AuctionDetailsGeneralViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BidViewModel::class)
    fun bindBidViewModel(viewModel: BidViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NewBidViewModel::class)
    fun bindNewBidViewModel(viewModel: NewBidViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CategoriesViewModel::class)
    fun bindCategoriesViewModel(viewModel: CategoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchSharedViewModel::class)
    fun bindSearchSharedViewModel(viewModel: SearchSharedViewModel): ViewModel

    /**
     * The short name currency differs from the bind pattern but is harmless; two methods with the
     * same key class would fail the build as duplicate map keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LanguageCurrencyViewModel::class)
    fun currency(viewModel: LanguageCurrencyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LanguageViewModel::class)
    fun language(viewModel: LanguageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AuctionViewModel::class)
    fun bindAuctionViewModel(viewModel: AuctionViewModel): ViewModel

    /**
     * A new view model needs one more method of this shape, or a lookup for its class in the map
     * finds nothing.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AuctionTypeToggleViewModel::class)
    fun bindAuctionTypeToggleViewModel(viewModel: AuctionTypeToggleViewModel): ViewModel
}
