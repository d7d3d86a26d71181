/*
 * Binds the item_category_tab layout, a ConstraintLayout root holding a single MaterialButton. The
 * inflate overloads inflate the layout and pass the root to bind, which finds the button by id or
 * throws with that id's resource name.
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

public final class ItemCategoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton itemBtn;

  private ItemCategoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton itemBtn) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryTabBinding bind(@NonNull View rootView) {
    // There is only one required child, so a miss throws right away. The message is built from the
    // resource name of this id.
    int id = R.id.itemBtn;
    MaterialButton itemBtn = ViewBindings.findChildViewById(rootView, id);
    if (itemBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemCategoryTabBinding((ConstraintLayout) rootView, itemBtn);
  }
}
