/*
 * Gives typed access to six child views of the item_filter layout: three ImageViews and three
 * TextViews under a ConstraintLayout root. inflate creates the view tree, optionally adds it to a
 * parent, then passes it to bind. bind looks up checkIv, checkIvBg, deleteIv, descriptionTv,
 * infoTv and nameTv in that order, stopping at the first null. An instance exists only once every
 * lookup has succeeded, so all public fields are non-null.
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

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final ImageView checkIvBg;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView nameTv;

  private ItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkIv,
      @NonNull ImageView checkIvBg, @NonNull ImageView deleteIv, @NonNull TextView descriptionTv,
      @NonNull TextView infoTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.checkIvBg = checkIvBg;
    this.deleteIv = deleteIv;
    this.descriptionTv = descriptionTv;
    this.infoTv = infoTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // parameters, while the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that failed.
    // If both checkIvBg and nameTv are absent, only checkIvBg is reported.
    missingId: {
      id = R.id.checkIv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.checkIvBg;
      ImageView checkIvBg = ViewBindings.findChildViewById(rootView, id);
      if (checkIvBg == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the
      // lookups.
      return new ItemFilterBinding((ConstraintLayout) rootView, checkIv, checkIvBg, deleteIv,
          descriptionTv, infoTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
