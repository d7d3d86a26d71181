/*
 * Wraps the activity_main layout, whose root FrameLayout is its only named view. bind just casts
 * the root and stores it twice, and both inflate overloads end in bind.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.eauction.presentation.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout activityRootFl;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityRootFl) {
    this.rootView = rootView;
    this.activityRootFl = activityRootFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the new layout root rather than the
    // parent and bind runs on it. When a parent is given, it only shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FrameLayout activityRootFl = (FrameLayout) rootView;

    return new ActivityMainBinding((FrameLayout) rootView, activityRootFl);
  }
}
