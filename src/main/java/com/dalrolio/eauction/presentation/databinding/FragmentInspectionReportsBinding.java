/*
 * Binds the fragment_inspection_reports layout, a ConstraintLayout root with six required
 * children, to final typed fields. Either inflate overload creates the view tree and hands it to
 * bind. bind searches for each child in a fixed order and builds the object only once all six are
 * found. A caller that already holds the inflated view can call bind directly. The fields are
 * final, so the binding keeps referencing the same view objects for its whole lifetime.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentInspectionReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar inspectionReportsProgressBar;

  @NonNull
  public final RecyclerView inspectionReportsRv;

  @NonNull
  public final MaterialToolbar inspectionReportsToolbar;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the tree.
   */
  private FragmentInspectionReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar inspectionReportsProgressBar,
      @NonNull RecyclerView inspectionReportsRv,
      @NonNull MaterialToolbar inspectionReportsToolbar, @NonNull TextView noResultTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.inspectionReportsProgressBar = inspectionReportsProgressBar;
    this.inspectionReportsRv = inspectionReportsRv;
    this.inspectionReportsToolbar = inspectionReportsToolbar;
    this.noResultTv = noResultTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params and is never asked to attach.
    // Adding to parent below therefore happens once, only when attachToParent is true, and that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inspection_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionReportsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order. If both the app bar and the recycler view are absent,
      // the thrown message names appBarLayout, the first one checked.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.inspectionReportsProgressBar;
      ProgressBar inspectionReportsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportsProgressBar == null) {
        break missingId;
      }

      id = R.id.inspectionReportsRv;
      RecyclerView inspectionReportsRv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportsRv == null) {
        break missingId;
      }

      id = R.id.inspectionReportsToolbar;
      MaterialToolbar inspectionReportsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportsToolbar == null) {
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

      // The root is cast rather than searched for, so the layout's root itself must be a
      // ConstraintLayout.
      return new FragmentInspectionReportsBinding((ConstraintLayout) rootView, appBarLayout,
          inspectionReportsProgressBar, inspectionReportsRv, inspectionReportsToolbar, noResultTv,
          swipeRefreshLayout);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
