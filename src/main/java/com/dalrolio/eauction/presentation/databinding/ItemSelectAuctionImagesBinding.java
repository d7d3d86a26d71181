/*
 * Gives typed access to the four views of the item_select_auction_images layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds descriptionTv, iconCar,
 * removeButton and uploadButton in that order and builds the binding, or throws naming the first
 * one missing. The root must be a ConstraintLayout, and getRoot returns it with that type.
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

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class ItemSelectAuctionImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconCar;

  @NonNull
  public final MaterialButton removeButton;

  @NonNull
  public final MaterialButton uploadButton;

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private ItemSelectAuctionImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull ImageView iconCar,
      @NonNull MaterialButton removeButton, @NonNull MaterialButton uploadButton) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.iconCar = iconCar;
    this.removeButton = removeButton;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAuctionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAuctionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater fit the root's layout params to it. Attach is false so
    // that bind gets the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_select_auction_images, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAuctionImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.iconCar;
      ImageView iconCar = ViewBindings.findChildViewById(rootView, id);
      if (iconCar == null) {
        break missingId;
      }

      id = R.id.removeButton;
      MaterialButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      MaterialButton uploadButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all four views
      // were found.
      return new ItemSelectAuctionImagesBinding((ConstraintLayout) rootView, descriptionTv, iconCar,
          removeButton, uploadButton);
    }
    // For example, if removeButton is missing, descriptionTv and iconCar pass, and id is left at
    // R.id.removeButton for the message. uploadButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
