/*
 * Binds the view_info_label layout, a ConstraintLayout root with two image views and three text
 * views, to typed fields. inflate builds the tree and passes it to bind. bind looks up all five
 * children by id in a fixed order, stops at the first one missing and names it in the exception.
 * The binding is built only when all five are found.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ViewInfoLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allertIv;

  @NonNull
  public final ImageView chevronIv;

  @NonNull
  public final TextView extraInfoTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView titleTv;

  private ViewInfoLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allertIv,
      @NonNull ImageView chevronIv, @NonNull TextView extraInfoTv, @NonNull TextView infoTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allertIv = allertIv;
    this.chevronIv = chevronIv;
    this.extraInfoTv = extraInfoTv;
    this.infoTv = infoTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root's layout_* XML attributes are not applied, so the
    // container that adds the view must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned rather than the parent; addView
    // attaches it, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_info_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allertIv;
      ImageView allertIv = ViewBindings.findChildViewById(rootView, id);
      if (allertIv == null) {
        break missingId;
      }

      id = R.id.chevronIv;
      ImageView chevronIv = ViewBindings.findChildViewById(rootView, id);
      if (chevronIv == null) {
        break missingId;
      }

      id = R.id.extraInfoTv;
      TextView extraInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type fails with ClassCastException only
      // after all five children were found.
      return new ViewInfoLabelBinding((ConstraintLayout) rootView, allertIv, chevronIv,
          extraInfoTv, infoTv, titleTv);
    }
    // For example, a missing titleTv gives "Missing required view with ID: <package>:id/titleTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
