/*
 * Binds the view_live_auction_section_title layout, a ConstraintLayout root whose one required
 * child is titleTv. With a single lookup, bind checks it directly instead of using a labelled
 * block, and throws NullPointerException naming the id when it is absent.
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

public final class ViewLiveAuctionSectionTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private ViewLiveAuctionSectionTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAuctionSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAuctionSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; addView attaches it, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_auction_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAuctionSectionTitleBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing id is always this one.
    int id = R.id.titleTv;
    TextView titleTv = ViewBindings.findChildViewById(rootView, id);
    if (titleTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a wrong root type shows up as ClassCastException only
    // once titleTv exists.
    return new ViewLiveAuctionSectionTitleBinding((ConstraintLayout) rootView, titleTv);
  }
}
