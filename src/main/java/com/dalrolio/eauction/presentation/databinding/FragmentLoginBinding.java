/*
 * Binds the login screen's layout, giving callers typed, final references to its email and
 * password inputs with their wrapping layouts, a forgotten-password button, a toolbar, a floating
 * login button and a progress bar. Both inflate methods end in bind, which looks up each child by
 * id, throws on the first one missing and otherwise hands all of them to the private constructor.
 * The binding holds no other state, and every field lives under the ConstraintLayout that getRoot
 * returns.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and the TextInputLayout around it are separate views found under separate ids,
   * so each input is held twice, once for the field that holds the text and once for its wrapper.
   */
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final MaterialButton forgetPasswordBtn;

  @NonNull
  public final MaterialToolbar inspectionReportToolbar;

  @NonNull
  public final FloatingActionButton loginFab;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordTextInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that only bind, after finding every view, can create an instance; the fields are
   * assigned once here and never again.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTextInput,
      @NonNull MaterialButton forgetPasswordBtn,
      @NonNull MaterialToolbar inspectionReportToolbar, @NonNull FloatingActionButton loginFab,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordTextInput,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.emailTextInput = emailTextInput;
    this.forgetPasswordBtn = forgetPasswordBtn;
    this.inspectionReportToolbar = inspectionReportToolbar;
    this.loginFab = loginFab;
    this.passwordEt = passwordEt;
    this.passwordTextInput = passwordTextInput;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout params; the
    // caller places getRoot in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred by passing false here and done below with addView, so bind gets
    // the same root whether or not a parent is given.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout; lookups cover only views below the root, and the
   * checks stop at the first failure.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // Setting id first keeps the failed id available after the break; with both emailEt and
      // passwordEt missing, emailEt is reported because it is checked first.
      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.forgetPasswordBtn;
      MaterialButton forgetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.inspectionReportToolbar;
      MaterialToolbar inspectionReportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportToolbar == null) {
        break missingId;
      }

      id = R.id.loginFab;
      FloatingActionButton loginFab = ViewBindings.findChildViewById(rootView, id);
      if (loginFab == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is the type this
      // binding expects for the login layout's root.
      return new FragmentLoginBinding((ConstraintLayout) rootView, emailEt, emailTextInput,
          forgetPasswordBtn, inspectionReportToolbar, loginFab, passwordEt, passwordTextInput,
          progressBar);
    }
    // Only a failed lookup gets here; the resource name, not the raw number, goes into the message
    // so the missing entry is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
