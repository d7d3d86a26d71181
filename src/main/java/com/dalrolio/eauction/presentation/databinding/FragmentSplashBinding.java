/*
 * Binds the splash layout, which exposes no child views, only its LinearLayout root. inflate
 * builds the tree and bind wraps the root, so getRoot is the only thing a caller gets.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.eauction.presentation.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSplashBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
  // No child lookups run here that would fail on a null root, so a null is caught explicitly;
  // @NonNull alone enforces nothing at run time.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
  return new FragmentSplashBinding((LinearLayout) rootView);
  }
}
