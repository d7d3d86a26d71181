/*
 * Binds the featured section title layout, exposing its ConstraintLayout root twice (as getRoot
 * and as layoutFeatured) along with one title TextView. inflate builds the tree from
 * R.layout.view_auction_section_featured_title and hands it to bind. bind casts the root, looks up
 * titleTv, and either returns the binding or throws a NullPointerException that names titleTv.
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

public final class ViewAuctionSectionFeaturedTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutFeatured;

  @NonNull
  public final TextView titleTv;

  private ViewAuctionSectionFeaturedTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFeatured, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.layoutFeatured = layoutFeatured;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuctionSectionFeaturedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuctionSectionFeaturedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root rather than the parent. Attaching is done only by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_auction_section_featured_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuctionSectionFeaturedTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its ID.
    int id;
    missingId: {
      // layoutFeatured is the root itself rather than a looked-up child, so it is never reported
      // missing. A root that is not a ConstraintLayout throws a ClassCastException here, before
      // any lookup.
      ConstraintLayout layoutFeatured = (ConstraintLayout) rootView;

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      // This is the only possible break, so id is always R.id.titleTv when the error path runs.
      if (titleTv == null) {
        break missingId;
      }

      return new ViewAuctionSectionFeaturedTitleBinding((ConstraintLayout) rootView,
          layoutFeatured, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
