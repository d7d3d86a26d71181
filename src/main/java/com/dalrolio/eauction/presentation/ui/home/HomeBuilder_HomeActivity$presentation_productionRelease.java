/*
 * Connects HomeActivity to Dagger's Android injection and defines the child component in which
 * HomeActivity and the bindings of every listed module are resolved. Installing this module in a
 * parent component makes HomeActivitySubcomponent that parent's child and adds the subcomponent's
 * factory to the parent's class-keyed map of injector factories. When a DispatchingAndroidInjector
 * is asked to inject a HomeActivity, it looks up HomeActivity.class in that map, creates a
 * subcomponent through this factory and injects the activity with it. The listed modules' bindings
 * exist only inside that subcomponent, which can still use every binding of its parent.
 */
package com.dalrolio.eauction.presentation.ui.home;

import com.dalrolio.eauction.presentation.services.FeatureFlagServiceBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.AccountBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.about.AboutBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.auctionpricebreakdown.FinalizeAuctionPriceBreakDownBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.favorites.FavouritesBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations.InspectionReportFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.inspectionreports.InspectionReportBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.mybids.MyBidsBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.mybids.bids.BidsBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.myitems.MyItemsFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.myitems.upgradepricebreakdown.UpgradePriceBreakDownBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionListBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.PersonalSettingsBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.settings.SettingsBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.subscriptions.SubscriptionsBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.support.SupportFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.account.watchlists.WatchlistsBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.auctionresult.AuctionResultBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment.InspectionReportPaymentBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.media.MediaBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbid.ReviewBidBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow.ReviewBuyNowBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.payments.PaymentsFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank.SelectBankBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup.TopUpBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.OtpFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardWebViewFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.business.BusinessBuilder;
import com.dalrolio.eauction.presentation.ui.home.business.businesscategories.BusinessCategoriesBuilder;
import com.dalrolio.eauction.presentation.ui.home.business.businesslogo.BusinessLogoBuilder;
import com.dalrolio.eauction.presentation.ui.home.chat.ChatInboxBuilder;
import com.dalrolio.eauction.presentation.ui.home.chat.map.ChatMapFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.chat.message.ChatMessageFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.choices.ChoicesBottomSheetDialogBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature.AdditionalFeatureBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.complete.AuctionCompleteBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer.DisclaimerFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.filter.FilterSelectBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.map.CreateAuctionSelectLocationBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.newauctionconfirm.NewAuctionConfirmBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdown.PriceBreakDownBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep.PriceBreakDownstepBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.sellertype.SellerTypeFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.createauction.terms.CreateTermsStepFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.liveauction.LiveLandingBuilder;
import com.dalrolio.eauction.presentation.ui.home.liveauction.golivenotification.GoLiveBuilder;
import com.dalrolio.eauction.presentation.ui.home.liveauction.lotdetail.LotDetailBuilder;
import com.dalrolio.eauction.presentation.ui.home.liveauction.requestform.RequestFormBuilder;
import com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail.AuctionRegisterBuilder;
import com.dalrolio.eauction.presentation.ui.home.map.MapSelectionFragmentBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep.DeliveryMethodStepBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.inputstep.InputStepBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.map.SelectLocationBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.personalsettingsstep.PersonalSettingsStepBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SingleChoiceStepBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.termsstep.TermsStepBuilder;
import com.dalrolio.eauction.presentation.ui.home.newauction.verifystep.VerifyStepBuilder;
import com.dalrolio.eauction.presentation.ui.home.notification.NotificationBuilder;
import com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings.NotificationSettingsBuilder;
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentBuilder;
import com.dalrolio.eauction.presentation.ui.home.payment.paymentconfirm.PaymentConfirmBuilder;
import com.dalrolio.eauction.presentation.ui.home.search.SearchBuilder;
import com.dalrolio.eauction.presentation.ui.home.search.filter.FilterBuilder;
import com.dalrolio.eauction.presentation.ui.home.search.filterdetail.FilterDetailBuilder;
import com.dalrolio.eauction.presentation.ui.home.search.searchresult.SearchResultBuilder;
import com.dalrolio.eauction.presentation.ui.home.search.sort.SortBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.fingerprint.FingerprintBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.forgetpassword.ForgetPasswordBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.landing.LandingBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.login.LoginBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.onboardingdialog.OnboardingBottomSheetDialogBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.setpassword.SetPasswordBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.signup.SignUpBuilder;
import com.dalrolio.eauction.presentation.ui.onboarding.splash.SplashBuilder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute makes HomeActivitySubcomponent a child of whichever component
 * installs this module. Without it, no component would know how to build the Factory named in the
 * binding below, and Dagger would reject the graph for a missing binding.
 */
@dagger.Module(
    subcomponents = HomeBuilder_HomeActivity$presentation_productionRelease.HomeActivitySubcomponent.class
)
public abstract class HomeBuilder_HomeActivity$presentation_productionRelease {
  private HomeBuilder_HomeActivity$presentation_productionRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeActivitySubcomponent.Factory builder);

  /**
   * The modules array installs each listed module in this subcomponent only, so its bindings
   * belong to the subcomponent and are not visible to the parent or to sibling subcomponents. Map
   * entries these modules add under other class keys join the entries inherited from the parent,
   * so a DispatchingAndroidInjector requested inside this subcomponent sees both sets. Order in
   * the array does not affect resolution, because Dagger treats it as a set. LiveBuilder has no
   * import, so it must resolve from this same package.
   */
  @Subcomponent(
      modules = {
          LandingBuilder.class,
          LoginBuilder.class,
          ForgetPasswordBuilder.class,
          SignUpBuilder.class,
          SetPasswordBuilder.class,
          AuctionDetailBuilder.class,
          MediaBuilder.class,
          SearchBuilder.class,
          FilterBuilder.class,
          FilterDetailBuilder.class,
          SearchResultBuilder.class,
          SortBuilder.class,
          ReviewBidBuilder.class,
          AuctionResultBuilder.class,
          NotificationBuilder.class,
          AccountBuilder.class,
          PersonalSettingsBuilder.class,
          MyBidsBuilder.class,
          BidsBuilder.class,
          AboutBuilder.class,
          YourAuctionListBuilder.class,
          NewAuctionBuilder.class,
          DisclaimerFragmentBuilder.class,
          CreateAuctionBuilder.class,
          FilterSelectBuilder.class,
          CreateAuctionSelectLocationBuilder.class,
          SelectAuctionImagesBuilder.class,
          CreateTermsStepFragmentBuilder.class,
          SellerTypeFragmentBuilder.class,
          AuctionCompleteBuilder.class,
          SingleChoiceStepBuilder.class,
          InputStepBuilder.class,
          PersonalSettingsStepBuilder.class,
          VerifyStepBuilder.class,
          TermsStepBuilder.class,
          NewAuctionConfirmBuilder.class,
          WalletBuilder.class,
          TopUpCardFragmentBuilder.class,
          OtpFragmentBuilder.class,
          TopUpCardWebViewFragmentBuilder.class,
          TopUpBuilder.class,
          SelectLocationBuilder.class,
          PaymentBuilder.class,
          PaymentConfirmBuilder.class,
          PaymentsFragmentBuilder.class,
          OnboardingBottomSheetDialogBuilder.class,
          ChoicesBottomSheetDialogBuilder.class,
          SettingsBuilder.class,
          SplashBuilder.class,
          FingerprintBuilder.class,
          NotificationSettingsBuilder.class,
          SelectBankBuilder.class,
          WatchlistsBuilder.class,
          FavouritesBuilder.class,
          DeliveryMethodStepBuilder.class,
          PriceBreakDownstepBuilder.class,
          ReviewBuyNowBuilder.class,
          InspectionReportPaymentBuilder.class,
          InspectionReportBuilder.class,
          FinalizeAuctionPriceBreakDownBuilder.class,
          ChatInboxBuilder.class,
          ChatMessageFragmentBuilder.class,
          ChatMapFragmentBuilder.class,
          AuctionDetailsGeneralBuilder.class,
          SupportFragmentBuilder.class,
          InspectionReportFragmentBuilder.class,
          MyItemsFragmentBuilder.class,
          MyActivityFragmentBuilder.class,
          SubscriptionsBuilder.class,
          AdditionalFeatureBuilder.class,
          PriceBreakDownBuilder.class,
          UpgradePriceBreakDownBuilder.class,
          BusinessBuilder.class,
          BusinessLogoBuilder.class,
          BusinessCategoriesBuilder.class,
          LiveLandingBuilder.class,
          AuctionRegisterBuilder.class,
          LotDetailBuilder.class,
          RequestFormBuilder.class,
          MapSelectionFragmentBuilder.class,
          LiveBuilder.class,
          GoLiveBuilder.class,
          FeatureFlagServiceBuilder.class
      }
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    // Extending AndroidInjector<HomeActivity> gives the subcomponent an inject method for
    // HomeActivity. The nested Factory's create method binds the given activity instance into the
    // new subcomponent, so the listed modules can depend on HomeActivity itself. A new
    // subcomponent is created for every activity passed to the dispatching injector; for example,
    // two HomeActivity instances opened one after another each get their own, so
    // subcomponent-scoped objects are not shared between them.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
