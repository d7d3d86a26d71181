package com.dalrolio.eauction.presentation.ui.home.createauction

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.C2cItemSellertypeBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAddOtherMakesBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAdditionalFeatureBinding
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionDetailGeneralBinding
import com.dalrolio.eauction.presentation.databinding.FragmentCategoryChoiceBinding
import com.dalrolio.eauction.presentation.databinding.FragmentCreateCompleteBinding
import com.dalrolio.eauction.presentation.databinding.FragmentCreateTermsStepBinding
import com.dalrolio.eauction.presentation.databinding.FragmentCreateauctionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentDisclaimerBinding
import com.dalrolio.eauction.presentation.databinding.FragmentFilterSelectBinding
import com.dalrolio.eauction.presentation.databinding.FragmentNewauctionconfirmBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPhotoPickerBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPickPhotoBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPriceBreakDownBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPriceBreakDownStepBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSelectAuctionImagesBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSelectAuctionImagesGeneralBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSelectLocationCreateBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSellerTypeSelectBinding
import com.dalrolio.eauction.presentation.databinding.FragmentUploadImageChoiceNewDialogBinding
import com.dalrolio.eauction.presentation.databinding.FragmentUploadPhotoBinding
import com.dalrolio.eauction.presentation.databinding.ItemAdminFeeTextBinding
import com.dalrolio.eauction.presentation.databinding.ItemC2cCategoryChoiceButtonBinding
import com.dalrolio.eauction.presentation.databinding.ItemC2cGalleryBinding
import com.dalrolio.eauction.presentation.databinding.ItemC2cUploadfileBinding
import com.dalrolio.eauction.presentation.databinding.ItemDetailsHeaderBinding
import com.dalrolio.eauction.presentation.databinding.ItemDetailsInfolabelBinding
import com.dalrolio.eauction.presentation.databinding.ItemDetailsInputfieldBinding
import com.dalrolio.eauction.presentation.databinding.ItemDetailsSwitchBinding
import com.dalrolio.eauction.presentation.databinding.ItemDetailsTermSwitchBinding
import com.dalrolio.eauction.presentation.databinding.ItemDetailsTypeToggleBinding
import com.dalrolio.eauction.presentation.databinding.ItemDisclaimerBinding
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.dalrolio.eauction.presentation.databinding.ItemNextButtonBinding
import com.dalrolio.eauction.presentation.databinding.ItemRadioGroupWithTitleBinding
import com.dalrolio.eauction.presentation.databinding.ItemSelectAuctionImagesBinding
import com.dalrolio.eauction.presentation.databinding.ItemUploadPhotoBinding
import com.dalrolio.eauction.presentation.databinding.ViewPickableImageBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each binding looks up its views by id and type, so inflating it fails on a missing or mistyped
 * view in its layout. The activity is created so that the location screen's map fragment
 * container has a fragment manager.
 */
@RunWith(RobolectricTestRunner::class)
class SellingLayoutInflationTest {

    @Test
    fun everyLayoutOfTheSellingScreensInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.MyTheme_DayNight)
        val activity = controller.setup().get()
        // The steps host of fragment_createauction is only inflated; its screens need the app's
        // injector, so a blank fragment takes their place.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val inflater = activity.layoutInflater

        listOf(
            C2cItemSellertypeBinding.inflate(inflater),
            FragmentAddOtherMakesBinding.inflate(inflater),
            FragmentAdditionalFeatureBinding.inflate(inflater),
            FragmentAuctionDetailGeneralBinding.inflate(inflater),
            FragmentCategoryChoiceBinding.inflate(inflater),
            FragmentCreateCompleteBinding.inflate(inflater),
            FragmentCreateTermsStepBinding.inflate(inflater),
            FragmentCreateauctionBinding.inflate(inflater),
            FragmentDisclaimerBinding.inflate(inflater),
            FragmentFilterSelectBinding.inflate(inflater),
            FragmentNewauctionconfirmBinding.inflate(inflater),
            FragmentPhotoPickerBinding.inflate(inflater),
            FragmentPickPhotoBinding.inflate(inflater),
            FragmentPriceBreakDownBinding.inflate(inflater),
            FragmentPriceBreakDownStepBinding.inflate(inflater),
            FragmentSelectAuctionImagesBinding.inflate(inflater),
            FragmentSelectAuctionImagesGeneralBinding.inflate(inflater),
            FragmentSelectLocationCreateBinding.inflate(inflater),
            FragmentSellerTypeSelectBinding.inflate(inflater),
            FragmentUploadImageChoiceNewDialogBinding.inflate(inflater),
            FragmentUploadPhotoBinding.inflate(inflater),
            ItemAdminFeeTextBinding.inflate(inflater),
            ItemC2cCategoryChoiceButtonBinding.inflate(inflater),
            ItemC2cGalleryBinding.inflate(inflater),
            ItemC2cUploadfileBinding.inflate(inflater),
            ItemDetailsHeaderBinding.inflate(inflater),
            ItemDetailsInfolabelBinding.inflate(inflater),
            ItemDetailsInputfieldBinding.inflate(inflater),
            ItemDetailsSwitchBinding.inflate(inflater),
            ItemDetailsTermSwitchBinding.inflate(inflater),
            ItemDetailsTypeToggleBinding.inflate(inflater),
            ItemDisclaimerBinding.inflate(inflater),
            ItemFilterBinding.inflate(inflater),
            ItemNextButtonBinding.inflate(inflater),
            ItemRadioGroupWithTitleBinding.inflate(inflater),
            ItemSelectAuctionImagesBinding.inflate(inflater),
            ItemUploadPhotoBinding.inflate(inflater),
            ViewPickableImageBinding.inflate(inflater)
        ).forEach(LayoutRules::check)

        // The item that CreateimageAdapter inflates without a binding.
        assertNotNull(inflater.inflate(R.layout.item_create_auction_image, null).findViewById(R.id.image))
    }
}
