/*
 * Binds the view_pickable_image layout, a ConstraintLayout root with three image views and a
 * RelativeLayout, to typed fields. inflate creates the tree and hands the root to bind. bind looks
 * up checkIv, pickImage, rlPickImage and roundPick in that order and builds the binding only when
 * all four exist. Otherwise it throws, naming the resource of the first id that is missing.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ViewPickableImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView pickImage;

  /**
   * The lookup result is assigned to RelativeLayout, so a view of another class under this id
   * throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final RelativeLayout rlPickImage;

  @NonNull
  public final ImageView roundPick;

  private ViewPickableImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull ImageView pickImage, @NonNull RelativeLayout rlPickImage,
      @NonNull ImageView roundPick) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.pickImage = pickImage;
    this.rlPickImage = rlPickImage;
    this.roundPick = roundPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickableImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root's XML layout params are not applied, so the caller must supply them
    // when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; addView attaches it, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pickable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickableImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.pickImage;
      ImageView pickImage = ViewBindings.findChildViewById(rootView, id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.rlPickImage;
      RelativeLayout rlPickImage = ViewBindings.findChildViewById(rootView, id);
      if (rlPickImage == null) {
        break missingId;
      }

      id = R.id.roundPick;
      ImageView roundPick = ViewBindings.findChildViewById(rootView, id);
      if (roundPick == null) {
        break missingId;
      }

      // The root cast runs only after all four children were found.
      return new ViewPickableImageBinding((ConstraintLayout) rootView, checkIv, pickImage,
          rlPickImage, roundPick);
    }
    // Reached only by a break, where id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
