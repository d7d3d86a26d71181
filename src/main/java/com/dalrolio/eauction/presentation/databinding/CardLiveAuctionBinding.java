/*
 * Gives typed access to the card_live_auction layout: the card itself, a loader image, the join
 * text, the live icon, the main image and the title. Both inflate overloads end in bind, which
 * resolves each child by id under the root before calling the private constructor. As a result, a
 * returned binding never holds a null field. It matches the home live-auction binding except for
 * the extra joinLiveAuctionTv text view, which bind checks between the loader image and the live
 * icon.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class CardLiveAuctionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final TextView joinLiveAuctionTv;

  @NonNull
  public final ImageView liveIc;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final TextView titleTv;

  private CardLiveAuctionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMain, @NonNull ImageView imageLoaderIv,
      @NonNull TextView joinLiveAuctionTv, @NonNull ImageView liveIc,
      @NonNull AppCompatImageView mainImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imageLoaderIv = imageLoaderIv;
    this.joinLiveAuctionTv = joinLiveAuctionTv;
    this.liveIc = liveIc;
    this.mainImg = mainImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the root is neither attached nor given a parent to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A false attach flag lets the parent shape the layout params without adding the view. Adding
    // happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_live_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveAuctionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // No lookup for cardMain: the root is cast directly, so a root of another type throws before
      // any child is checked.
      MaterialCardView cardMain = (MaterialCardView) rootView;

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.joinLiveAuctionTv;
      // Checked second, so when both imageLoaderIv and joinLiveAuctionTv are absent the exception
      // names imageLoaderIv.
      TextView joinLiveAuctionTv = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveAuctionTv == null) {
        break missingId;
      }

      id = R.id.liveIc;
      ImageView liveIc = ViewBindings.findChildViewById(rootView, id);
      if (liveIc == null) {
        break missingId;
      }

      id = R.id.mainImg;
      AppCompatImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed twice, filling both the private root and the public cardMain with one
      // view.
      return new CardLiveAuctionBinding((MaterialCardView) rootView, cardMain, imageLoaderIv,
          joinLiveAuctionTv, liveIc, mainImg, titleTv);
    }
    // For example, if only titleTv is missing, the four earlier lookups succeed and the message
    // carries the resource name of R.id.titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
