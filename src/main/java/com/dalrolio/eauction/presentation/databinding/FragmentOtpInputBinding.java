/*
 * Wraps the fragment_otp_input layout, exposing its toolbar, text views, code input field and its
 * layout, continue button and progress views as typed fields. inflate creates the tree and passes
 * its root to bind. bind finds each of the eight children by id and hands them to the private
 * constructor. A missing child aborts with a NullPointerException naming it, so every field of a
 * returned holder is set.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentOtpInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView otpInfoTv;

  @NonNull
  public final TextInputEditText otpNumberEt;

  @NonNull
  public final TextInputLayout otpNumberLayout;

  @NonNull
  public final MaterialToolbar otpToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the progressLayout in the notification settings and past auction bindings, this one is
   * a plain ConstraintLayout found directly, not a nested binding, so its children are not exposed
   * here.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Private; bind is the only caller, and it calls this only after all lookups succeed.
   */
  private FragmentOtpInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueBtn, @NonNull TextView infoTv, @NonNull TextView otpInfoTv,
      @NonNull TextInputEditText otpNumberEt, @NonNull TextInputLayout otpNumberLayout,
      @NonNull MaterialToolbar otpToolbar, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.infoTv = infoTv;
    this.otpInfoTv = otpInfoTv;
    this.otpNumberEt = otpNumberEt;
    this.otpNumberLayout = otpNumberLayout;
    this.otpToolbar = otpToolbar;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root stays unattached and gets no container layout params until the caller
   * places getRoot.
   */
  @NonNull
  public static FragmentOtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The parent, if any, is used only for
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_otp_input, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // Each break leaves id at the failing lookup's id; reaching the return means all eight views
    // were found.
    missingId: {
      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.otpInfoTv;
      TextView otpInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (otpInfoTv == null) {
        break missingId;
      }

      id = R.id.otpNumberEt;
      TextInputEditText otpNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (otpNumberEt == null) {
        break missingId;
      }

      id = R.id.otpNumberLayout;
      TextInputLayout otpNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpNumberLayout == null) {
        break missingId;
      }

      id = R.id.otpToolbar;
      MaterialToolbar otpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otpToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the lookups, so a root of another type
      // throws ClassCastException only once all children are present.
      return new FragmentOtpInputBinding((ConstraintLayout) rootView, continueBtn, infoTv,
          otpInfoTv, otpNumberEt, otpNumberLayout, otpToolbar, progressBar, progressLayout);
    }
    // Resolves the id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
