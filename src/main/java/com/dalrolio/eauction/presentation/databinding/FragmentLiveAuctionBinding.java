/*
 * Wraps the fragment_live_auction layout so its views can be used through typed fields instead of
 * repeated id lookups. inflate builds the view tree from R.layout.fragment_live_auction and hands
 * the root to bind. bind looks up each required child by id, then passes them all to the private
 * constructor, which stores them in public final fields. The root is kept behind getRoot(), and
 * mainCL points at that same root object. Binding is all-or-nothing: if any required id is absent,
 * bind throws instead of returning a partly filled object.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.DetailItemsView;
import com.dalrolio.eauction.presentation.ui.home.liveauction.carouselview.CarouselRecyclerview;

/**
 * Immutable holder of view references for one inflated copy of the layout. Every field is final
 * and set once in the constructor, and instances come only from bind, so each field is non-null
 * and points into the tree under rootView. A second inflate call yields a separate tree and a
 * separate holder; the fields of one never refer to views of the other.
 */
public final class FragmentLiveAuctionBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot(). It is the same object as mainCL,
   * because bind casts rootView for both, so changing one changes what the other shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public field below, this is set from a lookup in bind whose id has the same name as
   * the field. The one exception is linearLayoutVideoSub, whose id is written differently, and
   * mainCL, which has no lookup at all. The declared type decides which methods are available
   * without a cast.
   */
  @NonNull
  public final ImageView alertIv;

  /**
   * bid1000Rl, bid2000Rl and bid500Rl are declared as RelativeLayout containers, while the fields
   * ending in Tv are TextViews. Text goes on the TextView fields; click listeners or visibility
   * can be set on either kind.
   */
  @NonNull
  public final RelativeLayout bid1000Rl;

  @NonNull
  public final TextView bid1000Tv;

  @NonNull
  public final RelativeLayout bid2000Rl;

  @NonNull
  public final TextView bid2000Tv;

  @NonNull
  public final RelativeLayout bid500Rl;

  @NonNull
  public final TextView bid500Tv;

  /**
   * Declared as LinearLayoutCompat from AppCompat rather than the platform LinearLayout used by
   * headerLl, timerLl and the other Ll fields.
   */
  @NonNull
  public final LinearLayoutCompat bidBottomLl;

  @NonNull
  public final RelativeLayout bidExColRl;

  @NonNull
  public final TextView bidPlus1000Tv;

  @NonNull
  public final TextView bidPlus2000Tv;

  @NonNull
  public final TextView bidPlus500Tv;

  @NonNull
  public final ConstraintLayout bidTextColorCl;

  @NonNull
  public final TextView bidderNoTv;

  @NonNull
  public final RelativeLayout bidderRl;

  @NonNull
  public final RelativeLayout bottomBidRl;

  /**
   * Declared as AppCompatImageView rather than ImageView, so AppCompat image methods can be called
   * on it without a cast.
   */
  @NonNull
  public final AppCompatImageView carImg;

  /**
   * MaterialCardView from the Material library. Card properties such as corner radius and stroke
   * are set through its own methods.
   */
  @NonNull
  public final MaterialCardView cardCar;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView closeNotMetReserveIv;

  @NonNull
  public final ConstraintLayout collapsedShadowCl;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView congratulation2Tv;

  @NonNull
  public final TextView congratulationTv;

  /**
   * customAmountAmountIl is a TextInputLayout and customBidAmountEt a TextInputEditText, looked up
   * separately by their own ids. Hint and error text are set on the layout field; the typed value
   * is read from the edit field.
   */
  @NonNull
  public final TextInputLayout customAmountAmountIl;

  @NonNull
  public final TextInputEditText customBidAmountEt;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Typed as the app's own DetailItemsView. bind assigns the found view to this type, so a layout
   * that declares a different class under this id fails with a ClassCastException during binding.
   */
  @NonNull
  public final DetailItemsView detailItemView;

  @NonNull
  public final ImageView downIv;

  /**
   * Declared as plain View, so only View methods such as visibility, click listeners and
   * background are available on it. lineView, swipeDragIv and viewTrans are typed the same way.
   */
  @NonNull
  public final View expandView;

  @NonNull
  public final LinearLayout headerLl;

  @NonNull
  public final ConstraintLayout headingBgHolderCl;

  @NonNull
  public final TextView heightBidPriceTv;

  @NonNull
  public final TextView heightsTv;

  @NonNull
  public final ConstraintLayout hideCollapseCl;

  @NonNull
  public final TextView hideTv;

  @NonNull
  public final MaterialButton homeButton;

  @NonNull
  public final MaterialButton homeButton1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseWinner;

  @NonNull
  public final ImageView imgCollapse;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final View lineView;

  /**
   * Bound from the id linear_layout_video_sub, the only field whose id is not written the same as
   * the field name. Its declared type is ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayoutVideoSub;

  /**
   * liveBidRv and mediaRv are plain RecyclerViews. lotRecycler below has its own subclass type.
   */
  @NonNull
  public final RecyclerView liveBidRv;

  /**
   * A ConstraintLayout Group. Changing its visibility applies that visibility to the views the
   * layout lists as its members, not to one view of its own.
   */
  @NonNull
  public final Group logoAndCloseGroup;

  @NonNull
  public final MaterialButton loosingDoneBtn;

  @NonNull
  public final LinearLayout loserScreenLl;

  @NonNull
  public final TextView lotItemInfoTv;

  @NonNull
  public final RelativeLayout lotLl;

  /**
   * Typed as the app's CarouselRecyclerview, so any methods that class adds are callable here.
   * Like detailItemView, a class mismatch in the layout shows up as a ClassCastException in bind.
   */
  @NonNull
  public final CarouselRecyclerview lotRecycler;

  @NonNull
  public final TextView lotTv;

  /**
   * Not found by id: bind takes it from the root itself, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  @NonNull
  public final TextView makePaymentTv;

  @NonNull
  public final RecyclerView mediaRv;

  @NonNull
  public final TextView nextLotLoadingTv;

  @NonNull
  public final ConstraintLayout notMetReserveOverlayCl;

  @NonNull
  public final MaterialButton placeAnotherBidBtn;

  @NonNull
  public final MaterialButton placeYourBidBtn;

  /**
   * Declared as ImageView, unlike placeYourBidBtn and placeAnotherBidBtn, which are
   * MaterialButtons. Button-specific methods such as setting button text are not available on it.
   */
  @NonNull
  public final ImageView placeYourBidBtnSmall;

  @NonNull
  public final TextView pleaseWaitTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds a nested LayoutFullScreenLoadingBinding rather than a View. The view itself is reached
   * through that binding, and its children through that binding's own fields.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final TextView reserveNotMetTv;

  @NonNull
  public final TextView reservePriceNotMetTv;

  /**
   * A NestedScrollView, so scroll position is set through its scroll methods.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareIv;

  /**
   * Declared as TextView, as is viewerCountIv, so text is set directly on it.
   */
  @NonNull
  public final TextView streamLoadingIv;

  @NonNull
  public final ConstraintLayout subInfoHolderCL;

  @NonNull
  public final View swipeDragIv;

  @NonNull
  public final LinearLayout timerLl;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trimTv;

  @NonNull
  public final View viewTrans;

  @NonNull
  public final TextView viewerCountIv;

  @NonNull
  public final ConstraintLayout waitingNextLotCl;

  @NonNull
  public final ImageView watchIv;

  @NonNull
  public final TextView winnderBidLabelTv;

  /**
   * A LottieAnimationView from the Lottie library. Playback and the animation to show are
   * controlled through this reference.
   */
  @NonNull
  public final LottieAnimationView winnerAnimationLottie;

  @NonNull
  public final TextView winnerBidPriceTv;

  @NonNull
  public final TextView winnerDescTv;

  @NonNull
  public final TextView winnerNameTv;

  @NonNull
  public final ConstraintLayout winnerScreenBorderCl;

  @NonNull
  public final LinearLayout winnerScreenLl;

  @NonNull
  public final TextView winnerTitleTv;

  /**
   * Private: only bind creates instances, after confirming every argument is non-null. Parameters
   * follow the same order as the fields, and bind must pass them in that order because most
   * neighbours share a type. Swapping two adjacent TextView arguments would compile and bind the
   * wrong views to the wrong fields.
   */
  private FragmentLiveAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alertIv, @NonNull RelativeLayout bid1000Rl, @NonNull TextView bid1000Tv,
      @NonNull RelativeLayout bid2000Rl, @NonNull TextView bid2000Tv,
      @NonNull RelativeLayout bid500Rl, @NonNull TextView bid500Tv,
      @NonNull LinearLayoutCompat bidBottomLl, @NonNull RelativeLayout bidExColRl,
      @NonNull TextView bidPlus1000Tv, @NonNull TextView bidPlus2000Tv,
      @NonNull TextView bidPlus500Tv, @NonNull ConstraintLayout bidTextColorCl,
      @NonNull TextView bidderNoTv, @NonNull RelativeLayout bidderRl,
      @NonNull RelativeLayout bottomBidRl, @NonNull AppCompatImageView carImg,
      @NonNull MaterialCardView cardCar, @NonNull ImageView closeIv,
      @NonNull ImageView closeNotMetReserveIv, @NonNull ConstraintLayout collapsedShadowCl,
      @NonNull MaterialButton confirmBtn, @NonNull TextView congratulation2Tv,
      @NonNull TextView congratulationTv, @NonNull TextInputLayout customAmountAmountIl,
      @NonNull TextInputEditText customBidAmountEt, @NonNull TextView descriptionTv,
      @NonNull DetailItemsView detailItemView, @NonNull ImageView downIv, @NonNull View expandView,
      @NonNull LinearLayout headerLl, @NonNull ConstraintLayout headingBgHolderCl,
      @NonNull TextView heightBidPriceTv, @NonNull TextView heightsTv,
      @NonNull ConstraintLayout hideCollapseCl, @NonNull TextView hideTv,
      @NonNull MaterialButton homeButton, @NonNull MaterialButton homeButton1,
      @NonNull ImageView imgClose, @NonNull ImageView imgCloseWinner, @NonNull ImageView imgCollapse,
      @NonNull ImageView imgExpand, @NonNull View lineView,
      @NonNull ConstraintLayout linearLayoutVideoSub, @NonNull RecyclerView liveBidRv,
      @NonNull Group logoAndCloseGroup, @NonNull MaterialButton loosingDoneBtn,
      @NonNull LinearLayout loserScreenLl, @NonNull TextView lotItemInfoTv,
      @NonNull RelativeLayout lotLl, @NonNull CarouselRecyclerview lotRecycler,
      @NonNull TextView lotTv, @NonNull ConstraintLayout mainCL, @NonNull TextView makePaymentTv,
      @NonNull RecyclerView mediaRv, @NonNull TextView nextLotLoadingTv,
      @NonNull ConstraintLayout notMetReserveOverlayCl,
      @NonNull MaterialButton placeAnotherBidBtn, @NonNull MaterialButton placeYourBidBtn,
      @NonNull ImageView placeYourBidBtnSmall, @NonNull TextView pleaseWaitTv,
      @NonNull TextView priceTv, @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull TextView reserveNotMetTv, @NonNull TextView reservePriceNotMetTv,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shareIv,
      @NonNull TextView streamLoadingIv, @NonNull ConstraintLayout subInfoHolderCL,
      @NonNull View swipeDragIv, @NonNull LinearLayout timerLl, @NonNull TextView timerTv,
      @NonNull TextView titleTv, @NonNull TextView trimTv, @NonNull View viewTrans,
      @NonNull TextView viewerCountIv, @NonNull ConstraintLayout waitingNextLotCl,
      @NonNull ImageView watchIv, @NonNull TextView winnderBidLabelTv,
      @NonNull LottieAnimationView winnerAnimationLottie, @NonNull TextView winnerBidPriceTv,
      @NonNull TextView winnerDescTv, @NonNull TextView winnerNameTv,
      @NonNull ConstraintLayout winnerScreenBorderCl, @NonNull LinearLayout winnerScreenLl,
      @NonNull TextView winnerTitleTv) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind breaking out before this constructor is reached.
    this.rootView = rootView;
    this.alertIv = alertIv;
    this.bid1000Rl = bid1000Rl;
    this.bid1000Tv = bid1000Tv;
    this.bid2000Rl = bid2000Rl;
    this.bid2000Tv = bid2000Tv;
    this.bid500Rl = bid500Rl;
    this.bid500Tv = bid500Tv;
    this.bidBottomLl = bidBottomLl;
    this.bidExColRl = bidExColRl;
    this.bidPlus1000Tv = bidPlus1000Tv;
    this.bidPlus2000Tv = bidPlus2000Tv;
    this.bidPlus500Tv = bidPlus500Tv;
    this.bidTextColorCl = bidTextColorCl;
    this.bidderNoTv = bidderNoTv;
    this.bidderRl = bidderRl;
    this.bottomBidRl = bottomBidRl;
    this.carImg = carImg;
    this.cardCar = cardCar;
    this.closeIv = closeIv;
    this.closeNotMetReserveIv = closeNotMetReserveIv;
    this.collapsedShadowCl = collapsedShadowCl;
    this.confirmBtn = confirmBtn;
    this.congratulation2Tv = congratulation2Tv;
    this.congratulationTv = congratulationTv;
    this.customAmountAmountIl = customAmountAmountIl;
    this.customBidAmountEt = customBidAmountEt;
    this.descriptionTv = descriptionTv;
    this.detailItemView = detailItemView;
    this.downIv = downIv;
    this.expandView = expandView;
    this.headerLl = headerLl;
    this.headingBgHolderCl = headingBgHolderCl;
    this.heightBidPriceTv = heightBidPriceTv;
    this.heightsTv = heightsTv;
    this.hideCollapseCl = hideCollapseCl;
    this.hideTv = hideTv;
    this.homeButton = homeButton;
    this.homeButton1 = homeButton1;
    this.imgClose = imgClose;
    this.imgCloseWinner = imgCloseWinner;
    this.imgCollapse = imgCollapse;
    this.imgExpand = imgExpand;
    this.lineView = lineView;
    this.linearLayoutVideoSub = linearLayoutVideoSub;
    this.liveBidRv = liveBidRv;
    this.logoAndCloseGroup = logoAndCloseGroup;
    this.loosingDoneBtn = loosingDoneBtn;
    this.loserScreenLl = loserScreenLl;
    this.lotItemInfoTv = lotItemInfoTv;
    this.lotLl = lotLl;
    this.lotRecycler = lotRecycler;
    this.lotTv = lotTv;
    this.mainCL = mainCL;
    this.makePaymentTv = makePaymentTv;
    this.mediaRv = mediaRv;
    this.nextLotLoadingTv = nextLotLoadingTv;
    this.notMetReserveOverlayCl = notMetReserveOverlayCl;
    this.placeAnotherBidBtn = placeAnotherBidBtn;
    this.placeYourBidBtn = placeYourBidBtn;
    this.placeYourBidBtnSmall = placeYourBidBtnSmall;
    this.pleaseWaitTv = pleaseWaitTv;
    this.priceTv = priceTv;
    this.progressLayout = progressLayout;
    this.reserveNotMetTv = reserveNotMetTv;
    this.reservePriceNotMetTv = reservePriceNotMetTv;
    this.scrollView = scrollView;
    this.shareIv = shareIv;
    this.streamLoadingIv = streamLoadingIv;
    this.subInfoHolderCL = subInfoHolderCL;
    this.swipeDragIv = swipeDragIv;
    this.timerLl = timerLl;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.trimTv = trimTv;
    this.viewTrans = viewTrans;
    this.viewerCountIv = viewerCountIv;
    this.waitingNextLotCl = waitingNextLotCl;
    this.watchIv = watchIv;
    this.winnderBidLabelTv = winnderBidLabelTv;
    this.winnerAnimationLottie = winnerAnimationLottie;
    this.winnerBidPriceTv = winnerBidPriceTv;
    this.winnerDescTv = winnerDescTv;
    this.winnerNameTv = winnerNameTv;
    this.winnerScreenBorderCl = winnerScreenBorderCl;
    this.winnerScreenLl = winnerScreenLl;
    this.winnerTitleTv = winnerTitleTv;
  }

  /**
   * Satisfies ViewBinding. The returned view is the one a host would hand back as its content
   * view, and it is the same object held in mainCL.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. Since no parent is given, LayoutInflater has
   * no parent from which to build LayoutParams for the root, so the root's layout_ attributes are
   * not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentLiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because it is used directly to add the root. When attachToParent is false, parent
   * may be null and is only used for building LayoutParams.
   */
  @NonNull
  public static FragmentLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always asking not to attach lets the inflater create LayoutParams
    // suited to parent without adding the view. Attaching is then decided only by the flag below.
    View root = inflater.inflate(R.layout.fragment_live_auction, parent, false);
    // A true flag with a null parent reaches parent.addView on null and throws
    // NullPointerException. Attaching happens before bind, so if bind then throws for a missing
    // view, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned object wraps the same root whether or not it was attached.
    return bind(root);
  }

  /**
   * Builds the holder from an already inflated tree. It tries each required id in a fixed order
   * and constructs the object only when every lookup succeeds. Otherwise it throws a
   * NullPointerException naming the first id that was not found. rootView must be a
   * ConstraintLayout, or the cast for mainCL fails.
   */
  @NonNull
  public static FragmentLiveAuctionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A labeled block instead of a loop or nested ifs. Each failed check does break missingId,
    // which skips the rest, including the return, and lands on the error code after the block with
    // id still holding the failing lookup's id.
    missingId: {
      // id is set before every lookup, never after, so at any break it names exactly the view that
      // was just missing.
      id = R.id.alertIv;
      // findChildViewById returns null when no matching view is found under rootView, which
      // triggers the break. Assigning its result to a typed local casts it, so a view of the wrong
      // class fails here with a ClassCastException rather than the missing-view error.
      ImageView alertIv = ViewBindings.findChildViewById(rootView, id);
      if (alertIv == null) {
        break missingId;
      }

      id = R.id.bid1000Rl;
      RelativeLayout bid1000Rl = ViewBindings.findChildViewById(rootView, id);
      if (bid1000Rl == null) {
        break missingId;
      }

      id = R.id.bid1000Tv;
      TextView bid1000Tv = ViewBindings.findChildViewById(rootView, id);
      if (bid1000Tv == null) {
        break missingId;
      }

      id = R.id.bid2000Rl;
      RelativeLayout bid2000Rl = ViewBindings.findChildViewById(rootView, id);
      if (bid2000Rl == null) {
        break missingId;
      }

      id = R.id.bid2000Tv;
      TextView bid2000Tv = ViewBindings.findChildViewById(rootView, id);
      if (bid2000Tv == null) {
        break missingId;
      }

      id = R.id.bid500Rl;
      RelativeLayout bid500Rl = ViewBindings.findChildViewById(rootView, id);
      if (bid500Rl == null) {
        break missingId;
      }

      id = R.id.bid500Tv;
      TextView bid500Tv = ViewBindings.findChildViewById(rootView, id);
      if (bid500Tv == null) {
        break missingId;
      }

      id = R.id.bidBottomLl;
      LinearLayoutCompat bidBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bidBottomLl == null) {
        break missingId;
      }

      id = R.id.bidExColRl;
      RelativeLayout bidExColRl = ViewBindings.findChildViewById(rootView, id);
      if (bidExColRl == null) {
        break missingId;
      }

      id = R.id.bidPlus1000Tv;
      TextView bidPlus1000Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidPlus1000Tv == null) {
        break missingId;
      }

      id = R.id.bidPlus2000Tv;
      TextView bidPlus2000Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidPlus2000Tv == null) {
        break missingId;
      }

      id = R.id.bidPlus500Tv;
      TextView bidPlus500Tv = ViewBindings.findChildViewById(rootView, id);
      if (bidPlus500Tv == null) {
        break missingId;
      }

      id = R.id.bidTextColorCl;
      ConstraintLayout bidTextColorCl = ViewBindings.findChildViewById(rootView, id);
      if (bidTextColorCl == null) {
        break missingId;
      }

      id = R.id.bidderNoTv;
      TextView bidderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (bidderNoTv == null) {
        break missingId;
      }

      id = R.id.bidderRl;
      RelativeLayout bidderRl = ViewBindings.findChildViewById(rootView, id);
      if (bidderRl == null) {
        break missingId;
      }

      id = R.id.bottomBidRl;
      RelativeLayout bottomBidRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBidRl == null) {
        break missingId;
      }

      id = R.id.carImg;
      AppCompatImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.cardCar;
      MaterialCardView cardCar = ViewBindings.findChildViewById(rootView, id);
      if (cardCar == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.closeNotMetReserveIv;
      ImageView closeNotMetReserveIv = ViewBindings.findChildViewById(rootView, id);
      if (closeNotMetReserveIv == null) {
        break missingId;
      }

      id = R.id.collapsedShadowCl;
      ConstraintLayout collapsedShadowCl = ViewBindings.findChildViewById(rootView, id);
      if (collapsedShadowCl == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      MaterialButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.congratulation2Tv;
      TextView congratulation2Tv = ViewBindings.findChildViewById(rootView, id);
      if (congratulation2Tv == null) {
        break missingId;
      }

      id = R.id.congratulationTv;
      TextView congratulationTv = ViewBindings.findChildViewById(rootView, id);
      if (congratulationTv == null) {
        break missingId;
      }

      id = R.id.customAmountAmountIl;
      TextInputLayout customAmountAmountIl = ViewBindings.findChildViewById(rootView, id);
      if (customAmountAmountIl == null) {
        break missingId;
      }

      id = R.id.customBidAmountEt;
      TextInputEditText customBidAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (customBidAmountEt == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // Same pattern for the custom DetailItemsView type. A wrongly typed view under this id stops
      // binding with a ClassCastException at this assignment.
      id = R.id.detailItemView;
      DetailItemsView detailItemView = ViewBindings.findChildViewById(rootView, id);
      if (detailItemView == null) {
        break missingId;
      }

      id = R.id.downIv;
      ImageView downIv = ViewBindings.findChildViewById(rootView, id);
      if (downIv == null) {
        break missingId;
      }

      id = R.id.expandView;
      View expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.headerLl;
      LinearLayout headerLl = ViewBindings.findChildViewById(rootView, id);
      if (headerLl == null) {
        break missingId;
      }

      id = R.id.headingBgHolderCl;
      ConstraintLayout headingBgHolderCl = ViewBindings.findChildViewById(rootView, id);
      if (headingBgHolderCl == null) {
        break missingId;
      }

      id = R.id.heightBidPriceTv;
      TextView heightBidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (heightBidPriceTv == null) {
        break missingId;
      }

      id = R.id.heightsTv;
      TextView heightsTv = ViewBindings.findChildViewById(rootView, id);
      if (heightsTv == null) {
        break missingId;
      }

      id = R.id.hideCollapseCl;
      ConstraintLayout hideCollapseCl = ViewBindings.findChildViewById(rootView, id);
      if (hideCollapseCl == null) {
        break missingId;
      }

      id = R.id.hideTv;
      TextView hideTv = ViewBindings.findChildViewById(rootView, id);
      if (hideTv == null) {
        break missingId;
      }

      id = R.id.homeButton;
      MaterialButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.homeButton1;
      MaterialButton homeButton1 = ViewBindings.findChildViewById(rootView, id);
      if (homeButton1 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCloseWinner;
      ImageView imgCloseWinner = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseWinner == null) {
        break missingId;
      }

      id = R.id.imgCollapse;
      ImageView imgCollapse = ViewBindings.findChildViewById(rootView, id);
      if (imgCollapse == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The id here is linear_layout_video_sub, while the local and field are named
      // linearLayoutVideoSub. A missing view is still reported under its id name.
      id = R.id.linear_layout_video_sub;
      ConstraintLayout linearLayoutVideoSub = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoSub == null) {
        break missingId;
      }

      id = R.id.liveBidRv;
      RecyclerView liveBidRv = ViewBindings.findChildViewById(rootView, id);
      if (liveBidRv == null) {
        break missingId;
      }

      // A Group is found like any other view. The lookup succeeds only if the Group carries this
      // id in the tree.
      id = R.id.logoAndCloseGroup;
      Group logoAndCloseGroup = ViewBindings.findChildViewById(rootView, id);
      if (logoAndCloseGroup == null) {
        break missingId;
      }

      id = R.id.loosingDoneBtn;
      MaterialButton loosingDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (loosingDoneBtn == null) {
        break missingId;
      }

      id = R.id.loserScreenLl;
      LinearLayout loserScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (loserScreenLl == null) {
        break missingId;
      }

      id = R.id.lotItemInfoTv;
      TextView lotItemInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (lotItemInfoTv == null) {
        break missingId;
      }

      id = R.id.lotLl;
      RelativeLayout lotLl = ViewBindings.findChildViewById(rootView, id);
      if (lotLl == null) {
        break missingId;
      }

      id = R.id.lotRecycler;
      CarouselRecyclerview lotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (lotRecycler == null) {
        break missingId;
      }

      id = R.id.lotTv;
      TextView lotTv = ViewBindings.findChildViewById(rootView, id);
      if (lotTv == null) {
        break missingId;
      }

      // No id lookup and no break: the root itself becomes mainCL. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout. Because this sits in the middle
      // of the sequence, such a root fails only after all earlier lookups have succeeded.
      ConstraintLayout mainCL = (ConstraintLayout) rootView;

      id = R.id.makePaymentTv;
      TextView makePaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentTv == null) {
        break missingId;
      }

      id = R.id.mediaRv;
      RecyclerView mediaRv = ViewBindings.findChildViewById(rootView, id);
      if (mediaRv == null) {
        break missingId;
      }

      id = R.id.nextLotLoadingTv;
      TextView nextLotLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (nextLotLoadingTv == null) {
        break missingId;
      }

      id = R.id.notMetReserveOverlayCl;
      ConstraintLayout notMetReserveOverlayCl = ViewBindings.findChildViewById(rootView, id);
      if (notMetReserveOverlayCl == null) {
        break missingId;
      }

      id = R.id.placeAnotherBidBtn;
      MaterialButton placeAnotherBidBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeAnotherBidBtn == null) {
        break missingId;
      }

      id = R.id.placeYourBidBtn;
      MaterialButton placeYourBidBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeYourBidBtn == null) {
        break missingId;
      }

      id = R.id.placeYourBidBtnSmall;
      ImageView placeYourBidBtnSmall = ViewBindings.findChildViewById(rootView, id);
      if (placeYourBidBtnSmall == null) {
        break missingId;
      }

      id = R.id.pleaseWaitTv;
      TextView pleaseWaitTv = ViewBindings.findChildViewById(rootView, id);
      if (pleaseWaitTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so a missing include is reported
      // through the normal missing-id path, before any nested binding is attempted.
      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. Whatever that bind call requires of the included
      // tree applies here, and it runs before the remaining lookups below.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.reserveNotMetTv;
      TextView reserveNotMetTv = ViewBindings.findChildViewById(rootView, id);
      if (reserveNotMetTv == null) {
        break missingId;
      }

      id = R.id.reservePriceNotMetTv;
      TextView reservePriceNotMetTv = ViewBindings.findChildViewById(rootView, id);
      if (reservePriceNotMetTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.streamLoadingIv;
      TextView streamLoadingIv = ViewBindings.findChildViewById(rootView, id);
      if (streamLoadingIv == null) {
        break missingId;
      }

      id = R.id.subInfoHolderCL;
      ConstraintLayout subInfoHolderCL = ViewBindings.findChildViewById(rootView, id);
      if (subInfoHolderCL == null) {
        break missingId;
      }

      id = R.id.swipeDragIv;
      View swipeDragIv = ViewBindings.findChildViewById(rootView, id);
      if (swipeDragIv == null) {
        break missingId;
      }

      id = R.id.timerLl;
      LinearLayout timerLl = ViewBindings.findChildViewById(rootView, id);
      if (timerLl == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trimTv;
      TextView trimTv = ViewBindings.findChildViewById(rootView, id);
      if (trimTv == null) {
        break missingId;
      }

      id = R.id.viewTrans;
      View viewTrans = ViewBindings.findChildViewById(rootView, id);
      if (viewTrans == null) {
        break missingId;
      }

      id = R.id.viewerCountIv;
      TextView viewerCountIv = ViewBindings.findChildViewById(rootView, id);
      if (viewerCountIv == null) {
        break missingId;
      }

      id = R.id.waitingNextLotCl;
      ConstraintLayout waitingNextLotCl = ViewBindings.findChildViewById(rootView, id);
      if (waitingNextLotCl == null) {
        break missingId;
      }

      id = R.id.watchIv;
      ImageView watchIv = ViewBindings.findChildViewById(rootView, id);
      if (watchIv == null) {
        break missingId;
      }

      id = R.id.winnderBidLabelTv;
      TextView winnderBidLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (winnderBidLabelTv == null) {
        break missingId;
      }

      id = R.id.winnerAnimationLottie;
      LottieAnimationView winnerAnimationLottie = ViewBindings.findChildViewById(rootView, id);
      if (winnerAnimationLottie == null) {
        break missingId;
      }

      id = R.id.winnerBidPriceTv;
      TextView winnerBidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (winnerBidPriceTv == null) {
        break missingId;
      }

      id = R.id.winnerDescTv;
      TextView winnerDescTv = ViewBindings.findChildViewById(rootView, id);
      if (winnerDescTv == null) {
        break missingId;
      }

      id = R.id.winnerNameTv;
      TextView winnerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (winnerNameTv == null) {
        break missingId;
      }

      id = R.id.winnerScreenBorderCl;
      ConstraintLayout winnerScreenBorderCl = ViewBindings.findChildViewById(rootView, id);
      if (winnerScreenBorderCl == null) {
        break missingId;
      }

      id = R.id.winnerScreenLl;
      LinearLayout winnerScreenLl = ViewBindings.findChildViewById(rootView, id);
      if (winnerScreenLl == null) {
        break missingId;
      }

      // Last required lookup; once it passes, nothing later in the block can break out, so
      // reaching the return means every local is non-null.
      id = R.id.winnerTitleTv;
      TextView winnerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (winnerTitleTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again for the private root field. The cast cannot
      // fail here, because the same cast already succeeded for mainCL.
      return new FragmentLiveAuctionBinding((ConstraintLayout) rootView, alertIv, bid1000Rl,
          bid1000Tv, bid2000Rl, bid2000Tv, bid500Rl, bid500Tv, bidBottomLl, bidExColRl,
          bidPlus1000Tv, bidPlus2000Tv, bidPlus500Tv, bidTextColorCl, bidderNoTv, bidderRl,
          bottomBidRl, carImg, cardCar, closeIv, closeNotMetReserveIv, collapsedShadowCl, confirmBtn,
          congratulation2Tv, congratulationTv, customAmountAmountIl, customBidAmountEt,
          descriptionTv, detailItemView, downIv, expandView, headerLl, headingBgHolderCl,
          heightBidPriceTv, heightsTv, hideCollapseCl, hideTv, homeButton, homeButton1, imgClose,
          imgCloseWinner, imgCollapse, imgExpand, lineView, linearLayoutVideoSub, liveBidRv,
          logoAndCloseGroup, loosingDoneBtn, loserScreenLl, lotItemInfoTv, lotLl, lotRecycler,
          lotTv, mainCL, makePaymentTv, mediaRv, nextLotLoadingTv, notMetReserveOverlayCl,
          placeAnotherBidBtn, placeYourBidBtn, placeYourBidBtnSmall, pleaseWaitTv, priceTv,
          binding_progressLayout, reserveNotMetTv, reservePriceNotMetTv, scrollView, shareIv,
          streamLoadingIv, subInfoHolderCL, swipeDragIv, timerLl, timerTv, titleTv, trimTv,
          viewTrans, viewerCountIv, waitingNextLotCl, watchIv, winnderBidLabelTv,
          winnerAnimationLottie, winnerBidPriceTv, winnerDescTv, winnerNameTv, winnerScreenBorderCl,
          winnerScreenLl, winnerTitleTv);
    }
    // Reached only by a break. getResourceName turns the int id into its package:type/entry name
    // for the message. Example: if both carImg and winnerTitleTv are absent, carImg is checked
    // first, so the message names carImg and winnerTitleTv is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never get a partially
    // bound object and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
