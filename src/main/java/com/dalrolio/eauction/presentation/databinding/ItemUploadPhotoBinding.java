/*
 * Gives typed access to the nine views of the item_upload_photo layout, including two
 * RelativeLayout containers, a CardView and a ConstraintLayout Group. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each id in a fixed order and calls
 * the private constructor. If any view is missing it throws, so a binding never holds a null
 * field. The root must be a ConstraintLayout, and getRoot returns it with that type.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ItemUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView draggedCard;

  @NonNull
  public final ImageView draggedImage;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group draggedImageGroup;

  @NonNull
  public final RelativeLayout notSelectedRl;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final RelativeLayout rlDragImage;

  @NonNull
  public final ImageView round;

  @NonNull
  public final TextView supporter;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private ItemUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView draggedCard, @NonNull ImageView draggedImage,
      @NonNull Group draggedImageGroup, @NonNull RelativeLayout notSelectedRl,
      @NonNull ImageView placeHolder, @NonNull ImageView removeIv,
      @NonNull RelativeLayout rlDragImage, @NonNull ImageView round, @NonNull TextView supporter) {
    this.rootView = rootView;
    this.draggedCard = draggedCard;
    this.draggedImage = draggedImage;
    this.draggedImageGroup = draggedImageGroup;
    this.notSelectedRl = notSelectedRl;
    this.placeHolder = placeHolder;
    this.removeIv = removeIv;
    this.rlDragImage = rlDragImage;
    this.round = round;
    this.supporter = supporter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view is not attached and the layout_ attributes on the layout's root
   * produce no layout params.
   */
  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can fit it. Attach stays false so that bind gets
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_upload_photo, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.draggedCard;
      CardView draggedCard = ViewBindings.findChildViewById(rootView, id);
      if (draggedCard == null) {
        break missingId;
      }

      id = R.id.draggedImage;
      ImageView draggedImage = ViewBindings.findChildViewById(rootView, id);
      if (draggedImage == null) {
        break missingId;
      }

      // A Group is itself a View with an id, so it is looked up in the same way as the other
      // views.
      id = R.id.draggedImageGroup;
      Group draggedImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (draggedImageGroup == null) {
        break missingId;
      }

      id = R.id.notSelectedRl;
      RelativeLayout notSelectedRl = ViewBindings.findChildViewById(rootView, id);
      if (notSelectedRl == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.rlDragImage;
      RelativeLayout rlDragImage = ViewBindings.findChildViewById(rootView, id);
      if (rlDragImage == null) {
        break missingId;
      }

      id = R.id.round;
      ImageView round = ViewBindings.findChildViewById(rootView, id);
      if (round == null) {
        break missingId;
      }

      id = R.id.supporter;
      TextView supporter = ViewBindings.findChildViewById(rootView, id);
      if (supporter == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all nine views
      // were found.
      return new ItemUploadPhotoBinding((ConstraintLayout) rootView, draggedCard, draggedImage,
          draggedImageGroup, notSelectedRl, placeHolder, removeIv, rlDragImage, round, supporter);
    }
    // id holds the first id whose lookup returned null. For example, if notSelectedRl and round
    // are both missing, the checks stop at notSelectedRl and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
