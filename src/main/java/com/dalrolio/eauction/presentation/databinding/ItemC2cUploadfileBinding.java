/*
 * Binds the item_c2c_uploadfile layout: a ConstraintLayout root holding a file name text, a remove
 * area with its image, and an upload button. The inflate overloads inflate the layout and call
 * bind. bind looks up the four children in order and either returns a binding holding them all or
 * throws, naming the first id not found.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class ItemC2cUploadfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  /**
   * The remove container and the image inside it are separate required views; both must exist for
   * bind to succeed.
   */
  @NonNull
  public final ConstraintLayout removeFileCl;

  @NonNull
  public final AppCompatImageView removeFileIv;

  @NonNull
  public final MaterialButton uploadFileBtn;

  /**
   * Private, so bind is the only source of instances and every field is set.
   */
  private ItemC2cUploadfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fileNameTv, @NonNull ConstraintLayout removeFileCl,
      @NonNull AppCompatImageView removeFileIv, @NonNull MaterialButton uploadFileBtn) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.removeFileCl = removeFileCl;
    this.removeFileIv = removeFileIv;
    this.uploadFileBtn = uploadFileBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC2cUploadfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC2cUploadfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in addView, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_c2c_uploadfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC2cUploadfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves the failing id in place. For example, a
    // missing removeFileIv leaves id equal to R.id.removeFileIv, even though fileNameTv and
    // removeFileCl were found.
    missingId: {
      id = R.id.fileNameTv;
      TextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.removeFileCl;
      ConstraintLayout removeFileCl = ViewBindings.findChildViewById(rootView, id);
      if (removeFileCl == null) {
        break missingId;
      }

      id = R.id.removeFileIv;
      AppCompatImageView removeFileIv = ViewBindings.findChildViewById(rootView, id);
      if (removeFileIv == null) {
        break missingId;
      }

      id = R.id.uploadFileBtn;
      MaterialButton uploadFileBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemC2cUploadfileBinding((ConstraintLayout) rootView, fileNameTv, removeFileCl,
          removeFileIv, uploadFileBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
