/*
 * Wraps one row of the user's offers list, giving typed references to its ten child views so code
 * filling each row needs no repeated id lookups. Rows are created either by inflate, which builds
 * the tree from the layout and then binds, or by bind on an existing row root. bind checks each id
 * in turn and throws naming the first absent view. The binding only stores the references it found
 * and has no behavior of its own.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrolio.eauction.presentation.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_my_offers: one offer of the user, with its auction, amount, state, action and withdraw views.
 */
public final class ItemMyOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView auctionCatTv;

  @NonNull
  public final ImageView auctionItemIv;

  @NonNull
  public final TextView auctionSubTitleTv;

  @NonNull
  public final TextView auctionTitleTv;

  @NonNull
  public final TextView offerInfoTv;

  @NonNull
  public final TextView offersTv;

  /**
   * The only ProgressBar among the fields. bind casts the looked-up view to this class, so a view
   * of another class under this id throws ClassCastException.
   */
  @NonNull
  public final ProgressBar tempLoading;

  @NonNull
  public final ImageView withdrawIv;

  @NonNull
  public final TextView withdrawOfferTv;

  /**
   * Private, so the only caller is bind, after every reference has passed its null check.
   */
  private ItemMyOffersBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionBtn, @NonNull TextView auctionCatTv, @NonNull ImageView auctionItemIv, @NonNull TextView auctionSubTitleTv, @NonNull TextView auctionTitleTv, @NonNull TextView offerInfoTv, @NonNull TextView offersTv, @NonNull ProgressBar tempLoading, @NonNull ImageView withdrawIv, @NonNull TextView withdrawOfferTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.auctionCatTv = auctionCatTv;
    this.auctionItemIv = auctionItemIv;
    this.auctionSubTitleTv = auctionSubTitleTv;
    this.auctionTitleTv = auctionTitleTv;
    this.offerInfoTv = offerInfoTv;
    this.offersTv = offersTv;
    this.tempLoading = tempLoading;
    this.withdrawIv = withdrawIv;
    this.withdrawOfferTv = withdrawOfferTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only provides layout
    // params. The addView below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOffersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical id order. That order decides which name the error reports when
      // several views are absent.
      id = R.id.actionBtn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.auctionCatTv;
      TextView auctionCatTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionCatTv == null) {
        break missingId;
      }

      id = R.id.auctionItemIv;
      ImageView auctionItemIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.offerInfoTv;
      TextView offerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoTv == null) {
        break missingId;
      }

      id = R.id.offersTv;
      TextView offersTv = ViewBindings.findChildViewById(rootView, id);
      if (offersTv == null) {
        break missingId;
      }

      id = R.id.tempLoading;
      ProgressBar tempLoading = ViewBindings.findChildViewById(rootView, id);
      if (tempLoading == null) {
        break missingId;
      }

      id = R.id.withdrawIv;
      ImageView withdrawIv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawIv == null) {
        break missingId;
      }

      id = R.id.withdrawOfferTv;
      TextView withdrawOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawOfferTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ConstraintLayout.
      return new ItemMyOffersBinding((ConstraintLayout) rootView, actionBtn, auctionCatTv, auctionItemIv, auctionSubTitleTv, auctionTitleTv, offerInfoTv, offersTv, tempLoading, withdrawIv, withdrawOfferTv);
    }
    // Example: with only tempLoading and withdrawIv missing, seven checks pass and tempLoading
    // breaks out eighth, so the message names tempLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
