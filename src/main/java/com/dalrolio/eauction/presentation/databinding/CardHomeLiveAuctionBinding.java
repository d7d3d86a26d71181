/*
 * Gives typed access to the card_home_live_auction layout: the card, a loader image, the live
 * icon, the main image and the title. Both inflate overloads inflate the layout and pass its root
 * to bind. bind can also be called on a view inflated elsewhere. It resolves every child once and
 * builds the immutable binding only when all four are present; otherwise it throws.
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

public final class CardHomeLiveAuctionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final ImageView liveIc;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final TextView titleTv;

  private CardHomeLiveAuctionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMain, @NonNull ImageView imageLoaderIv,
      @NonNull ImageView liveIc, @NonNull AppCompatImageView mainImg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.imageLoaderIv = imageLoaderIv;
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
  public static CardHomeLiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout_ attributes
    // against, so they take effect only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHomeLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater builds layout params of the parent's type, while
    // attaching is left to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.card_home_live_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHomeLiveAuctionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root itself is cardMain, so no lookup is needed; a root that is not a MaterialCardView
      // fails here with ClassCastException.
      MaterialCardView cardMain = (MaterialCardView) rootView;

      id = R.id.imageLoaderIv;
      // findChildViewById is generic, so a view under this id of an incompatible type throws
      // ClassCastException on assignment instead of yielding null.
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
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

      return new CardHomeLiveAuctionBinding((MaterialCardView) rootView, cardMain, imageLoaderIv,
          liveIc, mainImg, titleTv);
    }
    // Reached only through a break, so id still holds the lookup that failed; a missing liveIc,
    // for example, gives a message ending in its id/liveIc entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
