/*
 * Wraps the root of the fragment_ui_skin_test layout in a binding that holds nothing else, since
 * bind looks up no children.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.eauction.presentation.R;

public final class FragmentUiSkinTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only bind creates instances, after its null check.
   */
  private FragmentUiSkinTestBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUiSkinTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUiSkinTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ui_skin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUiSkinTestBinding bind(@NonNull View rootView) {
    // Rejects a null root early with an exception naming the parameter, instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
    return new FragmentUiSkinTestBinding((LinearLayoutCompat) rootView);
  }
}
