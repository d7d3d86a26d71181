/*
 * Binds layout_bid_now: a LinearLayout root with two MaterialButtons and two TextViews. inflate
 * creates the view tree and calls bind. bind looks up the four children in order and exposes the
 * root both through getRoot and as bidNowLl. The first missing child stops binding with a
 * NullPointerException that names its id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class LayoutBidNowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bidNowBtn;

  /**
   * Same object as rootView. bind casts the root, since findChildViewById searches only below it.
   */
  @NonNull
  public final LinearLayout bidNowLl;

  @NonNull
  public final MaterialButton buyNowBtn;

  /**
   * Required TextView; its field name matches the layout id R.id.minumumIncrementTv, which bind
   * looks up.
   */
  @NonNull
  public final TextView minumumIncrementTv;

  @NonNull
  public final TextView reviewTv;

  private LayoutBidNowBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bidNowBtn,
      @NonNull LinearLayout bidNowLl, @NonNull MaterialButton buyNowBtn,
      @NonNull TextView minumumIncrementTv, @NonNull TextView reviewTv) {
    this.rootView = rootView;
    this.bidNowBtn = bidNowBtn;
    this.bidNowLl = bidNowLl;
    this.buyNowBtn = buyNowBtn;
    this.minumumIncrementTv = minumumIncrementTv;
    this.reviewTv = reviewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBidNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBidNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params. attachToParent then adds
    // the view by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_bid_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBidNowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order: bidNowBtn, buyNowBtn, minumumIncrementTv, reviewTv. Each id is stored before
    // its lookup, so with buyNowBtn and reviewTv both missing, the break leaves id at
    // R.id.buyNowBtn.
    missingId: {
      id = R.id.bidNowBtn;
      MaterialButton bidNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (bidNowBtn == null) {
        break missingId;
      }

      // This cast changes no id and cannot break. A root that is not a LinearLayout throws
      // ClassCastException here, after bidNowBtn was already found.
      LinearLayout bidNowLl = (LinearLayout) rootView;

      id = R.id.buyNowBtn;
      MaterialButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      id = R.id.minumumIncrementTv;
      TextView minumumIncrementTv = ViewBindings.findChildViewById(rootView, id);
      if (minumumIncrementTv == null) {
        break missingId;
      }

      id = R.id.reviewTv;
      TextView reviewTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTv == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. The root is cast again and passed as both
      // rootView and bidNowLl.
      return new LayoutBidNowBinding((LinearLayout) rootView, bidNowBtn, bidNowLl, buyNowBtn,
          minumumIncrementTv, reviewTv);
    }
    // Converts the id left by the break into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
