/*
 * Exposes four ImageViews of the item_media_small layout (countryIv, imageIv, videoPlayIv and
 * watermarkIv) under a MaterialCardView root, which getRoot returns with that type. inflate builds
 * the layout and hands it to bind. bind resolves the four ids in that order, stops at the first
 * missing one and reports it in a NullPointerException. An instance exists only once all four
 * views are found.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class ItemMediaSmallBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView countryIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final ImageView videoPlayIv;

  @NonNull
  public final ImageView watermarkIv;

  private ItemMediaSmallBinding(@NonNull MaterialCardView rootView, @NonNull ImageView countryIv,
      @NonNull ImageView imageIv, @NonNull ImageView videoPlayIv, @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.countryIv = countryIv;
    this.imageIv = imageIv;
    this.videoPlayIv = videoPlayIv;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card detached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the checks below decides which id is reported when several are absent: with
    // videoPlayIv and watermarkIv both missing, only videoPlayIv is named.
    missingId: {
      id = R.id.countryIv;
      ImageView countryIv = ViewBindings.findChildViewById(rootView, id);
      if (countryIv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.videoPlayIv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      id = R.id.watermarkIv;
      ImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, so a root of another type throws
      // ClassCastException after all four lookups succeed.
      return new ItemMediaSmallBinding((MaterialCardView) rootView, countryIv, imageIv, videoPlayIv,
          watermarkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
