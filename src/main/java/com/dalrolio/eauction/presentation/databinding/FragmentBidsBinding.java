/*
 * Binds the bids screen's views over a ConstraintLayout root: a toolbar, a RecyclerView, a swipe
 * refresh container, a progress bar and a no-result text. inflate builds the tree and passes it to
 * bind, which finds the five children in order. bind creates the instance only when all five
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

@SuppressWarnings("all")
public final class FragmentBidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bidsProgressBar;

  @NonNull
  public final RecyclerView bidsRv;

  @NonNull
  public final MaterialToolbar bidsToolbar;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reachable only from bind, so every field is known to be non-null.
   */
  private FragmentBidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bidsProgressBar, @NonNull RecyclerView bidsRv,
      @NonNull MaterialToolbar bidsToolbar, @NonNull TextView noResultTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bidsProgressBar = bidsProgressBar;
    this.bidsRv = bidsRv;
    this.bidsToolbar = bidsToolbar;
    this.noResultTv = noResultTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBidsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout params, and
    // attaching follows below only when asked, which then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBidsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bidsProgressBar;
      ProgressBar bidsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bidsProgressBar == null) {
        break missingId;
      }

      id = R.id.bidsRv;
      RecyclerView bidsRv = ViewBindings.findChildViewById(rootView, id);
      if (bidsRv == null) {
        break missingId;
      }

      id = R.id.bidsToolbar;
      MaterialToolbar bidsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bidsToolbar == null) {
        break missingId;
      }

      id = R.id.noResultTv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException even though every child was found.
      return new FragmentBidsBinding((ConstraintLayout) rootView, bidsProgressBar, bidsRv,
          bidsToolbar, noResultTv, swipeRefreshLayout);
    }
    // Converts the numeric id of the missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
