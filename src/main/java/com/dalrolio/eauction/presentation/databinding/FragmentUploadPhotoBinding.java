/*
 * Gives typed access to eleven child views of the fragment_upload_photo layout plus its
 * ConstraintLayout root, among them a RecyclerView, a progress bar with its own ConstraintLayout
 * container, two buttons and several text labels. inflate creates the view tree and passes it to
 * bind. bind resolves each child by ID in a fixed order and stops with a NullPointerException
 * naming the first ID it cannot find. Every field is final and set once in the private
 * constructor, so pointing at a new view tree means binding again.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final ConstraintLayout closeIv;

  @NonNull
  public final AppCompatButton continueBtnUpload;

  @NonNull
  public final RecyclerView imageGv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayoutUploadPhoto;

  @NonNull
  public final TextView uploadPhotTv;

  @NonNull
  public final TextView uploadPhotoDesc1Tv;

  @NonNull
  public final TextView uploadPhotoDescTv;

  @NonNull
  public final View view;

  @NonNull
  public final ImageView watermarkImage;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentUploadPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull ConstraintLayout closeIv,
      @NonNull AppCompatButton continueBtnUpload, @NonNull RecyclerView imageGv,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayoutUploadPhoto,
      @NonNull TextView uploadPhotTv, @NonNull TextView uploadPhotoDesc1Tv,
      @NonNull TextView uploadPhotoDescTv, @NonNull View view,
      @NonNull ImageView watermarkImage) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.closeIv = closeIv;
    this.continueBtnUpload = continueBtnUpload;
    this.imageGv = imageGv;
    this.progressBar = progressBar;
    this.progressLayoutUploadPhoto = progressLayoutUploadPhoto;
    this.uploadPhotTv = uploadPhotTv;
    this.uploadPhotoDesc1Tv = uploadPhotoDesc1Tv;
    this.uploadPhotoDescTv = uploadPhotoDescTv;
    this.view = view;
    this.watermarkImage = watermarkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching, if
    // asked, happens separately through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the ID just searched. For
    // example, if addButton and closeIv are found but continueBtnUpload is not, id equals
    // R.id.continueBtnUpload when control reaches the throw.
    missingId: {
      id = R.id.addButton;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ConstraintLayout closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.continueBtnUpload;
      AppCompatButton continueBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnUpload == null) {
        break missingId;
      }

      id = R.id.imageGv;
      RecyclerView imageGv = ViewBindings.findChildViewById(rootView, id);
      if (imageGv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, so the cast happens at this assignment; a view with this ID
      // but of another class throws ClassCastException here instead of taking the missing-ID path.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayoutUploadPhoto;
      ConstraintLayout progressLayoutUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutUploadPhoto == null) {
        break missingId;
      }

      id = R.id.uploadPhotTv;
      TextView uploadPhotTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotTv == null) {
        break missingId;
      }

      id = R.id.uploadPhotoDesc1Tv;
      TextView uploadPhotoDesc1Tv = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoDesc1Tv == null) {
        break missingId;
      }

      id = R.id.uploadPhotoDescTv;
      TextView uploadPhotoDescTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoDescTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The layout ID is watermark_image while the field is watermarkImage, so renaming the ID in
      // the layout means changing this lookup too.
      id = R.id.watermark_image;
      ImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all child lookups succeed; a root of
      // another type throws ClassCastException at this point.
      return new FragmentUploadPhotoBinding((ConstraintLayout) rootView, addButton, closeIv,
          continueBtnUpload, imageGv, progressBar, progressLayoutUploadPhoto, uploadPhotTv,
          uploadPhotoDesc1Tv, uploadPhotoDescTv, view, watermarkImage);
    }
    // Converts the ID left by the break into its resource name, so the message shows a readable
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
