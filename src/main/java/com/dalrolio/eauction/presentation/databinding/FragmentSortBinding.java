/*
 * Binds the sort screen layout, which holds a toolbar and a RecyclerView under a LinearLayout
 * root. Each inflate path ends in bind, which finds the list first and then the toolbar. The
 * binding is built only if both exist; otherwise an exception names the first id that was missing.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSortBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots of the other bindings, so getRoot
   * returns a LinearLayout too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sortRv;

  @NonNull
  public final MaterialToolbar sortToolbar;

  private FragmentSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sortRv,
      @NonNull MaterialToolbar sortToolbar) {
    this.rootView = rootView;
    this.sortRv = sortRv;
    this.sortToolbar = sortToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attachToParent
    // true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // sortRv is checked before sortToolbar, so when both are missing the message names sortRv.
      id = R.id.sortRv;
      RecyclerView sortRv = ViewBindings.findChildViewById(rootView, id);
      if (sortRv == null) {
        break missingId;
      }

      id = R.id.sortToolbar;
      MaterialToolbar sortToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sortToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentSortBinding((LinearLayout) rootView, sortRv, sortToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
