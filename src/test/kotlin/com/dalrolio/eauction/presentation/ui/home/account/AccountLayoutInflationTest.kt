package com.dalrolio.eauction.presentation.ui.home.account

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.BottomSheetSubscriptionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAboutBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAccountBinding
import com.dalrolio.eauction.presentation.databinding.FragmentActiveSalesListBinding
import com.dalrolio.eauction.presentation.databinding.FragmentActiveSalesOffersBinding
import com.dalrolio.eauction.presentation.databinding.FragmentBidsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentFavoritesBinding
import com.dalrolio.eauction.presentation.databinding.FragmentFinalizeAuctionPriceBreakDownBinding
import com.dalrolio.eauction.presentation.databinding.FragmentInspectionLocationsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentInspectionReportsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLanguageCurrencyBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLeasingBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMyActivityBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMyItemsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMyactivityBidsMenuBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMyactivityBuyNowMenuBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMyactivityOffersMenuBinding
import com.dalrolio.eauction.presentation.databinding.FragmentMybidsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentNotificationBinding
import com.dalrolio.eauction.presentation.databinding.FragmentNotificationsettingsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPersonalSettingsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPriceBreakDownBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSettingsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSubscriptionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSubscriptionCompleteBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSupportBinding
import com.dalrolio.eauction.presentation.databinding.FragmentUpgradeFeatureBinding
import com.dalrolio.eauction.presentation.databinding.FragmentWatchlistsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentYourItemsListBinding
import com.dalrolio.eauction.presentation.databinding.FragmentYourItemsMenuBinding
import com.dalrolio.eauction.presentation.databinding.ItemAccountMenuBinding
import com.dalrolio.eauction.presentation.databinding.ItemCurrencyBinding
import com.dalrolio.eauction.presentation.databinding.ItemInspectionLocationBinding
import com.dalrolio.eauction.presentation.databinding.ItemInspectionReportBinding
import com.dalrolio.eauction.presentation.databinding.ItemMyOffersBinding
import com.dalrolio.eauction.presentation.databinding.ItemNotificationBinding
import com.dalrolio.eauction.presentation.databinding.ItemSaleOfferBinding
import com.dalrolio.eauction.presentation.databinding.ItemSalesOverviewListBinding
import com.dalrolio.eauction.presentation.databinding.ItemVersionBinding
import com.dalrolio.eauction.presentation.databinding.ItemWatchlistBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each binding looks up its views by id and type, so inflating it fails on a missing or mistyped
 * view in the layouts of the account and notification screens.
 */
@RunWith(RobolectricTestRunner::class)
class AccountLayoutInflationTest {

    @Test
    fun everyLayoutOfAccountAndNotificationsInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.MyTheme_DayNight)
        val inflater = LayoutInflater.from(activity)

        listOf(
            BottomSheetSubscriptionBinding.inflate(inflater),
            FragmentAboutBinding.inflate(inflater),
            FragmentAccountBinding.inflate(inflater),
            FragmentActiveSalesListBinding.inflate(inflater),
            FragmentActiveSalesOffersBinding.inflate(inflater),
            FragmentBidsBinding.inflate(inflater),
            FragmentFavoritesBinding.inflate(inflater),
            FragmentFinalizeAuctionPriceBreakDownBinding.inflate(inflater),
            FragmentInspectionLocationsBinding.inflate(inflater),
            FragmentInspectionReportsBinding.inflate(inflater),
            FragmentLanguageCurrencyBinding.inflate(inflater),
            FragmentLeasingBinding.inflate(inflater),
            FragmentMyActivityBinding.inflate(inflater),
            FragmentMyItemsBinding.inflate(inflater),
            FragmentMyactivityBidsMenuBinding.inflate(inflater),
            FragmentMyactivityBuyNowMenuBinding.inflate(inflater),
            FragmentMyactivityOffersMenuBinding.inflate(inflater),
            FragmentMybidsBinding.inflate(inflater),
            FragmentNotificationBinding.inflate(inflater),
            FragmentNotificationsettingsBinding.inflate(inflater),
            FragmentPersonalSettingsBinding.inflate(inflater),
            FragmentPriceBreakDownBinding.inflate(inflater),
            FragmentSettingsBinding.inflate(inflater),
            FragmentSubscriptionBinding.inflate(inflater),
            FragmentSubscriptionCompleteBinding.inflate(inflater),
            FragmentSupportBinding.inflate(inflater),
            FragmentUpgradeFeatureBinding.inflate(inflater),
            FragmentWatchlistsBinding.inflate(inflater),
            FragmentYourItemsListBinding.inflate(inflater),
            FragmentYourItemsMenuBinding.inflate(inflater),
            ItemAccountMenuBinding.inflate(inflater),
            ItemCurrencyBinding.inflate(inflater),
            ItemInspectionLocationBinding.inflate(inflater),
            ItemInspectionReportBinding.inflate(inflater),
            ItemMyOffersBinding.inflate(inflater),
            ItemNotificationBinding.inflate(inflater),
            ItemSaleOfferBinding.inflate(inflater),
            ItemSalesOverviewListBinding.inflate(inflater),
            ItemVersionBinding.inflate(inflater),
            ItemWatchlistBinding.inflate(inflater)
        ).forEach(LayoutRules::check)
        // SubscriptionAdapter finds its views by id, without a binding.
        assertNotNull(inflater.inflate(R.layout.list_item_subscription, FrameLayout(activity), false))
    }
}
