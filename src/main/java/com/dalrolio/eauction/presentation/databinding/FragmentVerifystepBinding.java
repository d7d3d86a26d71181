/*
 * Wraps the fragment_verifystep layout, whose root is itself the RecyclerView exposed as stepRv,
 * so bind needs no child lookups and only checks for null and casts.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.eauction.presentation.R;

public final class FragmentVerifystepBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView stepRv;

  private FragmentVerifystepBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView stepRv) {
    this.rootView = rootView;
    this.stepRv = stepRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifystepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifystepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verifystep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifystepBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-ID path the other bindings use; a null
    // root fails here with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stepRv and rootView refer to the same object; a root that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView stepRv = (RecyclerView) rootView;

    return new FragmentVerifystepBinding((RecyclerView) rootView, stepRv);
  }
}
