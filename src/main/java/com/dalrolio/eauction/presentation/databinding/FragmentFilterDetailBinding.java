/*
 * Binds the filter detail layout, exposing its toolbar, filter RecyclerView and a search field
 * with its TextInputLayout as typed fields on a ConstraintLayout root. Inflation goes through the
 * inflate overloads into bind, which looks up the four children in order and throws naming the
 * first one it cannot find.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentFilterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar filterDetailToolbar;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final TextInputEditText searchEt;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentFilterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar filterDetailToolbar, @NonNull RecyclerView filtersRv,
      @NonNull TextInputEditText searchEt, @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.filterDetailToolbar = filterDetailToolbar;
    this.filtersRv = filtersRv;
    this.searchEt = searchEt;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater never adds the
    // root; the branch below does it, which needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_filter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // If filterDetailToolbar is missing, the first check breaks out with id equal to
    // R.id.filterDetailToolbar and the other three are never searched.
    missingId: {
      id = R.id.filterDetailToolbar;
      MaterialToolbar filterDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterDetailToolbar == null) {
        break missingId;
      }

      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextInputEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      // Searched last, so its absence is reported only when the other three views were all found.
      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      // The root passed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentFilterDetailBinding((ConstraintLayout) rootView, filterDetailToolbar,
          filtersRv, searchEt, searchTextInputLayout);
    }
    // id is set on every path into this point, since only a break after an assignment reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
