package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionDetailBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionResultBinding
import com.dalrolio.eauction.presentation.databinding.FragmentInspectionReportPaymentBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMediaBinding
import com.dalrolio.eauction.presentation.databinding.FragmentNewBidBinding
import com.dalrolio.eauction.presentation.databinding.FragmentOfferMadeBinding
import com.dalrolio.eauction.presentation.databinding.FragmentReviewBidBinding
import com.dalrolio.eauction.presentation.databinding.FragmentReviewBuyNowBinding
import com.dalrolio.eauction.presentation.databinding.ItemMediaBinding
import com.dalrolio.eauction.presentation.databinding.ItemMediaSmallBinding
import com.dalrolio.eauction.presentation.databinding.ItemVideoBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each binding looks up its views (and those of its included layouts) by id and type, so
 * inflating it fails on a missing or mistyped view.
 */
@RunWith(RobolectricTestRunner::class)
class DetailLayoutsTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        .apply { setTheme(R.style.MyTheme_DayNight) }
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun everyLayoutOfTheAuctionDetailScreensInflatesThroughItsBinding() {
        listOf(
            FragmentAuctionDetailBinding.inflate(inflater),
            FragmentAuctionResultBinding.inflate(inflater),
            FragmentInspectionReportPaymentBinding.inflate(inflater),
            FragmentMediaBinding.inflate(inflater),
            FragmentNewBidBinding.inflate(inflater),
            FragmentOfferMadeBinding.inflate(inflater),
            FragmentReviewBidBinding.inflate(inflater),
            FragmentReviewBuyNowBinding.inflate(inflater),
            ItemMediaBinding.inflate(inflater),
            ItemMediaSmallBinding.inflate(inflater),
            ItemVideoBinding.inflate(inflater)
        ).forEach(LayoutRules::check)
    }

    @Test
    fun theDetailToolbarHoldsTheFavouriteItem() {
        // The fragment sets the favourite icon on menu item 0 of the toolbar.
        val detail = FragmentAuctionDetailBinding.inflate(inflater)
        assertEquals(R.id.detailFavouriteItem, detail.auctionDetailToolbar.menu.getItem(0).itemId)
    }
}
