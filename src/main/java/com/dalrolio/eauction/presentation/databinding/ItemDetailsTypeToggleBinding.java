/*
 * Holds typed references to the two MaterialButton children of the item_details_type_toggle
 * layout, whose root is a ConstraintLayout. inflate builds the view tree from the layout and hands
 * it to bind. bind looks up typeAuctionsBtn and then typeSalesBtn by id, and builds the instance
 * only when both are found.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class ItemDetailsTypeToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton typeAuctionsBtn;

  @NonNull
  public final MaterialButton typeSalesBtn;

  private ItemDetailsTypeToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton typeAuctionsBtn, @NonNull MaterialButton typeSalesBtn) {
    this.rootView = rootView;
    this.typeAuctionsBtn = typeAuctionsBtn;
    this.typeSalesBtn = typeSalesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsTypeToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsTypeToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is forced to false so the root gets the parent's layout parameters but
    // is added only by the explicit addView below. A null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.item_details_type_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsTypeToggleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.typeAuctionsBtn;
      // The lookup order decides which id is reported when both buttons are missing:
      // typeAuctionsBtn is checked first.
      MaterialButton typeAuctionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeAuctionsBtn == null) {
        break missingId;
      }

      id = R.id.typeSalesBtn;
      MaterialButton typeSalesBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSalesBtn == null) {
        break missingId;
      }

      // The cast runs only after both buttons are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemDetailsTypeToggleBinding((ConstraintLayout) rootView, typeAuctionsBtn,
          typeSalesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
