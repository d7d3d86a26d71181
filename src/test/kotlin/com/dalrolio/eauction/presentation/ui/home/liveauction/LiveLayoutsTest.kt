package com.dalrolio.eauction.presentation.ui.home.liveauction

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardHomeLiveAuctionBinding
import com.dalrolio.eauction.presentation.databinding.CardLiveAuctionBinding
import com.dalrolio.eauction.presentation.databinding.CardLiveBidBinding
import com.dalrolio.eauction.presentation.databinding.CardLotItemBinding
import com.dalrolio.eauction.presentation.databinding.CardPastLiveAuctionBinding
import com.dalrolio.eauction.presentation.databinding.CardSubscribeLotItemBinding
import com.dalrolio.eauction.presentation.databinding.CardUpcomingAuctionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionRegisterBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionRegisterCompleteBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionRegisterPaymentBinding
import com.dalrolio.eauction.presentation.databinding.FragmentGoLiveBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLiveLandingBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLotDetailBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPastAuctionDetailBinding
import com.dalrolio.eauction.presentation.databinding.FragmentRequestLiveFormBinding
import com.dalrolio.eauction.presentation.databinding.ViewLiveAuctionSectionTitleBinding
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LotAdapter
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LotModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every layout of the live auction screens (not the live screen itself) through its
 * binding: a missing or mistyped view makes bind throw.
 */
@RunWith(RobolectricTestRunner::class)
class LiveLayoutsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        .apply { setTheme(R.style.MyTheme_DayNight) }
    private val inflater = LayoutInflater.from(activity)
    private val parent = FrameLayout(activity)

    @Test
    fun everyBindingFindsItsViews() {
        val roots = listOf(
            CardHomeLiveAuctionBinding.inflate(inflater, parent, false),
            CardLiveAuctionBinding.inflate(inflater, parent, false),
            CardLiveBidBinding.inflate(inflater, parent, false),
            CardLotItemBinding.inflate(inflater, parent, false),
            CardPastLiveAuctionBinding.inflate(inflater, parent, false),
            CardSubscribeLotItemBinding.inflate(inflater, parent, false),
            CardUpcomingAuctionBinding.inflate(inflater, parent, false),
            FragmentAuctionRegisterBinding.inflate(inflater, parent, false),
            FragmentAuctionRegisterCompleteBinding.inflate(inflater, parent, false),
            FragmentAuctionRegisterPaymentBinding.inflate(inflater, parent, false),
            FragmentGoLiveBinding.inflate(inflater, parent, false),
            FragmentLiveLandingBinding.inflate(inflater, parent, false),
            FragmentPastAuctionDetailBinding.inflate(inflater, parent, false),
            FragmentRequestLiveFormBinding.inflate(inflater, parent, false),
            ViewLiveAuctionSectionTitleBinding.inflate(inflater, parent, false),
        ).onEach(LayoutRules::check).map { it.root }
        assertEquals(15, roots.size)
        // The lot screen's favourite toggle is the toolbar's first menu item.
        assertNotNull(FragmentLotDetailBinding.inflate(inflater, parent, false).lotDetailToolbar.menu.getItem(0))
    }

    @Test
    fun lotStripMarksOnlyTheCurrentLot() {
        val adapter = LotAdapter(activity, arrayListOf(LotModel("3", true), LotModel("4", false)))
        val holders = (0..1).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }
        assertEquals(ContextCompat.getColor(activity, R.color.white), holders[0].itemText.currentTextColor)
        assertEquals(Typeface.BOLD, holders[0].itemText.typeface.style and Typeface.BOLD)
        assertEquals(ContextCompat.getColor(activity, R.color.lot_disable), holders[1].itemText.currentTextColor)
        assertEquals(true, holders[1].itemText.text.endsWith(" 4"))
    }
}
