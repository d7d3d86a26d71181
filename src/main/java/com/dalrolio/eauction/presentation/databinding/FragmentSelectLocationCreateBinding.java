/*
 * Wraps the seven views of the layout R.layout.fragment_select_location_create in one object. It
 * holds the same views as FragmentSelectLocationBinding plus setLocationButton, which bind looks
 * up between pin and stepTv. The inflate methods build the tree and hand it to bind. bind creates
 * the binding only when every id is found and otherwise throws naming the first missing one.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSelectLocationCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final LinearLayout infoLl;

  @NonNull
  public final FloatingActionButton myLocationFab;

  @NonNull
  public final ImageView pin;

  /**
   * A required MaterialButton: any layout bound with this class must contain it, or bind throws.
   */
  @NonNull
  public final MaterialButton setLocationButton;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is its only caller and passes references it already checked for null.
   */
  private FragmentSelectLocationCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dot, @NonNull LinearLayout infoLl,
      @NonNull FloatingActionButton myLocationFab, @NonNull ImageView pin,
      @NonNull MaterialButton setLocationButton, @NonNull TextView stepTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dot = dot;
    this.infoLl = infoLl;
    this.myLocationFab = myLocationFab;
    this.pin = pin;
    this.setLocationButton = setLocationButton;
    this.stepTv = stepTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLocationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLocationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_location_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLocationCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup, so a break leaves it on the failed one. With every view
    // through pin present but setLocationButton absent, id stays R.id.setLocationButton, and
    // stepTv and titleTv are never looked up.
    missingId: {
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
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
      // Assigning to MaterialButton casts the found view, so a view of another class with this id
      // throws ClassCastException.
      MaterialButton setLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButton == null) {
        break missingId;
      }

      id = R.id.stepTv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a ConstraintLayout for the
      // cast.
      return new FragmentSelectLocationCreateBinding((ConstraintLayout) rootView, dot, infoLl,
          myLocationFab, pin, setLocationButton, stepTv, titleTv);
    }
    // getResourceName gives the id's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
