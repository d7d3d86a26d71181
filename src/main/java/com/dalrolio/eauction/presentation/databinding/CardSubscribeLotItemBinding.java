/*
 * Gives typed access to the card_subscribe_lot_item layout: the card root, an image inside a
 * nested card, a favourite icon, a divider, and texts for lot, title, description, price and
 * currency, plus a detail row. inflate creates the view tree and hands its root to bind. bind
 * looks up ten children in declaration order and builds the binding only if all are found. It
 * follows the lot item binding but drops the second divider, the detail and winning-bid texts,
 * adds favouriteIv, and binds videDetailRl as a RelativeLayout. A missing child makes bind throw
 * with that child's resource name.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class CardSubscribeLotItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView descriptionInfoTv;

  @NonNull
  public final View divider1;

  /**
   * An ImageView looked up between divider1 and imageCv; only this binding of the two lot cards
   * requires it.
   */
  @NonNull
  public final ImageView favouriteIv;

  @NonNull
  public final MaterialCardView imageCv;

  @NonNull
  public final AppCompatImageView imageIv;

  @NonNull
  public final TextView lotTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed RelativeLayout here, unlike the ConstraintLayout of the same id in CardLotItemBinding;
   * the layout must use this class or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout videDetailRl;

  private CardSubscribeLotItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMain, @NonNull TextView currencyTv,
      @NonNull TextView descriptionInfoTv, @NonNull View divider1, @NonNull ImageView favouriteIv,
      @NonNull MaterialCardView imageCv, @NonNull AppCompatImageView imageIv,
      @NonNull TextView lotTv, @NonNull TextView priceTv, @NonNull TextView titleTv,
      @NonNull RelativeLayout videDetailRl) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.currencyTv = currencyTv;
    this.descriptionInfoTv = descriptionInfoTv;
    this.divider1 = divider1;
    this.favouriteIv = favouriteIv;
    this.imageCv = imageCv;
    this.imageIv = imageIv;
    this.lotTv = lotTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.videDetailRl = videDetailRl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSubscribeLotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSubscribeLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is not attached to by the inflater; addView below
    // does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_subscribe_lot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSubscribeLotItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // cardMain is the root cast directly; a root of any other class fails before the first
      // lookup.
      MaterialCardView cardMain = (MaterialCardView) rootView;

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.descriptionInfoTv;
      TextView descriptionInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfoTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Plain View, so this step checks presence only.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.favouriteIv;
      ImageView favouriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIv == null) {
        break missingId;
      }

      id = R.id.imageCv;
      MaterialCardView imageCv = ViewBindings.findChildViewById(rootView, id);
      if (imageCv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      AppCompatImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.lotTv;
      TextView lotTv = ViewBindings.findChildViewById(rootView, id);
      if (lotTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.videDetailRl;
      RelativeLayout videDetailRl = ViewBindings.findChildViewById(rootView, id);
      if (videDetailRl == null) {
        break missingId;
      }

      // The root is passed twice, filling both the private rootView and the public cardMain.
      return new CardSubscribeLotItemBinding((MaterialCardView) rootView, cardMain, currencyTv,
          descriptionInfoTv, divider1, favouriteIv, imageCv, imageIv, lotTv, priceTv, titleTv,
          videDetailRl);
    }
    // With favouriteIv absent, the three lookups before it succeed and the message names
    // R.id.favouriteIv, even if later children are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
