/*
 * Gives typed access to the views of the fragment_upload_image_choice_new_dialog layout: three
 * text rows, two spacer views and the ConstraintLayout root. The inflate methods build the view
 * tree and always end in bind, while a caller holding an already inflated root can call bind
 * directly. bind looks up each child by ID and constructs an instance only after every lookup
 * succeeds, so all public fields are non-null once an object exists.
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

public final class FragmentUploadImageChoiceNewDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView choosePhotoTv;

  @NonNull
  public final ConstraintLayout mainBackground;

  @NonNull
  public final View spaceView;

  @NonNull
  public final View spaceView1;

  @NonNull
  public final TextView takePhotoTv;

  private FragmentUploadImageChoiceNewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView choosePhotoTv,
      @NonNull ConstraintLayout mainBackground, @NonNull View spaceView,
      @NonNull View spaceView1, @NonNull TextView takePhotoTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.choosePhotoTv = choosePhotoTv;
    this.mainBackground = mainBackground;
    this.spaceView = spaceView;
    this.spaceView1 = spaceView1;
    this.takePhotoTv = takePhotoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadImageChoiceNewDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadImageChoiceNewDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params from parent
    // without attaching it; the attach itself is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_upload_image_choice_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadImageChoiceNewDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so the first failed lookup breaks out
    // with id still holding that view's ID; views are checked in the order written and later ones
    // are never searched.
    missingId: {
      id = R.id.cancelTv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.choosePhotoTv;
      TextView choosePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePhotoTv == null) {
        break missingId;
      }

      // mainBackground is the root itself, cast rather than searched for, so it and getRoot return
      // the same object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainBackground = (ConstraintLayout) rootView;

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.spaceView1;
      View spaceView1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceView1 == null) {
        break missingId;
      }

      id = R.id.takePhotoTv;
      TextView takePhotoTv = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoTv == null) {
        break missingId;
      }

      return new FragmentUploadImageChoiceNewDialogBinding((ConstraintLayout) rootView, cancelTv,
          choosePhotoTv, mainBackground, spaceView, spaceView1, takePhotoTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
