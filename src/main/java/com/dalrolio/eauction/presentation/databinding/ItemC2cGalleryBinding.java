/*
 * Binds the item_c2c_gallery layout, a ConstraintLayout root holding one RecyclerView. The inflate
 * overloads inflate the layout and pass the root to bind, which finds the recycler by id or throws
 * with its resource name.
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

public final class ItemC2cGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView imageRecycler;

  private ItemC2cGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView imageRecycler) {
    this.rootView = rootView;
    this.imageRecycler = imageRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC2cGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC2cGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_c2c_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC2cGalleryBinding bind(@NonNull View rootView) {
    // With a single required child there is no labeled block; a miss throws directly, naming this
    // id.
    int id = R.id.imageRecycler;
    RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
    if (imageRecycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemC2cGalleryBinding((ConstraintLayout) rootView, imageRecycler);
  }
}
