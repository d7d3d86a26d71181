/*
 * Binds the feed row that offers to request a new auction, giving callers its button and subtitle
 * through typed fields. inflate turns the layout into views and passes the root to bind. bind
 * looks up both ids in turn and either returns the binding or throws naming the absent view.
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

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

/**
 * Holds the views of item_new_auction (the "request a new auction" row of the feed), whose root is
 * a ConstraintLayout.
 */
public final class ItemNewAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton requestNewAuctionBtn;

  @NonNull
  public final TextView subtitleTv;

  /**
   * Private, so instances come only from bind, after both lookups returned non-null views.
   */
  private ItemNewAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton requestNewAuctionBtn, @NonNull TextView subtitleTv) {
    this.rootView = rootView;
    this.requestNewAuctionBtn = requestNewAuctionBtn;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params. Attaching happens below only when asked, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewAuctionBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup that just ran, so the error names the first view not found.
    missingId: {
      id = R.id.requestNewAuctionBtn;
      MaterialButton requestNewAuctionBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestNewAuctionBtn == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view given to bind is not a
      // ConstraintLayout.
      return new ItemNewAuctionBinding((ConstraintLayout) rootView, requestNewAuctionBtn,
          subtitleTv);
    }
    // If both views are absent, the button is reported, since its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
