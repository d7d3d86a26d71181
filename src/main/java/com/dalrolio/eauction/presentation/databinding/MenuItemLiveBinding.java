/*
 * Binds the live menu item layout, a FrameLayout root containing one ImageView. inflate builds the
 * tree from R.layout.menu_item_live and passes it to bind. bind looks up home_live_img and either
 * returns the binding or throws a NullPointerException naming that ID.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class MenuItemLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeLiveImg;

  private MenuItemLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView homeLiveImg) {
    this.rootView = rootView;
    this.homeLiveImg = homeLiveImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.menu_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemLiveBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if missing, it is reported by its ID.
    int id;
    // With a single lookup, id is always R.id.home_live_img at the break, so the error can only
    // name that view.
    missingId: {
      id = R.id.home_live_img;
      ImageView homeLiveImg = ViewBindings.findChildViewById(rootView, id);
      if (homeLiveImg == null) {
        break missingId;
      }

      // Succeeds only if the root is a FrameLayout; any other root type throws a
      // ClassCastException.
      return new MenuItemLiveBinding((FrameLayout) rootView, homeLiveImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
