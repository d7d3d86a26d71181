/*
 * Gives typed references to the views of the search-by-lot layout, so callers can read the text
 * field and wire the search button without lookups. The inflate overloads create the tree and pass
 * it to bind; callers may also bind an existing tree directly. bind finds all five required
 * children in a fixed order and throws with the first missing view's resource name, creating the
 * instance only when none are missing.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSearchByLotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialToolbar searchByLotToolbar;

  @NonNull
  public final TextInputEditText searchEt;

  @NonNull
  public final MaterialButton searchForLotBtn;

  @NonNull
  public final TextInputLayout searchTextInput;

  /**
   * Private so bind is the only creator, which means every stored view has already been checked
   * for null.
   */
  private FragmentSearchByLotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull MaterialToolbar searchByLotToolbar,
      @NonNull TextInputEditText searchEt, @NonNull MaterialButton searchForLotBtn,
      @NonNull TextInputLayout searchTextInput) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.searchByLotToolbar = searchByLotToolbar;
    this.searchEt = searchEt;
    this.searchForLotBtn = searchForLotBtn;
    this.searchTextInput = searchTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByLotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree stays detached and takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByLotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent only supplies layout parameters, and attaching happens below when
    // it is asked for.
    View root = inflater.inflate(R.layout.fragment_search_by_lot, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByLotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still naming the lookup that failed; finishing it returns
    // the binding instead.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchByLotToolbar;
      MaterialToolbar searchByLotToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchByLotToolbar == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextInputEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchForLotBtn;
      MaterialButton searchForLotBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchForLotBtn == null) {
        break missingId;
      }

      id = R.id.searchTextInput;
      TextInputLayout searchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSearchByLotBinding((ConstraintLayout) rootView, progressBar,
          searchByLotToolbar, searchEt, searchForLotBtn, searchTextInput);
    }
    // Runs only after a break and turns the failed ID into its package:id/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
