/*
 * Checks three widgets against a themed activity used as their context. These are the bank detail
 * view's rows, the centred toolbar title and the swipe listener's fling direction rules. The bank
 * rows are read through the generated binding of the view's first child.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ViewBankDetailBinding
import com.dalrolio.eauction.presentation.util.OnSwipeTouchListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /**
     * The activity is built but not created; it only serves as a themed context for the views.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        .apply { setTheme(R.style.MyTheme_DayNight) }

    private val bank = Bank(beneficiaryName = "Sara Ali", name = "Riyad Bank", id = 3, iban = "SA0000")

    @Test
    fun bankDetailShowsWhereAndHowMuchToTransfer() {
        val view = BankDetailView(activity)
        // The view's first child is the inflated bank layout, so binding it gives access to each
        // row.
        val rows = ViewBankDetailBinding.bind(view.getChildAt(0))

        // The IBAN shown is the one passed in here, not the one held in the bank record.
        view.addBankDetail(bank, "SA4420000001234567891234", 1250.0, "SAR", "REF-77")

        assertEquals("Riyad Bank", rows.bankNameLabel.info)
        assertEquals("Sara Ali", rows.beneficiaryNameLabel.info)
        assertEquals("SA4420000001234567891234", rows.ibanLabel.info)
        // Only the currency and the first digit are checked, which leaves the number's grouping
        // and decimals open.
        assertTrue(rows.amountLabel.info.startsWith("SAR 1"))
        assertEquals(View.VISIBLE, rows.amountLabel.visibility)
        assertEquals("REF-77", rows.referenceLabel.info)
    }

    @Test
    fun bankDetailOfATopUpHasNoAmountAndAnEmptyReferenceIsHidden() {
        val view = BankDetailView(activity)
        val rows = ViewBankDetailBinding.bind(view.getChildAt(0))

        // An amount of -1 hides the amount row, and an empty reference hides the reference row.
        view.addBankDetail(bank, "SA44", -1.0, "", "")

        assertEquals(View.GONE, rows.amountLabel.visibility)
        assertEquals(View.GONE, rows.referenceLabel.visibility)
    }

    @Test
    fun toolbarTitleSitsInTheMiddleView() {
        val toolbar = CenteredTitleToolbar(activity)

        // The title is set twice, first as text and then from a resource, to show that the second
        // replaces the first.
        toolbar.title = "Sign up"
        toolbar.setTitle(R.string.app_name)

        assertEquals(activity.getString(R.string.app_name), toolbar.title)
        // Among the toolbar's children there must be exactly one TextView, and it must hold the
        // latest title.
        val shown = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .filterIsInstance<android.widget.TextView>().map { it.text.toString() }
        assertEquals(listOf(activity.getString(R.string.app_name)), shown)
    }

    @Test
    fun swipeDirectionFollowsTheLongerAxisOfAFastEnoughFling() {
        val swipes = mutableListOf<String>()
        val listener = object : OnSwipeTouchListener(activity) {
            override fun onSwipeTop() { swipes += "top" }
            override fun onSwipeBottom() { swipes += "bottom" }
            override fun onSwipeLeft() { swipes += "left" }
            override fun onSwipeRight() { swipes += "right" }
        }

        // The test reads the first two arguments as distances and the last two as speeds. A
        // horizontal move of 300 outweighs 40 vertically, so it counts as a right swipe, and the
        // negative one as left.
        assertTrue(listener.onFling(300f, 40f, 900f, 0f))
        assertTrue(listener.onFling(-300f, 40f, 900f, 0f))
        // Here the vertical 250 is the longer axis, so a downward move is bottom and an upward
        // move is top.
        assertTrue(listener.onFling(20f, 250f, 0f, 900f))
        assertTrue(listener.onFling(20f, -250f, 0f, 900f))
        assertFalse(listener.onFling(60f, 10f, 900f, 0f)) // too short
        assertFalse(listener.onFling(300f, 10f, 50f, 0f)) // too slow

        // Rejected flings call no callback, so only the four accepted ones are recorded, in order.
        assertEquals(listOf("right", "left", "bottom", "top"), swipes)
    }
}
