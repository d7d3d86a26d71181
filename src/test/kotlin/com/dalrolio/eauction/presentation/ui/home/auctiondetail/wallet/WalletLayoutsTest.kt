package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentOtpInputBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPaymentBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPaymentconfirmBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPaymentsBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSelectbankBinding
import com.dalrolio.eauction.presentation.databinding.FragmentTopupBinding
import com.dalrolio.eauction.presentation.databinding.FragmentTopupCardBinding
import com.dalrolio.eauction.presentation.databinding.FragmentTopupchoiceBottomsheetBinding
import com.dalrolio.eauction.presentation.databinding.FragmentTransactionHistoryBinding
import com.dalrolio.eauction.presentation.databinding.FragmentWalletBinding
import com.dalrolio.eauction.presentation.databinding.FragmentWalletWithdrawBinding
import com.dalrolio.eauction.presentation.databinding.FragmentWallethelpBinding
import com.dalrolio.eauction.presentation.databinding.FragmentWebViewBinding
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.dalrolio.eauction.presentation.databinding.ItemRefundHistoryBinding
import com.dalrolio.eauction.presentation.databinding.ItemStepInfoBinding
import com.dalrolio.eauction.presentation.databinding.LayoutFullScreenLoadingBinding
import com.dalrolio.eauction.presentation.databinding.LayoutPaymentPriceBreakdownBinding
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
class WalletLayoutsTest {

    @Test
    fun everyLayoutOfTheWalletAndPaymentScreensInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.MyTheme_DayNight)
        val activity = controller.setup().get()
        // The two nav hosts are only inflated here; their graphs' screens are not started.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val inflater = activity.layoutInflater

        listOf(
            FragmentWalletBinding.inflate(inflater),
            FragmentOtpInputBinding.inflate(inflater),
            ItemFilterBinding.inflate(inflater),
            FragmentWebViewBinding.inflate(inflater),
            FragmentTopupCardBinding.inflate(inflater),
            FragmentTopupchoiceBottomsheetBinding.inflate(inflater),
            FragmentTransactionHistoryBinding.inflate(inflater),
            ItemRefundHistoryBinding.inflate(inflater),
            FragmentWallethelpBinding.inflate(inflater),
            FragmentPaymentsBinding.inflate(inflater),
            FragmentTopupBinding.inflate(inflater),
            FragmentSelectbankBinding.inflate(inflater),
            ItemStepInfoBinding.inflate(inflater),
            FragmentWalletWithdrawBinding.inflate(inflater),
            FragmentPaymentBinding.inflate(inflater),
            FragmentPaymentconfirmBinding.inflate(inflater),
            LayoutFullScreenLoadingBinding.inflate(inflater),
            LayoutPaymentPriceBreakdownBinding.inflate(inflater),
        ).forEach(LayoutRules::check)
    }
}
