/*
 * Binds the views of the fragment_upload_image_choice_dialog layout. inflate produces the tree and
 * passes its root to bind. bind locates two ImageViews and three TextViews by id and stores them,
 * with the ConstraintLayout root, as final fields. It returns a holder in which every view is
 * present, or throws naming the first id it could not resolve.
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

public final class FragmentUploadImageChoiceDialogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final TextView cameraTv;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final TextView galleryTv;

  @NonNull
  public final TextView selectTv;

  /**
   * Private; only bind constructs it, and only after all five lookups succeed.
   */
  private FragmentUploadImageChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraBtn, @NonNull TextView cameraTv, @NonNull ImageView galleryBtn,
      @NonNull TextView galleryTv, @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.cameraBtn = cameraBtn;
    this.cameraTv = cameraTv;
    this.galleryBtn = galleryBtn;
    this.galleryTv = galleryTv;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadImageChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadImageChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false. parent only supplies layout parameters, and
    // addView attaches below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_image_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation happens after any attachment, so a failure can leave the root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUploadImageChoiceDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A failed lookup breaks out to the throw, with id holding the id that was not found.
    missingId: {
      id = R.id.cameraBtn;
      ImageView cameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraBtn == null) {
        break missingId;
      }

      id = R.id.cameraTv;
      TextView cameraTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraTv == null) {
        break missingId;
      }

      // The order of checks sets which view is reported. If cameraTv and galleryBtn are both
      // missing, cameraBtn passes, id becomes R.id.cameraTv and the error names cameraTv.
      id = R.id.galleryBtn;
      ImageView galleryBtn = ViewBindings.findChildViewById(rootView, id);
      if (galleryBtn == null) {
        break missingId;
      }

      id = R.id.galleryTv;
      TextView galleryTv = ViewBindings.findChildViewById(rootView, id);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.selectTv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, and throws ClassCastException
      // otherwise.
      return new FragmentUploadImageChoiceDialogBinding((ConstraintLayout) rootView, cameraBtn,
          cameraTv, galleryBtn, galleryTv, selectTv);
    }
    // The integer id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
