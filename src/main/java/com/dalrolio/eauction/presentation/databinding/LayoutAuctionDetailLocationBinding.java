/*
 * Binds layout_auction_detail_location: a ConstraintLayout root with a title, a location text and
 * a pin image. bind takes the root as locationCl and then looks up the three children by id. It
 * returns a complete binding or throws a NullPointerException naming the first child that is
 * absent.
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

import com.dalrolio.eauction.presentation.R;

public final class LayoutAuctionDetailLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. Because the id lookup does not match the root itself, this field
   * comes from a cast.
   */
  @NonNull
  public final ConstraintLayout locationCl;

  @NonNull
  public final TextView locationTitleTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView pinIm;

  private LayoutAuctionDetailLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout locationCl, @NonNull TextView locationTitleTv,
      @NonNull TextView locationTv, @NonNull ImageView pinIm) {
    this.rootView = rootView;
    this.locationCl = locationCl;
    this.locationTitleTv = locationTitleTv;
    this.locationTv = locationTv;
    this.pinIm = pinIm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionDetailLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionDetailLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching is done afterward by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_auction_detail_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionDetailLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before id is first assigned. That is allowed because no break occurs until
      // a lookup has set id, which keeps id definitely assigned at every break.
      ConstraintLayout locationCl = (ConstraintLayout) rootView;

      // Checks run locationTitleTv, then locationTv, then pinIm. If locationTv and pinIm are both
      // missing, only locationTv is reported.
      id = R.id.locationTitleTv;
      TextView locationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTitleTv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.pinIm;
      ImageView pinIm = ViewBindings.findChildViewById(rootView, id);
      if (pinIm == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView and locationCl refer to the same
      // ConstraintLayout.
      return new LayoutAuctionDetailLocationBinding((ConstraintLayout) rootView, locationCl,
          locationTitleTv, locationTv, pinIm);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
