/*
 * Binds the map selection screen, holding typed references to a close icon, two marker images, a
 * nested binding for an included loading layout and a set-location button. Either inflate method
 * or a direct call to bind yields the object, and in each case bind finds every child by id in
 * order and throws on the first missing one. Once built, the binding only hands out these final
 * references and the root through getRoot.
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

public final class FragmentMapSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView pin;

  /**
   * A binding of its own rather than a view, wrapping the included loading layout found under the
   * progressLayout id.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final MaterialButton setLocationButton;

  /**
   * Reached only from bind once all five lookups have succeeded; it just stores them.
   */
  private FragmentMapSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView dot, @NonNull ImageView pin,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull MaterialButton setLocationButton) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dot = dot;
    this.pin = pin;
    this.progressLayout = progressLayout;
    this.setLocationButton = setLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred and done with addView below, so a parent is required when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapSelectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // With closeIv and pin both missing, the message names closeIv, since it is checked first
      // and id still holds it after the break.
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

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always gets a real view.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.setLocationButton;
      MaterialButton setLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMapSelectionBinding((ConstraintLayout) rootView, closeIv, dot, pin,
          binding_progressLayout, setLocationButton);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
