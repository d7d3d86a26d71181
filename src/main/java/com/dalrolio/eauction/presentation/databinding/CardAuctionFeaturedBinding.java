/*
 * Holds typed references to the views of the card_auction_featured layout, so callers can read
 * them as fields instead of searching by id. Either inflate overload turns the layout into a view
 * tree and passes its root to bind. bind looks up every required child, fails on the first absent
 * one, and otherwise hands them all to the private constructor. The root must be a
 * MaterialCardView, which getRoot returns. After construction every field is final and non-null,
 * so callers fill the card by writing to fields such as titleTv, priceTv or timerTv.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.TimerView;

public final class CardAuctionFeaturedBinding implements ViewBinding {
  /**
   * The same card object that bind received, cast to MaterialCardView; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView acceptBtn;

  @NonNull
  public final ImageView auctionIv;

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
  public final TextView featuredTv;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final TextView infoTv;

  /**
   * A ConstraintLayout Group, which applies visibility changes to every view it references in the
   * layout, so setting it affects all of them together rather than one view.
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
   * TimerView is an app widget, so this field carries that subtype and its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final TimerView timerTv;

  /**
   * A ConstraintLayout Barrier has no content of its own; it positions itself from the views it
   * references.
   */
  @NonNull
  public final Barrier timerbarrier;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view;

  @NonNull
  public final TextView viewsTv;

  @NonNull
  public final ImageView watermarkIv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument was found; the parameters arrive in the same order as the lookups in bind.
   */
  private CardAuctionFeaturedBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView acceptBtn, @NonNull ImageView auctionIv,
      @NonNull View bidBackgroundView, @NonNull TextView bidsTv,
      @NonNull ImageView businessLogoIv, @NonNull TextView carsTv, @NonNull ImageView countryIv,
      @NonNull TextView currencyTv, @NonNull TextView descriptionTv, @NonNull View divider,
      @NonNull TextView endedAuctionTv, @NonNull ImageView favouriteButton,
      @NonNull TextView featuredTv, @NonNull ImageView imageLoaderIv, @NonNull TextView infoTv,
      @NonNull Group priceGroup, @NonNull TextView priceTv, @NonNull TextView refundTv,
      @NonNull TextView relistItemTv, @NonNull TimerView timerTv, @NonNull Barrier timerbarrier,
      @NonNull TextView titleTv, @NonNull View view, @NonNull TextView viewsTv,
      @NonNull ImageView watermarkIv) {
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
    this.featuredTv = featuredTv;
    this.imageLoaderIv = imageLoaderIv;
    this.infoTv = infoTv;
    this.priceGroup = priceGroup;
    this.priceTv = priceTv;
    this.refundTv = refundTv;
    this.relistItemTv = relistItemTv;
    this.timerTv = timerTv;
    this.timerbarrier = timerbarrier;
    this.titleTv = titleTv;
    this.view = view;
    this.viewsTv = viewsTv;
    this.watermarkIv = watermarkIv;
  }

  /**
   * Returns the card passed to bind, typed as MaterialCardView instead of plain View, so card
   * properties can be set without a cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not resolved against
   * any container; use the three-argument form when a parent exists.
   */
  @NonNull
  public static CardAuctionFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAuctionFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that
    // attaching happens in the next step; passing parent still lets the root's layout attributes
    // be resolved against it.
    View root = inflater.inflate(R.layout.card_auction_featured, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing a required id fails right after inflation.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order, then builds the binding; it works on any
   * already inflated root, for example a reused item view, as long as that root is a
   * MaterialCardView holding all the ids.
   */
  @NonNull
  public static CardAuctionFeaturedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Worked example: if acceptBtn through carsTv are present but countryIv is not, id holds
    // R.id.countryIv when the break fires, so the exception names countryIv and no later child is
    // looked up at all.
    missingId: {
      // id is assigned before every lookup, not after, so it always matches the view that was just
      // found missing.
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

      id = R.id.featuredTv;
      TextView featuredTv = ViewBindings.findChildViewById(rootView, id);
      if (featuredTv == null) {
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

      id = R.id.timerbarrier;
      Barrier timerbarrier = ViewBindings.findChildViewById(rootView, id);
      if (timerbarrier == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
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

      // The cast is not checked beforehand: a root of another type throws ClassCastException here
      // instead of the missing-view exception, and only after all lookups have passed.
      return new CardAuctionFeaturedBinding((MaterialCardView) rootView, acceptBtn, auctionIv,
          bidBackgroundView, bidsTv, businessLogoIv, carsTv, countryIv, currencyTv, descriptionTv,
          divider, endedAuctionTv, favouriteButton, featuredTv, imageLoaderIv, infoTv, priceGroup,
          priceTv, refundTv, relistItemTv, timerTv, timerbarrier, titleTv, view, viewsTv,
          watermarkIv);
    }
    // Reached only by a break; getResourceName gives the package:id/name form of the id, which
    // makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null being returned, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
