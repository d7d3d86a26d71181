/*
 * Binds the item_buy_now layout, whose root is a MaterialCardView, to typed references for its
 * twenty-one child views. These are texts, images, a custom TimerView and two ConstraintLayout
 * helpers. The two inflate overloads inflate the layout and pass the root to bind. bind looks up
 * every child by id in a fixed order, stops at the first one missing and throws with that id's
 * resource name. A binding therefore exists only when all of its views were found.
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

public final class ItemBuyNowBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the card so callers can use card methods
   * without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView auctionIv;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bidBackgroundView;

  @NonNull
  public final TextView bidsTv;

  @NonNull
  public final TextView carsTv;

  @NonNull
  public final ImageView countryIv;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Like bidBackgroundView, typed as plain View, so no subclass cast is applied to it.
   */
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
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references.
   */
  @NonNull
  public final Group priceGroup;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView refundTv;

  /**
   * The app's own TimerView type. If the view with this id is of another class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TimerView timerTv;

  /**
   * A Barrier is a non-drawing helper, but it is still a view with an id, so the layout must
   * contain it or bind throws.
   */
  @NonNull
  public final Barrier timerbarrier;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView viewsTv;

  @NonNull
  public final ImageView watermarkIv;

  /**
   * Private, so the only way to get an instance is through bind, and every field is non-null once
   * built.
   */
  private ItemBuyNowBinding(@NonNull MaterialCardView rootView, @NonNull ImageView auctionIv,
      @NonNull View bidBackgroundView, @NonNull TextView bidsTv, @NonNull TextView carsTv,
      @NonNull ImageView countryIv, @NonNull TextView currencyTv, @NonNull TextView descriptionTv,
      @NonNull View divider, @NonNull TextView endedAuctionTv, @NonNull ImageView favouriteButton,
      @NonNull TextView featuredTv, @NonNull ImageView imageLoaderIv, @NonNull TextView infoTv,
      @NonNull Group priceGroup, @NonNull TextView priceTv, @NonNull TextView refundTv,
      @NonNull TimerView timerTv, @NonNull Barrier timerbarrier, @NonNull TextView titleTv,
      @NonNull TextView viewsTv, @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.auctionIv = auctionIv;
    this.bidBackgroundView = bidBackgroundView;
    this.bidsTv = bidsTv;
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
    this.timerTv = timerTv;
    this.timerbarrier = timerbarrier;
    this.titleTv = titleTv;
    this.viewsTv = viewsTv;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens solely in the addView call below,
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyNowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order and the first miss breaks out. If several views are missing,
    // only the first is reported; for example, with both priceTv and viewsTv absent, the message
    // names priceTv.
    missingId: {
      id = R.id.auctionIv;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment. A view with the right id but the wrong class throws ClassCastException here
      // rather than returning null.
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

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemBuyNowBinding((MaterialCardView) rootView, auctionIv, bidBackgroundView, bidsTv,
          carsTv, countryIv, currencyTv, descriptionTv, divider, endedAuctionTv, favouriteButton,
          featuredTv, imageLoaderIv, infoTv, priceGroup, priceTv, refundTv, timerTv, timerbarrier,
          titleTv, viewsTv, watermarkIv);
    }
    // id still holds the last id attempted, which is the one that failed. getResourceName turns it
    // into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
