/*
 * Binds the six required views of R.layout.fragment_chat_map to public fields: three images, a
 * progress bar with its holder, and a button. inflate builds the tree and passes the root to bind,
 * which resolves each id in order and either throws naming the first missing view or constructs
 * the holder around the root.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentChatMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressHolder;

  @NonNull
  public final MaterialButton setLocationButton;

  /**
   * Private; every argument has already been checked non-null by bind.
   */
  private FragmentChatMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull ImageView dot, @NonNull ImageView pin, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressHolder, @NonNull MaterialButton setLocationButton) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dot = dot;
    this.pin = pin;
    this.progressBar = progressBar;
    this.progressHolder = progressHolder;
    this.setLocationButton = setLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back; the parent, if any, only supplies
    // LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id changes before each lookup so the failure message names the right view. If closeIv, dot
    // and pin are found but progressBar is not, id is R.id.progressBar when the block is left.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressHolder;
      ConstraintLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.setLocationButton;
      MaterialButton setLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new FragmentChatMapBinding((ConstraintLayout) rootView, closeIv, dot, pin, progressBar,
          progressHolder, setLocationButton);
    }
    // getResourceName turns the int id into its package:type/entry name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
