/*
 * Exposes the card_lot_item layout as a binding with typed fields for a lot card. These cover its
 * card root, an image inside a nested card, the lot, title, description, price, currency and
 * winning-bid texts, two dividers, and a detail row with its text. The inflate overloads inflate
 * the layout and pass its root to bind. bind resolves twelve children by id in a fixed sequence
 * and constructs the binding only when every one is present; otherwise it throws naming the first
 * absent id. cardMain is the root itself, not a looked-up child. All fields are final and set
 * once, so a binding keeps the views of one inflated layout for its whole life.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class CardLotItemBinding implements ViewBinding {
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

  @NonNull
  public final View divider2;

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

  @NonNull
  public final ConstraintLayout videDetailRl;

  @NonNull
  public final TextView viewDetailTv;

  @NonNull
  public final TextView winningBidTv;

  private CardLotItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardMain,
      @NonNull TextView currencyTv, @NonNull TextView descriptionInfoTv, @NonNull View divider1,
      @NonNull View divider2, @NonNull MaterialCardView imageCv, @NonNull AppCompatImageView imageIv,
      @NonNull TextView lotTv, @NonNull TextView priceTv, @NonNull TextView titleTv,
      @NonNull ConstraintLayout videDetailRl, @NonNull TextView viewDetailTv,
      @NonNull TextView winningBidTv) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.currencyTv = currencyTv;
    this.descriptionInfoTv = descriptionInfoTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imageCv = imageCv;
    this.imageIv = imageIv;
    this.lotTv = lotTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
    this.videDetailRl = videDetailRl;
    this.viewDetailTv = viewDetailTv;
    this.winningBidTv = winningBidTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching while still letting the parent shape layout
    // params; the explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_lot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLotItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // cardMain is the root cast directly; a root that is not a MaterialCardView throws
      // ClassCastException before any lookup runs.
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
      // With View as the target type no cast can fail, so this step fails only when the id is
      // absent.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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
      ConstraintLayout videDetailRl = ViewBindings.findChildViewById(rootView, id);
      if (videDetailRl == null) {
        break missingId;
      }

      id = R.id.viewDetailTv;
      TextView viewDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailTv == null) {
        break missingId;
      }

      id = R.id.winningBidTv;
      TextView winningBidTv = ViewBindings.findChildViewById(rootView, id);
      if (winningBidTv == null) {
        break missingId;
      }

      // The root fills both the private rootView and the public cardMain, so the two fields always
      // refer to one view.
      return new CardLotItemBinding((MaterialCardView) rootView, cardMain, currencyTv,
          descriptionInfoTv, divider1, divider2, imageCv, imageIv, lotTv, priceTv, titleTv,
          videDetailRl, viewDetailTv, winningBidTv);
    }
    // With only winningBidTv missing, the eleven earlier lookups succeed, the break leaves id at
    // R.id.winningBidTv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
