/*
 * Holds typed references to the views of the card_auction_big layout, whose root is a
 * MaterialCardView. The static inflate methods create that view tree and pass its root to bind.
 * bind resolves each required child by ID and, only when every one is present, hands them all to
 * the private constructor. The resulting object keeps those references unchanged and exposes the
 * card through getRoot. Nothing here sets text, images or visibility; it only connects IDs to
 * fields.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.TimerView;

/**
 * As a ViewBinding, the card's root can be read through the common getRoot contract by code that
 * holds only the interface type.
 */
public final class CardAuctionBigBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot returns the card without a further cast; bind performs
   * the one cast when constructing.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final ImageView auctionIv;

  /**
   * Declared as plain View, so only View methods are available on it without a cast; the same
   * holds for divider and view.
   */
  @NonNull
  public final View bidBackgroundView;

  @NonNull
  public final TextView bidsTv;

  @NonNull
  public final ImageView businessLogoIv;

  @NonNull
  public final TextView carsTv;

  @NonNull
  public final ImageView countryIv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView endedAuctionTv;

  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final TextView infoTv;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references, which the layout defines.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView relistItemTv;

  /**
   * The generic lookup result is assigned to a TimerView variable in bind, so a view of another
   * type under this ID fails there with ClassCastException.
   */
  @NonNull
  public final TimerView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView upgradeTV;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewsTv;

  @NonNull
  public final ImageView watermarkIv;

  /**
   * Only bind calls this, after confirming that all 24 children are non-null.
   */
  private CardAuctionBigBinding(@NonNull MaterialCardView rootView, @NonNull TextView acceptBtn,
      @NonNull ImageView auctionIv, @NonNull View bidBackgroundView, @NonNull TextView bidsTv,
      @NonNull ImageView businessLogoIv, @NonNull TextView carsTv, @NonNull ImageView countryIv,
      @NonNull TextView currencyTv, @NonNull TextView descriptionTv, @NonNull View divider,
      @NonNull TextView endedAuctionTv, @NonNull ImageView favouriteButton,
      @NonNull ImageView imageLoaderIv, @NonNull TextView infoTv, @NonNull Group priceGroup,
      @NonNull TextView priceTv, @NonNull TextView refundTv, @NonNull TextView relistItemTv,
      @NonNull TimerView timerTv, @NonNull TextView titleTv, @NonNull TextView upgradeTV,
      @NonNull View view, @NonNull TextView viewsTv, @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.auctionIv = auctionIv;
    this.bidBackgroundView = bidBackgroundView;
    this.bidsTv = bidsTv;
    this.businessLogoIv = businessLogoIv;
    this.carsTv = carsTv;
    this.countryIv = countryIv;
    this.currencyTv = currencyTv;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.endedAuctionTv = endedAuctionTv;
    this.favouriteButton = favouriteButton;
    this.imageLoaderIv = imageLoaderIv;
    this.infoTv = infoTv;
    this.priceGroup = priceGroup;
    this.priceTv = priceTv;
    this.refundTv = refundTv;
    this.relistItemTv = relistItemTv;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.upgradeTV = upgradeTV;
    this.view = view;
    this.viewsTv = viewsTv;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card is left detached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static CardAuctionBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAuctionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the card itself, not the parent; the
    // parent argument still lets the inflater build layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.card_auction_big, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // passing true must also pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a card_auction_big hierarchy: the lookups search below it, and
   * the final step casts it to MaterialCardView.
   */
  @NonNull
  public static CardAuctionBigBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Success returns from inside the block; leaving it only happens through a break, with id set
    // to the lookup that failed. For example, a layout missing both acceptBtn and auctionIv
    // reports only acceptBtn, because its lookup comes first.
    missingId: {
      id = R.id.acceptBtn;
      TextView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.auctionIv;
      ImageView auctionIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionIv == null) {
        break missingId;
      }

      id = R.id.bidBackgroundView;
      View bidBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (bidBackgroundView == null) {
        break missingId;
      }

      id = R.id.bidsTv;
      TextView bidsTv = ViewBindings.findChildViewById(rootView, id);
      if (bidsTv == null) {
        break missingId;
      }

      id = R.id.businessLogoIv;
      ImageView businessLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (businessLogoIv == null) {
        break missingId;
      }

      id = R.id.carsTv;
      TextView carsTv = ViewBindings.findChildViewById(rootView, id);
      if (carsTv == null) {
        break missingId;
      }

      id = R.id.countryIv;
      ImageView countryIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIv == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.endedAuctionTv;
      TextView endedAuctionTv = ViewBindings.findChildViewById(rootView, id);
      if (endedAuctionTv == null) {
        break missingId;
      }

      id = R.id.favouriteButton;
      ImageView favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.priceGroup;
      Group priceGroup = ViewBindings.findChildViewById(rootView, id);
      if (priceGroup == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.relistItemTv;
      TextView relistItemTv = ViewBindings.findChildViewById(rootView, id);
      if (relistItemTv == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TimerView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upgradeTV;
      TextView upgradeTV = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTV == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewsTv;
      TextView viewsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewsTv == null) {
        break missingId;
      }

      id = R.id.watermarkIv;
      ImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      // The root cast requires bind's argument to be a MaterialCardView; any other root type
      // causes ClassCastException here, after all children were already found.
      return new CardAuctionBigBinding((MaterialCardView) rootView, acceptBtn, auctionIv,
          bidBackgroundView, bidsTv, businessLogoIv, carsTv, countryIv, currencyTv, descriptionTv,
          divider, endedAuctionTv, favouriteButton, imageLoaderIv, infoTv, priceGroup, priceTv,
          refundTv, relistItemTv, timerTv, titleTv, upgradeTV, view, viewsTv, watermarkIv);
    }
    // Converts the failing ID to its resource name, so a missing price text view yields a message
    // ending in id/priceTv, and no binding object is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
