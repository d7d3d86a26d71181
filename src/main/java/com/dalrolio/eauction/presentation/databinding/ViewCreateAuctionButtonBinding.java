/*
 * Binds the view_create_auction_button layout to typed fields for its ConstraintLayout root and
 * three MaterialButton children. Either inflate overload inflates the layout, optionally adds it
 * to a parent, then hands the root to bind. bind looks up each button by id and builds the binding
 * only when all three are found; otherwise it throws with the missing id's resource name.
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

public final class ViewCreateAuctionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout createAuctionBtn;

  @NonNull
  public final MaterialButton createAuctionClosed;

  @NonNull
  public final MaterialButton createAuctionOpen;

  @NonNull
  public final MaterialButton createAuctionOpenClose;

  private ViewCreateAuctionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createAuctionBtn, @NonNull MaterialButton createAuctionClosed,
      @NonNull MaterialButton createAuctionOpen, @NonNull MaterialButton createAuctionOpenClose) {
    this.rootView = rootView;
    this.createAuctionBtn = createAuctionBtn;
    this.createAuctionClosed = createAuctionClosed;
    this.createAuctionOpen = createAuctionOpen;
    this.createAuctionOpenClose = createAuctionOpenClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreateAuctionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreateAuctionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterward; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_create_auction_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreateAuctionButtonBinding bind(@NonNull View rootView) {

    // Assumes the layout's root is a ConstraintLayout; any other root type throws
    // ClassCastException.
    ConstraintLayout root = (ConstraintLayout) rootView;
    int id;
    // id is set before each lookup, so on break it names the first missing view, checked in the
    // order Closed, Open, OpenClose.
    missingId: {
      id = R.id.createAuctionClosed;

      MaterialButton createAuctionClosed = ViewBindings.findChildViewById(rootView, id);

      if (createAuctionClosed == null) {
        break missingId;
      }

      id = R.id.createAuctionOpen;

      MaterialButton createAuctionOpen = ViewBindings.findChildViewById(rootView, id);

      if (createAuctionOpen == null) {
        break missingId;
      }

      id = R.id.createAuctionOpenClose;

      MaterialButton createAuctionOpenClose = ViewBindings.findChildViewById(rootView, id);

      if (createAuctionOpenClose == null) {
        break missingId;
      }

      return new ViewCreateAuctionButtonBinding((ConstraintLayout) rootView, root, createAuctionClosed,
          createAuctionOpen, createAuctionOpenClose);
    }

    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
