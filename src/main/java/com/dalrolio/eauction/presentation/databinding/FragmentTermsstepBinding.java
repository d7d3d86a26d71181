/*
 * Binds the fragment_termsstep layout. inflate produces the layout and passes its root to bind,
 * which looks up six required views by id. bind either wraps them with the root in an immutable
 * object or throws NullPointerException naming the first one that is absent. The root is expected
 * to be a ConstraintLayout and is cast, not looked up.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.TimerView;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field it sets
 * is non-null.
 */
public final class FragmentTermsstepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final SwitchCompat termsSwitch;

  @NonNull
  public final TimerView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView warnTv;

  private FragmentTermsstepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIv,
      @NonNull TextView infoTv, @NonNull SwitchCompat termsSwitch, @NonNull TimerView timerTv,
      @NonNull TextView titleTv, @NonNull TextView warnTv) {
    this.rootView = rootView;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.termsSwitch = termsSwitch;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.warnTv = warnTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root. A given
    // parent only supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_termsstep, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsstepBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported after the block.
    int id;
    // id is updated before each search. Breaking out leaves it on the missing view's id for the
    // message after the block, while success returns from inside the block.
    missingId: {
      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.termsSwitch;
      // The variable's type fixes the expected class, so a view with this id that is not a
      // SwitchCompat throws ClassCastException here rather than counting as missing.
      SwitchCompat termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TimerView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warnTv;
      TextView warnTv = ViewBindings.findChildViewById(rootView, id);
      if (warnTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all six lookups pass. A root that is not a
      // ConstraintLayout, but holds all six views, still throws ClassCastException at this point.
      return new FragmentTermsstepBinding((ConstraintLayout) rootView, infoIv, infoTv, termsSwitch,
          timerTv, titleTv, warnTv);
    }
    // Example: if titleTv is missing but warnTv is present, the lookups stop at titleTv and the
    // message names titleTv. warnTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
