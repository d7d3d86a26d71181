/*
 * Holds the PhotoView and the watermarkIv ImageView of the item_media layout under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind. bind looks up photoView and then watermarkIv; if either is null it throws a
 * NullPointerException naming the first missing id, otherwise it returns a new instance.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalrolio.eauction.presentation.R;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ImageView watermarkIv;

  private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photoView,
      @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching waits for the flag and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.photoView;
      // A view with this id that is not a PhotoView throws ClassCastException at this assignment
      // rather than reaching the null check.
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.watermarkIv;
      ImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      return new ItemMediaBinding((ConstraintLayout) rootView, photoView, watermarkIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
