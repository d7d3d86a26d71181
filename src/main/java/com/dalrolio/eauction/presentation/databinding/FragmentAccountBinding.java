/*
 * Wraps the inflated account screen so callers reach its menu list and toolbar through typed
 * fields instead of repeated id lookups. Callers either inflate, which builds the view tree from
 * the layout resource and then binds it, or bind an already inflated root. Both paths end in bind,
 * which finds each required child by id and throws as soon as one is absent. The binding keeps no
 * state beyond the root and the two view references it found.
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
import com.dalrolio.eauction.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_account: a ConstraintLayout root with the toolbar and the list of account menu rows.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's root class so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountMenuRv;

  @NonNull
  public final MaterialToolbar accountToolbar;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView accountMenuRv, @NonNull MaterialToolbar accountToolbar) {
    this.rootView = rootView;
    this.accountMenuRv = accountMenuRv;
    this.accountToolbar = accountToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params for the root. Attaching
    // is done separately below, and a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.accountMenuRv;
      RecyclerView accountMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (accountMenuRv == null) {
        break missingId;
      }

      id = R.id.accountToolbar;
      MaterialToolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups returned views. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new FragmentAccountBinding((ConstraintLayout) rootView, accountMenuRv, accountToolbar);
    }
    // If both views are absent, id still holds accountMenuRv, because its check runs first and
    // breaks out before the toolbar is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
