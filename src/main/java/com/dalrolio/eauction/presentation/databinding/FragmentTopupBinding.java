/*
 * Binds the fragment_topup layout, whose root is a LinearLayout, into an object holding five
 * required child views, two of them custom widget types. inflate creates the layout and delegates
 * to bind. bind searches each id under the root in turn and returns the binding only if all five
 * are found; otherwise it throws NullPointerException naming the first missing id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.BankDetailView;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

public final class FragmentTopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BankDetailView bankDetailView;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final InfoLabelView preferredBankLabel;

  @NonNull
  public final MaterialToolbar topUpToolbar;

  private FragmentTopupBinding(@NonNull LinearLayout rootView,
      @NonNull BankDetailView bankDetailView, @NonNull ImageView infoIv, @NonNull TextView infoTv,
      @NonNull InfoLabelView preferredBankLabel, @NonNull MaterialToolbar topUpToolbar) {
    this.rootView = rootView;
    this.bankDetailView = bankDetailView;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.preferredBankLabel = preferredBankLabel;
    this.topUpToolbar = topUpToolbar;
  }

  /**
   * getRoot narrows ViewBinding's View return type to LinearLayout, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned. A non-null parent only lends its
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_topup, parent, false);
    // Attaching is done by hand and needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported after the block.
    int id;
    // Each id assignment precedes its search, so when a break leaves the block, id still holds the
    // view that came back null.
    missingId: {
      // A view with the bankDetailView id but of another class throws ClassCastException on this
      // assignment, instead of being reported as missing.
      id = R.id.bankDetailView;
      BankDetailView bankDetailView = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailView == null) {
        break missingId;
      }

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

      id = R.id.preferredBankLabel;
      InfoLabelView preferredBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredBankLabel == null) {
        break missingId;
      }

      id = R.id.topUpToolbar;
      MaterialToolbar topUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topUpToolbar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException here.
      return new FragmentTopupBinding((LinearLayout) rootView, bankDetailView, infoIv, infoTv,
          preferredBankLabel, topUpToolbar);
    }
    // The numeric id becomes a resource name ending in id/ plus the entry, for example
    // id/preferredBankLabel when that lookup came back null, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
