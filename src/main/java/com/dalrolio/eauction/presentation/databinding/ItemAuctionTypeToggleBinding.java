/*
 * Binds the item_auction_type_toggle layout, exposing its one MaterialButton auctionTypeBtn with
 * the ConstraintLayout root. inflate builds the views and passes the root to bind, which finds the
 * button by id or throws a NullPointerException naming it.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class ItemAuctionTypeToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton auctionTypeBtn;

  /**
   * Only bind calls this, after the button lookup succeeded, so auctionTypeBtn is never null.
   */
  private ItemAuctionTypeToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton auctionTypeBtn) {
    this.rootView = rootView;
    this.auctionTypeBtn = auctionTypeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionTypeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionTypeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. A true attachToParent then adds it
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_type_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionTypeToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so the failure path can name it if the button is missing.
      id = R.id.auctionTypeBtn;
      MaterialButton auctionTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ItemAuctionTypeToggleBinding((ConstraintLayout) rootView, auctionTypeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
