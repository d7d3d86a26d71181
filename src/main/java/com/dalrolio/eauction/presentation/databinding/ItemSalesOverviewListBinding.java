/*
 * Gives typed access to the views of the item_sales_overview_list layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up each of the eleven ids and calls the private constructor, or throws on
 * the first missing id. The root must be a ConstraintLayout, and getRoot returns it with that
 * type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

public final class ItemSalesOverviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView IconIv;

  @NonNull
  public final ImageView IconViewDetail;

  @NonNull
  public final TextView auctionCatTv;

  @NonNull
  public final ShapeableImageView auctionItemIv;

  @NonNull
  public final TextView auctionSubTitleTv;

  @NonNull
  public final TextView auctionTitleTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView listedForTv;

  @NonNull
  public final TextView offersTv;

  @NonNull
  public final TextView upgradeSaleTV;

  @NonNull
  public final TextView viewDetailTv;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ItemSalesOverviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IconIv, @NonNull ImageView IconViewDetail,
      @NonNull TextView auctionCatTv, @NonNull ShapeableImageView auctionItemIv,
      @NonNull TextView auctionSubTitleTv, @NonNull TextView auctionTitleTv,
      @NonNull View divider1, @NonNull TextView listedForTv, @NonNull TextView offersTv,
      @NonNull TextView upgradeSaleTV, @NonNull TextView viewDetailTv) {
    this.rootView = rootView;
    this.IconIv = IconIv;
    this.IconViewDetail = IconViewDetail;
    this.auctionCatTv = auctionCatTv;
    this.auctionItemIv = auctionItemIv;
    this.auctionSubTitleTv = auctionSubTitleTv;
    this.auctionTitleTv = auctionTitleTv;
    this.divider1 = divider1;
    this.listedForTv = listedForTv;
    this.offersTv = offersTv;
    this.upgradeSaleTV = upgradeSaleTV;
    this.viewDetailTv = viewDetailTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is not attached and the layout_ attributes on the layout's root
   * produce no layout params.
   */
  @NonNull
  public static ItemSalesOverviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesOverviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root and not the parent.
    // The addView below does any attaching.
    View root = inflater.inflate(R.layout.item_sales_overview_list, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesOverviewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order, with the capitalised names first. If several views are
      // missing, only the one reached first is reported.
      id = R.id.IconIv;
      ImageView IconIv = ViewBindings.findChildViewById(rootView, id);
      if (IconIv == null) {
        break missingId;
      }

      id = R.id.IconViewDetail;
      ImageView IconViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (IconViewDetail == null) {
        break missingId;
      }

      id = R.id.auctionCatTv;
      TextView auctionCatTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionCatTv == null) {
        break missingId;
      }

      id = R.id.auctionItemIv;
      ShapeableImageView auctionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemIv == null) {
        break missingId;
      }

      id = R.id.auctionSubTitleTv;
      TextView auctionSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionSubTitleTv == null) {
        break missingId;
      }

      id = R.id.auctionTitleTv;
      TextView auctionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionTitleTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.listedForTv;
      TextView listedForTv = ViewBindings.findChildViewById(rootView, id);
      if (listedForTv == null) {
        break missingId;
      }

      id = R.id.offersTv;
      TextView offersTv = ViewBindings.findChildViewById(rootView, id);
      if (offersTv == null) {
        break missingId;
      }

      id = R.id.upgradeSaleTV;
      TextView upgradeSaleTV = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSaleTV == null) {
        break missingId;
      }

      id = R.id.viewDetailTv;
      TextView viewDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every id was
      // found.
      return new ItemSalesOverviewListBinding((ConstraintLayout) rootView, IconIv, IconViewDetail,
          auctionCatTv, auctionItemIv, auctionSubTitleTv, auctionTitleTv, divider1, listedForTv,
          offersTv, upgradeSaleTV, viewDetailTv);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
