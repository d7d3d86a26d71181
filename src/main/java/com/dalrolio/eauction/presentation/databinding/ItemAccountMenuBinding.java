/*
 * Binds the item_account_menu layout: its ConstraintLayout root, two ImageViews and a TextView.
 * inflate passes the inflated root to bind. bind uses the root itself as accountMenuItem, then
 * finds the other three views by id, throwing a NullPointerException for the first one missing.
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

public final class ItemAccountMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout accountMenuItem;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView titleTv;

  private ItemAccountMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountMenuItem, @NonNull ImageView iconIv,
      @NonNull ImageView imageView3, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.accountMenuItem = accountMenuItem;
    this.iconIv = iconIv;
    this.imageView3 = imageView3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item's own root. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_account_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup is made for accountMenuItem because it is the root. This cast throws
      // ClassCastException before any id check if the root is another type.
      ConstraintLayout accountMenuItem = (ConstraintLayout) rootView;

      // From here id is set before each lookup. If iconIv is present but imageView3 is absent, the
      // message names imageView3.
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and accountMenuItem are passed as two arguments but are the same view.
      return new ItemAccountMenuBinding((ConstraintLayout) rootView, accountMenuItem, iconIv,
          imageView3, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
