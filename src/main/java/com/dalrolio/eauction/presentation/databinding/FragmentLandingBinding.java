/*
 * Binds the fragment_landing layout, a ConstraintLayout root holding three buttons and two image
 * views, to final typed fields. The inflate overloads only create the view tree and pass it to
 * bind. bind alone checks that each child exists, and it is the only path to the private
 * constructor. A caller therefore never holds a binding with a missing view.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alreadyHaveAccountBtn;

  @NonNull
  public final MaterialButton changeLanguageBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton signUpBtn;

  private FragmentLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alreadyHaveAccountBtn, @NonNull MaterialButton changeLanguageBtn,
      @NonNull ImageView closeIv, @NonNull ImageView imageView,
      @NonNull MaterialButton signUpBtn) {
    this.rootView = rootView;
    this.alreadyHaveAccountBtn = alreadyHaveAccountBtn;
    this.changeLanguageBtn = changeLanguageBtn;
    this.closeIv = closeIv;
    this.imageView = imageView;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the returned root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Attaching is left to the check below so
    // it happens at most once, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLandingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The MaterialButton lookups rely on findChildViewById's generic return type. A view with
      // this id but of another type fails with ClassCastException at the assignment instead of
      // taking the missing-view path.
      id = R.id.alreadyHaveAccountBtn;
      MaterialButton alreadyHaveAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAccountBtn == null) {
        break missingId;
      }

      id = R.id.changeLanguageBtn;
      MaterialButton changeLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageBtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      MaterialButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a ConstraintLayout
      // root.
      return new FragmentLandingBinding((ConstraintLayout) rootView, alreadyHaveAccountBtn,
          changeLanguageBtn, closeIv, imageView, signUpBtn);
    }
    // For example, a missing signUpBtn gives a message ending in :id/signUpBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
