/*
 * Binds the views of the fragment_topup_select layout. The inflate overloads build the view tree
 * from that layout and pass its root to bind. bind looks up the five required children by id and
 * stores them, with the root, in an immutable holder. Callers reach the children through the
 * public final fields and the root through getRoot. bind either returns a complete holder or
 * throws, so a caller never receives one with a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentTopupSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final MaterialButton cardBtn;

  @NonNull
  public final MaterialButton ibanBtn;

  @NonNull
  public final MaterialButton samsungBtn;

  @NonNull
  public final TextView walletTv;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private FragmentTopupSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull MaterialButton cardBtn, @NonNull MaterialButton ibanBtn,
      @NonNull MaterialButton samsungBtn, @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cardBtn = cardBtn;
    this.ibanBtn = ibanBtn;
    this.samsungBtn = samsungBtn;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only for the root's layout
    // parameters, and attachment happens below. Passing attachToParent as true needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_topup_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child is reported only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTopupSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup jumps past the constructor call to the throw, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Checks run in order, so the first gap wins. For example, a layout without cardBtn passes
      // the backIv check, sets id to R.id.cardBtn and breaks, so the message names cardBtn.
      id = R.id.cardBtn;
      MaterialButton cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      id = R.id.ibanBtn;
      MaterialButton ibanBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibanBtn == null) {
        break missingId;
      }

      id = R.id.samsungBtn;
      MaterialButton samsungBtn = ViewBindings.findChildViewById(rootView, id);
      if (samsungBtn == null) {
        break missingId;
      }

      id = R.id.walletTv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentTopupSelectBinding((LinearLayout) rootView, backIv, cardBtn, ibanBtn,
          samsungBtn, walletTv);
    }
    // Turns the numeric id into its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
