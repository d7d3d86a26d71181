/*
 * Holds typed references to the four views of R.layout.fragment_auction_detail_general: a list, a
 * toolbar, a progress bar and its surrounding layout, all under a ConstraintLayout root. inflate
 * passes the inflated root to bind, which resolves the IDs in order and either builds the instance
 * or throws naming the first missing ID.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentAuctionDetailGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView detailsRv;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  private FragmentAuctionDetailGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView detailsRv, @NonNull MaterialToolbar mainToolbar,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.detailsRv = detailsRv;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionDetailGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionDetailGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auction_detail_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionDetailGeneralBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. If progressBar is absent, id holds R.id.progressBar when the
    // block is left and the message names it, even if progressLayout is missing as well.
    missingId: {
      id = R.id.detailsRv;
      RecyclerView detailsRv = ViewBindings.findChildViewById(rootView, id);
      if (detailsRv == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a root of another class fails
      // here with a ClassCastException rather than a missing-view message.
      return new FragmentAuctionDetailGeneralBinding((ConstraintLayout) rootView, detailsRv,
          mainToolbar, progressBar, progressLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
