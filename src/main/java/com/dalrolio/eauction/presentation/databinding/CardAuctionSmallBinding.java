/*
 * Gives typed field access to the views of the card_auction_small layout. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id, stops at the first one
 * missing, and otherwise calls the private constructor with all of them. The root has to be a
 * MaterialCardView, which getRoot returns. Beside the main price and currency views it also binds
 * separate outbid and your-bid price and currency text views, each a required child.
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

public final class CardAuctionSmallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView auctionIv;

  @NonNull
  public final View bidBackgroundView;

  @NonNull
  public final TextView bidsTv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final TextView infoTv;

  /**
   * outbidCurrencyTv, outbidPriceTv, yourBidCurrencyTv and yourPriceTv are plain TextViews; bind
   * requires all four, so a layout lacking any of them cannot be bound.
   */
  @NonNull
  public final TextView outbidCurrencyTv;

  @NonNull
  public final TextView outbidPriceTv;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TimerView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yourBidCurrencyTv;

  @NonNull
  public final TextView yourPriceTv;

  /**
   * Only bind calls this, after each argument was found non-null; argument order follows the
   * lookup order in bind.
   */
  private CardAuctionSmallBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView auctionIv, @NonNull View bidBackgroundView, @NonNull TextView bidsTv,
      @NonNull TextView currencyTv, @NonNull TextView descriptionTv, @NonNull View divider,
      @NonNull ImageView favouriteButton, @NonNull TextView infoTv,
      @NonNull TextView outbidCurrencyTv, @NonNull TextView outbidPriceTv,
      @NonNull Group priceGroup, @NonNull TextView priceTv, @NonNull TimerView timerTv,
      @NonNull TextView titleTv, @NonNull TextView yourBidCurrencyTv,
      @NonNull TextView yourPriceTv) {
    this.rootView = rootView;
    this.auctionIv = auctionIv;
    this.bidBackgroundView = bidBackgroundView;
    this.bidsTv = bidsTv;
    this.currencyTv = currencyTv;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.favouriteButton = favouriteButton;
    this.infoTv = infoTv;
    this.outbidCurrencyTv = outbidCurrencyTv;
    this.outbidPriceTv = outbidPriceTv;
    this.priceGroup = priceGroup;
    this.priceTv = priceTv;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.yourBidCurrencyTv = yourBidCurrencyTv;
    this.yourPriceTv = yourPriceTv;
  }

  /**
   * Returns the same card that bind received, already typed as MaterialCardView.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout attributes on the root are not applied.
   */
  @NonNull
  public static CardAuctionSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAuctionSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching as a separate step, while parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.card_auction_small, parent, false);
    // A true value requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any inflated card_auction_small root, such as a reused item view; every lookup runs
   * again on each call.
   */
  @NonNull
  public static CardAuctionSmallBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Example: with auctionIv through infoTv present and outbidCurrencyTv absent, the ninth lookup
    // breaks with id equal to R.id.outbidCurrencyTv, and the remaining seven lookups are skipped.
    missingId: {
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

      id = R.id.favouriteButton;
      ImageView favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.outbidCurrencyTv;
      TextView outbidCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (outbidCurrencyTv == null) {
        break missingId;
      }

      id = R.id.outbidPriceTv;
      TextView outbidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (outbidPriceTv == null) {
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

      id = R.id.yourBidCurrencyTv;
      TextView yourBidCurrencyTv = ViewBindings.findChildViewById(rootView, id);
      if (yourBidCurrencyTv == null) {
        break missingId;
      }

      id = R.id.yourPriceTv;
      TextView yourPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yourPriceTv == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type raises ClassCastException, not the
      // missing-view message.
      return new CardAuctionSmallBinding((MaterialCardView) rootView, auctionIv, bidBackgroundView,
          bidsTv, currencyTv, descriptionTv, divider, favouriteButton, infoTv, outbidCurrencyTv,
          outbidPriceTv, priceGroup, priceTv, timerTv, titleTv, yourBidCurrencyTv, yourPriceTv);
    }
    // Only reached through a break, when id names the first missing child; getResourceName yields
    // its package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
