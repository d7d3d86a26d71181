/*
 * Gives typed access to the four required views of the fragment_select_location_search layout,
 * which sit under a ConstraintLayout root: two ImageViews, a FloatingActionButton and a
 * MaterialButton. Callers either use an inflate overload, which creates the view and passes it to
 * bind, or call bind on a view they already hold. bind looks up each view by id and then either
 * builds the object or throws, so a built instance has every field set.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSelectLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final MaterialButton setLocationButton;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked against null.
   */
  private FragmentSelectLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dot, @NonNull FloatingActionButton myLocationFab,
      @NonNull ImageView pin, @NonNull MaterialButton setLocationButton) {
    this.rootView = rootView;
    this.dot = dot;
    this.myLocationFab = myLocationFab;
    this.pin = pin;
    this.setLocationButton = setLocationButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToParent false, so parent only supplies layout params. The view
   * is added by hand below, which means passing true needs a non-null parent.
   */
  @NonNull
  public static FragmentSelectLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocationSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names. If both pin and dot are missing, the
      // message names dot, because the block exits at the first gap.
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.myLocationFab;
      FloatingActionButton myLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (myLocationFab == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.setLocationButton;
      MaterialButton setLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type makes this
      // throw ClassCastException instead of the missing-view error.
      return new FragmentSelectLocationSearchBinding((ConstraintLayout) rootView, dot,
          myLocationFab, pin, setLocationButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
