/*
 * Wires HomeActivity into the Dagger graph. It adds three ViewModel bindings to a multibound map
 * keyed by ViewModel class. It also declares a dagger.android injector for HomeActivity, whose
 * generated subcomponent installs every screen and service builder module in the list. The
 * ViewModel bindings live in whichever component includes this module. The HomeActivity
 * subcomponent is a child of that component, so it sees these entries alongside any map entries
 * its own modules add. Everything here is abstract and handled by generated code, so a missing or
 * conflicting binding fails the build instead of failing at runtime.
 */
package com.dalrolio.eauction.presentation.ui.home

import androidx.lifecycle.ViewModel

import com.dalrolio.eauction.presentation.injection.ViewModelKey
import com.dalrolio.eauction.presentation.services.FeatureFlagServiceBuilder
import com.dalrolio.eauction.presentation.ui.home.account.AccountBuilder
import com.dalrolio.eauction.presentation.ui.home.account.about.AboutBuilder
import com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown.FinalizeAuctionPriceBreakDownBuilder
import com.dalrolio.eauction.presentation.ui.home.account.favorites.FavouritesBuilder
import com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations.InspectionReportFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.account.inspectionreports.InspectionReportBuilder
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.account.mybids.MyBidsBuilder
import com.dalrolio.eauction.presentation.ui.home.account.mybids.bids.BidsBuilder
import com.dalrolio.eauction.presentation.ui.home.account.myitems.MyItemsFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown.UpgradePriceBreakDownBuilder
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionListBuilder
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.PersonalSettingsBuilder
import com.dalrolio.eauction.presentation.ui.home.account.settings.SettingsBuilder
import com.dalrolio.eauction.presentation.ui.home.account.subscriptions.SubscriptionsBuilder
import com.dalrolio.eauction.presentation.ui.home.account.support.SupportFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.account.watchlists.WatchlistsBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult.AuctionResultBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment.InspectionReportPaymentBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.media.MediaBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid.ReviewBidBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow.ReviewBuyNowBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.payments.PaymentsFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank.SelectBankBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup.TopUpBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.OtpFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardWebViewFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.business.BusinessBuilder
import com.dalrolio.eauction.presentation.ui.home.business.businesscategories.BusinessCategoriesBuilder
import com.dalrolio.eauction.presentation.ui.home.business.businesslogo.BusinessLogoBuilder
import com.dalrolio.eauction.presentation.ui.home.chat.ChatInboxBuilder
import com.dalrolio.eauction.presentation.ui.home.chat.map.ChatMapFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.chat.message.ChatMessageFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.choices.ChoicesBottomSheetDialogBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature.AdditionalFeatureBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.complete.AuctionCompleteBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer.DisclaimerFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.filter.FilterSelectBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.map.CreateAuctionSelectLocationBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm.NewAuctionConfirmBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown.PriceBreakDownBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep.PriceBreakDownstepBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.sellertype.SellerTypeFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.createauction.terms.CreateTermsStepFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.home.liveauction.LiveLandingBuilder
import com.dalrolio.eauction.presentation.ui.home.liveauction.golivenotification.GoLiveBuilder
import com.dalrolio.eauction.presentation.ui.home.liveauction.lotdetail.LotDetailBuilder
import com.dalrolio.eauction.presentation.ui.home.liveauction.requestform.RequestFormBuilder
import com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail.AuctionRegisterBuilder
import com.dalrolio.eauction.presentation.ui.home.map.MapSelectionFragmentBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep.DeliveryMethodStepBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.inputstep.InputStepBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.map.SelectLocationBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.personalsettingsstep.PersonalSettingsStepBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SingleChoiceStepBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.termsstep.TermsStepBuilder
import com.dalrolio.eauction.presentation.ui.home.newauction.verifystep.VerifyStepBuilder
import com.dalrolio.eauction.presentation.ui.home.notification.NotificationBuilder
import com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings.NotificationSettingsBuilder
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentBuilder
import com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm.PaymentConfirmBuilder
import com.dalrolio.eauction.presentation.ui.home.search.SearchBuilder
import com.dalrolio.eauction.presentation.ui.home.search.filter.FilterBuilder
import com.dalrolio.eauction.presentation.ui.home.search.filterdetail.FilterDetailBuilder
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultBuilder
import com.dalrolio.eauction.presentation.ui.home.search.sort.SortBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.fingerprint.FingerprintBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.forgetpassword.ForgetPasswordBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.landing.LandingBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.login.LoginBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.onboardingdialog.OnboardingBottomSheetDialogBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.setpassword.SetPasswordBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.signup.SharedSignUpViewModel
import com.dalrolio.eauction.presentation.ui.onboarding.signup.SignUpBuilder
import com.dalrolio.eauction.presentation.ui.onboarding.splash.SplashBuilder

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class HomeBuilder {
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    @Binds
    internal abstract fun bindHomeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * Uses the same pattern for SharedFavouritesViewModel. This binding sits in this module rather
     * than in one of the listed screen modules. Its map entry therefore comes from the parent side
     * of the HomeActivity subcomponent, and every module installed there can reach it through the
     * map.
     */
    @IntoMap
    @ViewModelKey(SharedFavouritesViewModel::class)
    @Binds
    internal abstract fun bindSharedFavouritesViewModel(viewModel: SharedFavouritesViewModel): ViewModel

    /**
     * SharedSignUpViewModel comes from the onboarding signup package but is bound here, next to
     * the home bindings. Its key is its own class, so it cannot collide with the other two
     * entries. Any of the listed modules that declares the same key itself would cause a
     * duplicate-key build error.
     */
    @IntoMap
    @ViewModelKey(SharedSignUpViewModel::class)
    @Binds
    internal abstract fun bindSharedSignUpViewModel(viewModel: SharedSignUpViewModel): ViewModel

    /**
     * Each class listed here is installed as a module of the subcomponent that Dagger generates
     * for HomeActivity. Any binding or injector those modules declare can draw on this
     * subcomponent and on its parent graph. A new screen or service builder becomes part of
     * HomeActivity's graph only after it is added to this list. LiveBuilder has no import because
     * it resolves from this same package.
     */
    @ContributesAndroidInjector(modules = [
        LandingBuilder::class,
        LoginBuilder::class,
        ForgetPasswordBuilder::class,
        SignUpBuilder::class,
        SetPasswordBuilder::class,
        AuctionDetailBuilder::class,
        MediaBuilder::class,
        SearchBuilder::class,
        FilterBuilder::class,
        FilterDetailBuilder::class,
        SearchResultBuilder::class,
        SortBuilder::class,
        ReviewBidBuilder::class,
        AuctionResultBuilder::class,
        NotificationBuilder::class,
        AccountBuilder::class,
        PersonalSettingsBuilder::class,
        MyBidsBuilder::class,
        BidsBuilder::class,
        AboutBuilder::class,
        YourAuctionListBuilder::class,
        NewAuctionBuilder::class,
        DisclaimerFragmentBuilder::class,
        CreateAuctionBuilder::class,
        FilterSelectBuilder::class,
        CreateAuctionSelectLocationBuilder::class,
        SelectAuctionImagesBuilder::class,
        CreateTermsStepFragmentBuilder::class,
        SellerTypeFragmentBuilder::class,
        AuctionCompleteBuilder::class,
        SingleChoiceStepBuilder::class,
        InputStepBuilder::class,
        PersonalSettingsStepBuilder::class,
        VerifyStepBuilder::class,
        TermsStepBuilder::class,
        NewAuctionConfirmBuilder::class,
        WalletBuilder::class,
        TopUpCardFragmentBuilder::class,
        OtpFragmentBuilder::class,
        TopUpCardWebViewFragmentBuilder::class,
        TopUpBuilder::class,
        SelectLocationBuilder::class,
        PaymentBuilder::class,
        PaymentConfirmBuilder::class,
        PaymentsFragmentBuilder::class,
        OnboardingBottomSheetDialogBuilder::class,
        ChoicesBottomSheetDialogBuilder::class,
        SettingsBuilder::class,
        SplashBuilder::class,
        LandingBuilder::class,
        LoginBuilder::class,
        ForgetPasswordBuilder::class,
        SignUpBuilder::class,
        SetPasswordBuilder::class,
        FingerprintBuilder::class,
        NotificationSettingsBuilder::class,
        SelectBankBuilder::class,
        WatchlistsBuilder::class,
        FavouritesBuilder::class,
        DeliveryMethodStepBuilder::class,
        PriceBreakDownstepBuilder::class,
        ReviewBuyNowBuilder::class,
        InspectionReportPaymentBuilder::class,
        InspectionReportBuilder::class,
        FinalizeAuctionPriceBreakDownBuilder::class,
        ChatInboxBuilder::class,
        ChatMessageFragmentBuilder::class,
        ChatMapFragmentBuilder::class,
        AuctionDetailsGeneralBuilder::class,
        SupportFragmentBuilder::class,
        InspectionReportFragmentBuilder::class,
        MyItemsFragmentBuilder::class,
        MyActivityFragmentBuilder::class,
        SubscriptionsBuilder::class,
        AdditionalFeatureBuilder::class,
        PriceBreakDownBuilder::class,
        UpgradePriceBreakDownBuilder::class,
        BusinessBuilder::class,
        BusinessLogoBuilder::class,
        BusinessCategoriesBuilder::class,
        LiveLandingBuilder::class,
        AuctionRegisterBuilder::class,
        LotDetailBuilder::class,
        RequestFormBuilder::class,
        MapSelectionFragmentBuilder::class,
        LiveBuilder::class,
        GoLiveBuilder::class,
        FeatureFlagServiceBuilder::class
    ])
    internal abstract fun homeActivity(): HomeActivity
}
