/*
 * Binds the details switch item to typed references for its info icon, its info text and its
 * SwitchCompat, with the root doubling as the switch container. bind interleaves the root cast
 * with three ID lookups and throws, naming the first missing child.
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

public final class ItemDetailsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  /**
   * Same object as the root; bind assigns it from the root view instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout switchCl;

  @NonNull
  public final SwitchCompat switchSw;

  private ItemDetailsSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIv,
      @NonNull TextView infoTv, @NonNull ConstraintLayout switchCl,
      @NonNull SwitchCompat switchSw) {
    this.rootView = rootView;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.switchCl = switchCl;
    this.switchSw = switchSw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView does any attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_details_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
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

      // The cast sits between lookups, so a missing infoIv or infoTv is reported before a wrong
      // root type, while a missing switchSw is only checked after the cast succeeds.
      ConstraintLayout switchCl = (ConstraintLayout) rootView;

      id = R.id.switchSw;
      SwitchCompat switchSw = ViewBindings.findChildViewById(rootView, id);
      if (switchSw == null) {
        break missingId;
      }

      // Reached only when all three lookups pass; the root is cast again, giving the same object
      // as switchCl.
      return new ItemDetailsSwitchBinding((ConstraintLayout) rootView, infoIv, infoTv, switchCl,
          switchSw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
