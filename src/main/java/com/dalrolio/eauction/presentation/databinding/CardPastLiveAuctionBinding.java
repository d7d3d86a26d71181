/*
 * Binds the card_past_live_auction layout, a MaterialCardView root, to fifteen typed references.
 * These are images for the auction, loader, play button and watermark; three ConstraintLayout
 * containers; text views for lots, price, start, time length, title and total bids; a tint view;
 * and cardMain. A binding is created through inflate, which inflates and delegates, or directly
 * through bind on an existing root. bind performs fourteen id lookups in the order the fields are
 * declared and casts the root into cardMain between the second and third. Any absent child stops
 * the process with an exception naming it, so no binding with a null field is returned.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class CardPastLiveAuctionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView auctionIv;

  /**
   * Typed as ConstraintLayout; a different view class under R.id.bidBackgroundView makes bind
   * throw ClassCastException rather than report a missing id.
   */
  @NonNull
  public final ConstraintLayout bidBackgroundView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final TextView lotsTv;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView startAuctionTv;

  @NonNull
  public final TextView timeLengthTv;

  /**
   * Plain View, so only its presence is checked, never its class.
   */
  @NonNull
  public final View tintView;

  @NonNull
  public final ConstraintLayout titleRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalbidsTv;

  @NonNull
  public final ImageView watermarkIv;

  private CardPastLiveAuctionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView auctionIv, @NonNull ConstraintLayout bidBackgroundView,
      @NonNull MaterialCardView cardMain, @NonNull ImageView imageLoaderIv,
      @NonNull TextView lotsTv, @NonNull ConstraintLayout mainCl, @NonNull ImageView playIv,
      @NonNull TextView priceTv, @NonNull TextView startAuctionTv, @NonNull TextView timeLengthTv,
      @NonNull View tintView, @NonNull ConstraintLayout titleRl, @NonNull TextView titleTv,
      @NonNull TextView totalbidsTv, @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.auctionIv = auctionIv;
    this.bidBackgroundView = bidBackgroundView;
    this.cardMain = cardMain;
    this.imageLoaderIv = imageLoaderIv;
    this.lotsTv = lotsTv;
    this.mainCl = mainCl;
    this.playIv = playIv;
    this.priceTv = priceTv;
    this.startAuctionTv = startAuctionTv;
    this.timeLengthTv = timeLengthTv;
    this.tintView = tintView;
    this.titleRl = titleRl;
    this.titleTv = titleTv;
    this.totalbidsTv = totalbidsTv;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPastLiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller is responsible for adding the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPastLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params, and attaching happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_past_live_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPastLiveAuctionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.auctionIv;
      // The first lookup runs before the root is cast, so a missing auctionIv is reported even
      // when the root is of the wrong type.
      ImageView auctionIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionIv == null) {
        break missingId;
      }

      id = R.id.bidBackgroundView;
      ConstraintLayout bidBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (bidBackgroundView == null) {
        break missingId;
      }

      // The cast sits in declaration order, so a non-MaterialCardView root fails here only after
      // auctionIv and bidBackgroundView have both been found.
      MaterialCardView cardMain = (MaterialCardView) rootView;

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.lotsTv;
      TextView lotsTv = ViewBindings.findChildViewById(rootView, id);
      if (lotsTv == null) {
        break missingId;
      }

      id = R.id.mainCl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.startAuctionTv;
      TextView startAuctionTv = ViewBindings.findChildViewById(rootView, id);
      if (startAuctionTv == null) {
        break missingId;
      }

      id = R.id.timeLengthTv;
      TextView timeLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (timeLengthTv == null) {
        break missingId;
      }

      id = R.id.tintView;
      // A View target cannot fail on type, so this step fails only on absence.
      View tintView = ViewBindings.findChildViewById(rootView, id);
      if (tintView == null) {
        break missingId;
      }

      id = R.id.titleRl;
      ConstraintLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalbidsTv;
      TextView totalbidsTv = ViewBindings.findChildViewById(rootView, id);
      if (totalbidsTv == null) {
        break missingId;
      }

      id = R.id.watermarkIv;
      ImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      // The root fills both the private rootView and the public cardMain.
      return new CardPastLiveAuctionBinding((MaterialCardView) rootView, auctionIv,
          bidBackgroundView, cardMain, imageLoaderIv, lotsTv, mainCl, playIv, priceTv,
          startAuctionTv, timeLengthTv, tintView, titleRl, titleTv, totalbidsTv, watermarkIv);
    }
    // If tintView is the only absent child, the nine lookups before it succeed, the break leaves
    // id at R.id.tintView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
