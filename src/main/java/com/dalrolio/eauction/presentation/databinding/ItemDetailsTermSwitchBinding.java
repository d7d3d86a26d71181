/*
 * Holds typed references to the views of the item_details_term_switch layout so callers need no
 * repeated lookups. Callers either inflate the layout, optionally adding it to a parent, or pass
 * an already inflated root to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one that is absent. The root ConstraintLayout is returned
 * by getRoot and also stored as switchCl, so both refer to the same view.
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

public final class ItemDetailsTermSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ConstraintLayout switchCl;

  @NonNull
  public final SwitchCompat switchSw;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after it has checked that every view is present.
   */
  private ItemDetailsTermSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIv, @NonNull TextView infoTv, @NonNull ConstraintLayout switchCl,
      @NonNull SwitchCompat switchSw, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.switchCl = switchCl;
    this.switchSw = switchSw;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsTermSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsTermSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_details_term_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsTermSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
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

      // switchCl is the root itself, not a child. This cast throws ClassCastException if the root
      // is not a ConstraintLayout, even before switchSw and titleTv are checked.
      ConstraintLayout switchCl = (ConstraintLayout) rootView;

      id = R.id.switchSw;
      SwitchCompat switchSw = ViewBindings.findChildViewById(rootView, id);
      if (switchSw == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemDetailsTermSwitchBinding((ConstraintLayout) rootView, infoIv, infoTv, switchCl,
          switchSw, titleTv);
    }
    // id still holds the last id tried, so the message names the view that broke out, for example
    // infoTv if the second lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
