/*
 * Binds the item_carousel layout, whose root is itself a RecyclerView, so no child lookup is done.
 * The inflate overloads inflate the layout and call bind, which casts the root and stores it
 * twice: once as the root and once as the named recycler field.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.eauction.presentation.R;

public final class ItemCarouselBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView; changes through either reference affect the one recycler.
   */
  @NonNull
  public final RecyclerView carouselRecyclerView;

  private ItemCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carouselRecyclerView) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null would not throw. This check makes a
    // null argument fail at once, with "rootView" as the message, instead of producing a binding
    // full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView carouselRecyclerView = (RecyclerView) rootView;

    return new ItemCarouselBinding((RecyclerView) rootView, carouselRecyclerView);
  }
}
