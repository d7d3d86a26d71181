package com.dalrolio.eauction.presentation.ui.home.browse

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardAuctionBigBinding
import com.dalrolio.eauction.presentation.databinding.CardAuctionFeaturedBinding
import com.dalrolio.eauction.presentation.databinding.CardAuctionSmallBinding
import com.dalrolio.eauction.presentation.databinding.CardCompanyFeaturedBinding
import com.dalrolio.eauction.presentation.databinding.CardCompanyLogoBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionTypeToggleDialogBinding
import com.dalrolio.eauction.presentation.databinding.FragmentBusinessCategoriesBinding
import com.dalrolio.eauction.presentation.databinding.FragmentBusinessCompanyHomeBinding
import com.dalrolio.eauction.presentation.databinding.FragmentBusinessCompanyLogoBinding
import com.dalrolio.eauction.presentation.databinding.FragmentCategoriesHomeBinding
import com.dalrolio.eauction.presentation.databinding.FragmentChoicesBottomsheetdialogBinding
import com.dalrolio.eauction.presentation.databinding.FragmentCreateAuctionChoinceDialogBinding
import com.dalrolio.eauction.presentation.databinding.FragmentFilterBinding
import com.dalrolio.eauction.presentation.databinding.FragmentFilterDetailBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMapSelectionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSearchBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSearchByLotBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSearchResultBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSelectLocationSearchBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSortBinding
import com.dalrolio.eauction.presentation.databinding.ItemAuctionTabBinding
import com.dalrolio.eauction.presentation.databinding.ItemAuctionTypeToggleBinding
import com.dalrolio.eauction.presentation.databinding.ItemBrandBinding
import com.dalrolio.eauction.presentation.databinding.ItemCarouselBinding
import com.dalrolio.eauction.presentation.databinding.ItemCategoryTabBinding
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.dalrolio.eauction.presentation.databinding.ItemNewAuctionBinding
import com.dalrolio.eauction.presentation.databinding.LayoutFullScreenLoadingBinding
import com.dalrolio.eauction.presentation.databinding.ViewAuctionSectionFeaturedTitleBinding
import com.dalrolio.eauction.presentation.databinding.ViewAuctionSectionTitleBinding
import com.dalrolio.eauction.presentation.databinding.ViewFloatingFilterSortBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every layout of the browse and search screens through its binding: a missing or
 * mistyped view makes bind throw.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseLayoutsTest {

    @Test
    fun everyBindingFindsItsViews() {
        // An activity's inflater, so the map screens can add their map fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.MyTheme_DayNight)
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        val roots = listOf(
            CardAuctionBigBinding.inflate(inflater, parent, false),
            CardAuctionFeaturedBinding.inflate(inflater, parent, false),
            CardAuctionSmallBinding.inflate(inflater, parent, false),
            CardCompanyFeaturedBinding.inflate(inflater, parent, false),
            CardCompanyLogoBinding.inflate(inflater, parent, false),
            FragmentAuctionBinding.inflate(inflater, parent, false),
            FragmentAuctionTypeToggleDialogBinding.inflate(inflater, parent, false),
            FragmentBusinessCategoriesBinding.inflate(inflater, parent, false),
            FragmentBusinessCompanyHomeBinding.inflate(inflater, parent, false),
            FragmentBusinessCompanyLogoBinding.inflate(inflater, parent, false),
            FragmentCategoriesHomeBinding.inflate(inflater, parent, false),
            FragmentChoicesBottomsheetdialogBinding.inflate(inflater, parent, false),
            FragmentCreateAuctionChoinceDialogBinding.inflate(inflater, parent, false),
            FragmentFilterBinding.inflate(inflater, parent, false),
            FragmentFilterDetailBinding.inflate(inflater, parent, false),
            FragmentMapSelectionBinding.inflate(inflater, parent, false),
            FragmentSearchBinding.inflate(inflater, parent, false),
            FragmentSearchByLotBinding.inflate(inflater, parent, false),
            FragmentSearchResultBinding.inflate(inflater, parent, false),
            FragmentSelectLocationSearchBinding.inflate(inflater, parent, false),
            FragmentSortBinding.inflate(inflater, parent, false),
            ItemAuctionTabBinding.inflate(inflater, parent, false),
            ItemAuctionTypeToggleBinding.inflate(inflater, parent, false),
            ItemBrandBinding.inflate(inflater, parent, false),
            ItemCarouselBinding.inflate(inflater, parent, false),
            ItemCategoryTabBinding.inflate(inflater, parent, false),
            ItemFilterBinding.inflate(inflater, parent, false),
            ItemNewAuctionBinding.inflate(inflater, parent, false),
            LayoutFullScreenLoadingBinding.inflate(inflater, parent, false),
            ViewAuctionSectionFeaturedTitleBinding.inflate(inflater, parent, false),
            ViewAuctionSectionTitleBinding.inflate(inflater, parent, false),
            ViewFloatingFilterSortBinding.inflate(inflater, parent, false),
        ).onEach(LayoutRules::check).map { it.root }
        assertEquals(32, roots.size)
    }

    @Test
    fun toolbarsCarryTheirMenuItems() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.MyTheme_DayNight)
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)

        assertNotNull(FragmentSearchBinding.inflate(inflater, parent, false).searchToolbar.menu.findItem(R.id.searchClearAll))
        assertNotNull(FragmentSortBinding.inflate(inflater, parent, false).sortToolbar.menu.findItem(R.id.doneMenuItem))
        assertNotNull(FragmentFilterDetailBinding.inflate(inflater, parent, false).filterDetailToolbar.menu.findItem(R.id.applyMenuItem))
        val result = FragmentSearchResultBinding.inflate(inflater, parent, false).resultToolbar.menu
        listOf(R.id.saveWatchlistMenuItem, R.id.searchResultGridView, R.id.searchResultListView)
            .forEach { assertNotNull(result.findItem(it)) }
        val filterToolbar = FragmentFilterBinding.inflate(inflater, parent, false).filterDetailToolbar
        filterToolbar.inflateMenu(R.menu.menu_filter)
        assertNotNull(filterToolbar.menu.findItem(R.id.clearMenuItem))
        assertNotNull(inflater.inflate(R.layout.dialog_watchlist, parent, false).findViewById<TextView>(R.id.watchlistNameEt))
    }
}
