/*
 * Holds typed references to the fragment_inputstep layout, rooted in a NestedScrollView. The
 * layout pairs two TextInputEditText fields with two TextInputLayouts, alongside several text
 * views and an info icon. Both inflate overloads end in bind, which looks up the eleven children
 * one by one, leaves at the first null, and reports that id's resource name in a
 * NullPointerException. The private constructor runs only after all eleven are found, so every
 * public field of a returned binding is non-null.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentInputstepBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView extraSubtitleTv;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextInputEditText inputEt;

  /**
   * A separate id from inputEt, resolved on its own in bind. The two fields match the layout only
   * as long as those ids stay distinct.
   */
  @NonNull
  public final TextInputEditText inputEt2;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv2;

  /**
   * Receives the views in the order bind resolves them. Because only bind calls it, no argument is
   * ever null.
   */
  private FragmentInputstepBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView extraSubtitleTv, @NonNull ImageView infoIv, @NonNull TextView infoTv,
      @NonNull TextInputEditText inputEt, @NonNull TextInputEditText inputEt2,
      @NonNull TextView stepTv, @NonNull TextView subtitleTv,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView titleTv, @NonNull TextView titleTv2) {
    this.rootView = rootView;
    this.extraSubtitleTv = extraSubtitleTv;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.inputEt = inputEt;
    this.inputEt2 = inputEt2;
    this.stepTv = stepTv;
    this.subtitleTv = subtitleTv;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.titleTv = titleTv;
    this.titleTv2 = titleTv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputstepBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A true attachToParent is handled by the addView below,
    // which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_inputstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputstepBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the id names, and that order decides which id is
      // reported. For example, with both infoTv and titleTv absent, only infoTv is named.
      id = R.id.extraSubtitleTv;
      TextView extraSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (extraSubtitleTv == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.inputEt;
      // The declared type is checked at this assignment. A view with the id but another class
      // throws ClassCastException instead of the missing-view error.
      TextInputEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputEt2;
      TextInputEditText inputEt2 = ViewBindings.findChildViewById(rootView, id);
      if (inputEt2 == null) {
        break missingId;
      }

      id = R.id.stepTv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleTv2;
      TextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other class throws
      // ClassCastException here.
      return new FragmentInputstepBinding((NestedScrollView) rootView, extraSubtitleTv, infoIv,
          infoTv, inputEt, inputEt2, stepTv, subtitleTv, textInputLayout, textInputLayout2,
          titleTv, titleTv2);
    }
    // Runs only after a break, with id holding the failed lookup. For example, a missing
    // textInputLayout2 yields its full resource name in the message, after eight lookups have
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
