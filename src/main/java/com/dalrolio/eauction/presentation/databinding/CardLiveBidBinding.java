/*
 * Binds the card_live_bid layout, whose root is a ConstraintLayout, to typed references for the
 * bid price text, the bidder number text, an inner ConstraintLayout and the you text. inflate
 * produces the root and delegates to bind. bind looks up the four children in order and builds the
 * binding only if each one is found. Unlike the card bindings beside it, no public field aliases
 * the root.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class CardLiveBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bidPriceTv;

  @NonNull
  public final TextView biderNoTv;

  /**
   * Typed as ConstraintLayout; the view found under R.id.relativeLayout must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView youTv;

  private CardLiveBidBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bidPriceTv,
      @NonNull TextView biderNoTv, @NonNull ConstraintLayout relativeLayout,
      @NonNull TextView youTv) {
    this.rootView = rootView;
    this.bidPriceTv = bidPriceTv;
    this.biderNoTv = biderNoTv;
    this.relativeLayout = relativeLayout;
    this.youTv = youTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLiveBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLiveBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.card_live_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLiveBidBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The root is not cast until the constructor call, so a root of another type passes all four
      // lookups and fails only at that final cast.
      id = R.id.bidPriceTv;
      TextView bidPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bidPriceTv == null) {
        break missingId;
      }

      id = R.id.biderNoTv;
      TextView biderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (biderNoTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.youTv;
      TextView youTv = ViewBindings.findChildViewById(rootView, id);
      if (youTv == null) {
        break missingId;
      }

      return new CardLiveBidBinding((ConstraintLayout) rootView, bidPriceTv, biderNoTv,
          relativeLayout, youTv);
    }
    // If youTv, the last lookup, is absent, the first three succeed and the thrown message names
    // R.id.youTv by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
