/*
 * Binds the filter select layout, giving typed fields for a filter RecyclerView, a search field
 * and its input layout, and title and subtitle text over a ConstraintLayout root. Either inflate
 * overload inflates the layout and calls bind; bind can also be used alone on an inflated view, as
 * long as it holds all five child IDs.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentFilterSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final TextInputEditText searchEt;

  @NonNull
  public final TextInputLayout searchTextInputLayout;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances exist only through bind, so the five view fields are never null.
   */
  private FragmentFilterSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView filtersRv, @NonNull TextInputEditText searchEt,
      @NonNull TextInputLayout searchTextInputLayout, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.filtersRv = filtersRv;
    this.searchEt = searchEt;
    this.searchTextInputLayout = searchTextInputLayout;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root without adding it; adding
    // is done once, below.
    View root = inflater.inflate(R.layout.fragment_filter_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Lookups follow field order, so with searchEt and titleTv both missing the error names
    // searchEt, the second view searched.
    missingId: {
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

      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentFilterSelectBinding((ConstraintLayout) rootView, filtersRv, searchEt,
          searchTextInputLayout, subtitleTv, titleTv);
    }
    // Turns id into its full resource name for the message, for example naming titleTv when it was
    // the only view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
