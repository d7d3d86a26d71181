/*
 * Gives typed access to the views of the alert_outbid layout: title and message texts, OK and
 * cancel buttons inside a LinearLayout, and a plain View. Inflating goes through bind, which
 * resolves all six children in a fixed order. It throws on the first absent one and names it by
 * resource name, so callers never receive a binding with a null field.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class AlertOutbidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final MaterialButton outBidCancelBtn;

  /**
   * Held as a plain View, so callers must cast it themselves to use anything more specific.
   */
  @NonNull
  public final View outBidEv;

  @NonNull
  public final TextView outBidMessageTv;

  @NonNull
  public final MaterialButton outBidOkBtn;

  @NonNull
  public final TextView outBidTitleTv;

  private AlertOutbidBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonLl,
      @NonNull MaterialButton outBidCancelBtn, @NonNull View outBidEv,
      @NonNull TextView outBidMessageTv, @NonNull MaterialButton outBidOkBtn,
      @NonNull TextView outBidTitleTv) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.outBidCancelBtn = outBidCancelBtn;
    this.outBidEv = outBidEv;
    this.outBidMessageTv = outBidMessageTv;
    this.outBidOkBtn = outBidOkBtn;
    this.outBidTitleTv = outBidTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertOutbidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertOutbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root fitting layout parameters. Because of
    // the manual addView below, attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.alert_outbid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertOutbidBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order. If the button row and cancel button are present but outBidEv is
    // absent, leaving the block keeps id at R.id.outBidEv, and that is the name reported.
    missingId: {
      id = R.id.buttonLl;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.outBidCancelBtn;
      MaterialButton outBidCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (outBidCancelBtn == null) {
        break missingId;
      }

      id = R.id.outBidEv;
      View outBidEv = ViewBindings.findChildViewById(rootView, id);
      if (outBidEv == null) {
        break missingId;
      }

      id = R.id.outBidMessageTv;
      TextView outBidMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (outBidMessageTv == null) {
        break missingId;
      }

      id = R.id.outBidOkBtn;
      MaterialButton outBidOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (outBidOkBtn == null) {
        break missingId;
      }

      id = R.id.outBidTitleTv;
      TextView outBidTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (outBidTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new AlertOutbidBinding((ConstraintLayout) rootView, buttonLl, outBidCancelBtn,
          outBidEv, outBidMessageTv, outBidOkBtn, outBidTitleTv);
    }
    // getResourceName returns the full package:type/entry form of the ID, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
