/*
 * Binds the delivery-method step layout, exposing its root, a progress bar and a RecyclerView as
 * typed fields. The private constructor is only called from bind, so every instance holds non-null
 * views found under one root; the inflate overloads only inflate the layout, optionally attach it,
 * and delegate to bind.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentDeliverymethodstepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar deliveryMethodsProgressBar;

  @NonNull
  public final RecyclerView deliveryMethodsRv;

  private FragmentDeliverymethodstepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar deliveryMethodsProgressBar,
      @NonNull RecyclerView deliveryMethodsRv) {
    this.rootView = rootView;
    this.deliveryMethodsProgressBar = deliveryMethodsProgressBar;
    this.deliveryMethodsRv = deliveryMethodsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentDeliverymethodstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverymethodstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params for the root here; attaching is left to the
    // next step so it is done exactly once.
    View root = inflater.inflate(R.layout.fragment_deliverymethodstep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverymethodstepBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.deliveryMethodsProgressBar;
      // Views are looked up in this order, so if both are missing the error names
      // deliveryMethodsProgressBar.
      ProgressBar deliveryMethodsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsProgressBar == null) {
        break missingId;
      }

      id = R.id.deliveryMethodsRv;
      RecyclerView deliveryMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new FragmentDeliverymethodstepBinding((ConstraintLayout) rootView,
          deliveryMethodsProgressBar, deliveryMethodsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
