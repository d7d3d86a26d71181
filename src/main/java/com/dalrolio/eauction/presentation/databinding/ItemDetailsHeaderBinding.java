/*
 * Binds the details header item to typed references for its header and subtitle texts. bind takes
 * the root as the header container, looks up the two texts by ID in order and throws, naming the
 * first one missing.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ItemDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so headerCl and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView subTitleTv;

  private ItemDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerCl, @NonNull TextView headerTv,
      @NonNull TextView subTitleTv) {
    this.rootView = rootView;
    this.headerCl = headerCl;
    this.headerTv = headerTv;
    this.subTitleTv = subTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // First step and no lookup: the cast happens before any ID is stored, so a root of another
      // type throws ClassCastException before any missing-view check.
      ConstraintLayout headerCl = (ConstraintLayout) rootView;

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      // Reached only when headerTv exists; if both texts were absent the message would name
      // headerTv.
      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      return new ItemDetailsHeaderBinding((ConstraintLayout) rootView, headerCl, headerTv,
          subTitleTv);
    }
    // Only the two looked-up texts can land here, because headerCl never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
