/*
 * Wraps the inflated fragment_active_sales_list layout and exposes its toolbar, list and loading
 * overlay as typed, non-null fields. Callers get an instance from inflate, which inflates the
 * layout and passes the result to bind. They can also call bind directly on a view inflated
 * elsewhere. bind resolves each child by id in a fixed order. Either every lookup succeeds and the
 * private constructor runs, or bind stops at the first absent view and throws.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentActiveSalesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar activeSalesToolbar;

  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final RecyclerView salesListRv;

  private FragmentActiveSalesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar activeSalesToolbar,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull RecyclerView salesListRv) {
    this.rootView = rootView;
    this.activeSalesToolbar = activeSalesToolbar;
    this.progressLayout = progressLayout;
    this.salesListRv = salesListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSalesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSalesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater only uses it to derive layout
    // params. Adding the view is done below, which means a true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.fragment_active_sales_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSalesListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break leaves it holding the id that was not
    // found. For example, a missing salesListRv leaves id as R.id.salesListRv.
    missingId: {
      id = R.id.activeSalesToolbar;
      MaterialToolbar activeSalesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesToolbar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.salesListRv;
      RecyclerView salesListRv = ViewBindings.findChildViewById(rootView, id);
      if (salesListRv == null) {
        break missingId;
      }

      return new FragmentActiveSalesListBinding((ConstraintLayout) rootView, activeSalesToolbar,
          binding_progressLayout, salesListRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
