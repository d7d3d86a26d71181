/*
 * Holds typed references to the views of the fragment_finalize_auction_price_break_down layout,
 * whose root is a ScrollView. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by id, wraps the priceBreakDownCl include in a
 * LayoutVatPriceBreakdownBinding, and passes everything to the private constructor. A failed
 * lookup ends bind with a NullPointerException naming the missing id, so no partly filled object
 * is ever returned.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentFinalizeAuctionPriceBreakDownBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Stores the binding built from the included layout rather than its root View, so callers reach
   * that layout's views through this field.
   */
  @NonNull
  public final LayoutVatPriceBreakdownBinding priceBreakDownCl;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded, and no public
   * field is null.
   */
  private FragmentFinalizeAuctionPriceBreakDownBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintLayout4,
      @NonNull LayoutVatPriceBreakdownBinding priceBreakDownCl, @NonNull TextView subtitleTv,
      @NonNull TextView textView7, @NonNull TextView titleTv, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.priceBreakDownCl = priceBreakDownCl;
    this.subtitleTv = subtitleTv;
    this.textView7 = textView7;
    this.titleTv = titleTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalizeAuctionPriceBreakDownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalizeAuctionPriceBreakDownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, so the parent here only supplies layout
    // params. Attaching happens below, which means a true flag with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_finalize_auction_price_break_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalizeAuctionPriceBreakDownBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.priceBreakDownCl;
      View priceBreakDownCl = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakDownCl == null) {
        break missingId;
      }
      // The include is found as a plain View and then handed to
      // LayoutVatPriceBreakdownBinding.bind before the remaining lookups run.
      LayoutVatPriceBreakdownBinding binding_priceBreakDownCl = LayoutVatPriceBreakdownBinding.bind(priceBreakDownCl);

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ScrollView; a root of any other class throws
      // ClassCastException here.
      return new FragmentFinalizeAuctionPriceBreakDownBinding((ScrollView) rootView,
          constraintLayout4, binding_priceBreakDownCl, subtitleTv, textView7, titleTv,
          totalPriceTv);
    }
    // Reached only through a break, so id still holds the resource that was not found. For
    // example, if subtitleTv is absent, id is R.id.subtitleTv, and textView7, titleTv and
    // totalPriceTv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
