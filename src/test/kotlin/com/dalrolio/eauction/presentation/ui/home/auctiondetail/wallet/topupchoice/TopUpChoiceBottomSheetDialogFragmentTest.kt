/*
 * Shows TopUpChoiceBottomSheetDialogFragment in a themed, set-up activity and works its view
 * through the generated binding. One test taps the STC Pay button and expects the listener to
 * receive exactly that choice and the sheet to be removed. The other builds the sheet with card
 * and bank unavailable and expects those options to be hidden or disabled while STC Pay stays
 * visible.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentTopupchoiceBottomsheetBinding
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment.CallbackType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TopUpChoiceBottomSheetDialogFragmentTest {

    /**
     * show() only commits the transaction, so idling the main looper is what adds the sheet and
     * creates its view before requireView is used.
     */
    private fun show(sheet: TopUpChoiceBottomSheetDialogFragment): TopUpChoiceBottomSheetDialogFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.MyTheme_DayNight)
        sheet.show(controller.setup().get().supportFragmentManager, "choice")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun aTappedChoiceReachesTheListenerAndClosesTheSheet() {
        val chosen = mutableListOf<CallbackType>()
        val sheet = show(TopUpChoiceBottomSheetDialogFragment.newInstance(true))
        // The listener is set after the sheet is shown, and the test shows the tap still reaches
        // it.
        sheet.setListener(object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            override fun selectChoice(type: CallbackType) {
                chosen += type
            }
        })

        // bind wraps the sheet's existing view without inflating a new one, so the click lands on
        // the sheet's own button.
        FragmentTopupchoiceBottomsheetBinding.bind(sheet.requireView()).stcBtn.performClick()
        // Idling again lets the dismissal run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(CallbackType.StcPay), chosen)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun unavailableOptionsAreHidden() {
        // As the asserts show, a first argument of false hides the card row and disables its
        // button, and bankAvailable = false hides the IBAN button.
        val sheet = show(TopUpChoiceBottomSheetDialogFragment.newInstance(false, bankAvailable = false))
        val binding = FragmentTopupchoiceBottomsheetBinding.bind(sheet.requireView())

        assertEquals(View.GONE, binding.cardCl.visibility)
        assertFalse(binding.cardBtn.isEnabled)
        assertEquals(View.GONE, binding.ibanBtn.visibility)
        assertEquals(View.VISIBLE, binding.stcBtn.visibility)
    }
}
