/*
 * Gives typed access to the bottom_bar_menu layout: a LinearLayoutCompat holding home and business
 * entries, each a RelativeLayout with an ImageView. ActivityHomeBinding binds it from its included
 * bottomBar view, and it can also be inflated alone. In both cases bind checks all four children
 * and throws naming the first one missing.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class BottomBarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView bottomBusinessImg;

  @NonNull
  public final RelativeLayout bottomBusinessRl;

  @NonNull
  public final ImageView bottomHomeImg;

  @NonNull
  public final RelativeLayout bottomHomeRl;

  private BottomBarMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView bottomBusinessImg, @NonNull RelativeLayout bottomBusinessRl,
      @NonNull ImageView bottomHomeImg, @NonNull RelativeLayout bottomHomeRl) {
    this.rootView = rootView;
    this.bottomBusinessImg = bottomBusinessImg;
    this.bottomBusinessRl = bottomBusinessRl;
    this.bottomHomeImg = bottomHomeImg;
    this.bottomHomeRl = bottomHomeRl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view. addView below then
    // attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_bar_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBarMenuBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is updated before each search, so breaking out of the labeled block leaves the failing ID
    // behind for the message below.
    missingId: {
      id = R.id.bottomBusinessImg;
      ImageView bottomBusinessImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBusinessImg == null) {
        break missingId;
      }

      id = R.id.bottomBusinessRl;
      RelativeLayout bottomBusinessRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomBusinessRl == null) {
        break missingId;
      }

      id = R.id.bottomHomeImg;
      ImageView bottomHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomHomeImg == null) {
        break missingId;
      }

      id = R.id.bottomHomeRl;
      RelativeLayout bottomHomeRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomHomeRl == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a root of another type throws ClassCastException
      // even when all four children are found.
      return new BottomBarMenuBinding((LinearLayoutCompat) rootView, bottomBusinessImg,
          bottomBusinessRl, bottomHomeImg, bottomHomeRl);
    }
    // Reached only through a break; the ID is turned into its resource name so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
