package com.dalrolio.eauction.presentation.ui.widgets

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSingleInputDialogueBinding
import com.dalrolio.eauction.presentation.databinding.ItemAdvertImageBinding
import com.dalrolio.eauction.presentation.databinding.ItemAdvertVideoBinding
import com.dalrolio.eauction.presentation.databinding.ViewAuctionTabsBinding
import com.dalrolio.eauction.presentation.databinding.ViewBankDetailBinding
import com.dalrolio.eauction.presentation.databinding.ViewCreateAuctionButtonBinding
import com.dalrolio.eauction.presentation.databinding.ViewFiltersBinding
import com.dalrolio.eauction.presentation.databinding.ViewInfoLabelBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each binding looks up its views by id and type, so inflating it fails on a missing or mistyped
 * view in its layout.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutOfTheWidgetsInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.MyTheme_DayNight)
        val inflater = LayoutInflater.from(activity)

        listOf(
            FragmentSingleInputDialogueBinding.inflate(inflater),
            ItemAdvertImageBinding.inflate(inflater),
            ItemAdvertVideoBinding.inflate(inflater),
            ViewAuctionTabsBinding.inflate(inflater),
            ViewBankDetailBinding.inflate(inflater),
            ViewCreateAuctionButtonBinding.inflate(inflater),
            ViewFiltersBinding.inflate(inflater),
            ViewInfoLabelBinding.inflate(inflater)
        ).forEach(LayoutRules::check)
    }
}
