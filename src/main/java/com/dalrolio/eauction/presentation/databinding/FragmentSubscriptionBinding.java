/*
 * Binds the fragment_subscription layout: a ConstraintLayout root, a button, a RecyclerView, a
 * Material toolbar, five text views and an included loading layout. The included layout is wrapped
 * in its own LayoutFullScreenLoadingBinding. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child in turn and either builds the instance or throws an
 * exception naming the first id it could not find. Fields are public and final and are set once by
 * the private constructor.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueBtnUpload;

  /**
   * Unlike the other fields, this holds a nested binding object built from the view with id
   * progressLayout, not the view itself.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final RecyclerView subscriptionRv;

  @NonNull
  public final MaterialToolbar subscriptionToolbar;

  @NonNull
  public final TextView subscriptionType;

  @NonNull
  public final TextView txtDowngrade;

  @NonNull
  public final TextView txtManage;

  @NonNull
  public final TextView txtPaymentSchedule;

  @NonNull
  public final TextView txtSubscriptionType;

  /**
   * Only stores its arguments. The order must match the constructor call in bind, since five
   * parameters share the TextView type and a swap would still compile.
   */
  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueBtnUpload,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull RecyclerView subscriptionRv, @NonNull MaterialToolbar subscriptionToolbar,
      @NonNull TextView subscriptionType, @NonNull TextView txtDowngrade,
      @NonNull TextView txtManage, @NonNull TextView txtPaymentSchedule,
      @NonNull TextView txtSubscriptionType) {
    this.rootView = rootView;
    this.continueBtnUpload = continueBtnUpload;
    this.progressLayout = progressLayout;
    this.subscriptionRv = subscriptionRv;
    this.subscriptionToolbar = subscriptionToolbar;
    this.subscriptionType = subscriptionType;
    this.txtDowngrade = txtDowngrade;
    this.txtManage = txtManage;
    this.txtPaymentSchedule = txtPaymentSchedule;
    this.txtSubscriptionType = txtSubscriptionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below so that bind receives the inflated root and not the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // Needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.continueBtnUpload;
      AppCompatButton continueBtnUpload = ViewBindings.findChildViewById(rootView, id);
      if (continueBtnUpload == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The included layout is fetched as a plain View because only its presence is checked here.
      // Its children are reached through the nested binding built next.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later id such
      // as subscriptionRv turns out to be missing and the method then throws.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.subscriptionRv;
      RecyclerView subscriptionRv = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRv == null) {
        break missingId;
      }

      id = R.id.subscriptionToolbar;
      MaterialToolbar subscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionToolbar == null) {
        break missingId;
      }

      id = R.id.subscriptionType;
      TextView subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.txtDowngrade;
      TextView txtDowngrade = ViewBindings.findChildViewById(rootView, id);
      if (txtDowngrade == null) {
        break missingId;
      }

      id = R.id.txtManage;
      TextView txtManage = ViewBindings.findChildViewById(rootView, id);
      if (txtManage == null) {
        break missingId;
      }

      id = R.id.txtPaymentSchedule;
      TextView txtPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.txtSubscriptionType;
      TextView txtSubscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionType == null) {
        break missingId;
      }

      // The root cast needs the layout's root element to be a ConstraintLayout. The nested binding
      // is passed here in place of the raw progressLayout view.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, continueBtnUpload,
          binding_progressLayout, subscriptionRv, subscriptionToolbar, subscriptionType,
          txtDowngrade, txtManage, txtPaymentSchedule, txtSubscriptionType);
    }
    // id holds the last lookup attempted, which is the missing one. getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
