/*
 * Binds the auction section title layout, which has a ConstraintLayout root, a title TextView and
 * a MaterialButton. The root is also exposed as layoutAllBusiness. inflate builds the tree from
 * R.layout.view_auction_section_title and passes it to bind. bind casts the root, finds seeAllTv
 * and then titleTv, throws a NullPointerException naming the first one not found, and otherwise
 * returns the binding.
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

public final class ViewAuctionSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAllBusiness;

  @NonNull
  public final MaterialButton seeAllTv;

  @NonNull
  public final TextView titleTv;

  private ViewAuctionSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAllBusiness, @NonNull MaterialButton seeAllTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.layoutAllBusiness = layoutAllBusiness;
    this.seeAllTv = seeAllTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuctionSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuctionSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself. If attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_auction_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuctionSectionTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is reused as layoutAllBusiness without a lookup. If the root is not a
      // ConstraintLayout, the cast throws a ClassCastException before either child is searched.
      ConstraintLayout layoutAllBusiness = (ConstraintLayout) rootView;

      id = R.id.seeAllTv;
      // seeAllTv is held as a MaterialButton, so the view with this ID must be a MaterialButton or
      // a subclass of it.
      MaterialButton seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      // If seeAllTv was found but titleTv is not, the break leaves id at R.id.titleTv and the
      // message names titleTv.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewAuctionSectionTitleBinding((ConstraintLayout) rootView, layoutAllBusiness,
          seeAllTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
