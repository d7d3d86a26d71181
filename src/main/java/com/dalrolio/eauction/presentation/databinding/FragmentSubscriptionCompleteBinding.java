/*
 * Binds the fragment_subscription_complete layout, giving typed access to its ConstraintLayout
 * root, a Material toolbar and seven text views. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up the eight children in the order listed and returns a new
 * instance only when every one is present; otherwise it throws an exception naming the first
 * missing id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

/**
 * Some ids, such as txtManage and subscriptionType, are also used by FragmentSubscriptionBinding.
 * Each lookup searches only beneath the given root, so the same id in another screen does not
 * interfere.
 */
public final class FragmentSubscriptionCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView nextBillingTv;

  @NonNull
  public final MaterialToolbar subscriptionCompleteToolbar;

  @NonNull
  public final TextView subscriptionType;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView txtManage;

  @NonNull
  public final TextView txtPaymentSchedule;

  @NonNull
  public final TextView txtSubscriptionType;

  /**
   * Only stores its arguments. The parameter order must match the constructor call in bind, since
   * seven parameters share the TextView type and a swap would still compile.
   */
  private FragmentSubscriptionCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView nextBillingTv,
      @NonNull MaterialToolbar subscriptionCompleteToolbar,
      @NonNull TextView subscriptionType, @NonNull TextView success, @NonNull TextView txtManage,
      @NonNull TextView txtPaymentSchedule, @NonNull TextView txtSubscriptionType) {
    this.rootView = rootView;
    this.date = date;
    this.nextBillingTv = nextBillingTv;
    this.subscriptionCompleteToolbar = subscriptionCompleteToolbar;
    this.subscriptionType = subscriptionType;
    this.success = success;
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
  public static FragmentSubscriptionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the root element's layout
    // attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_subscription_complete, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id. It skips the
    // return and lands on the exception below.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.nextBillingTv;
      TextView nextBillingTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingTv == null) {
        break missingId;
      }

      id = R.id.subscriptionCompleteToolbar;
      MaterialToolbar subscriptionCompleteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCompleteToolbar == null) {
        break missingId;
      }

      id = R.id.subscriptionType;
      TextView subscriptionType = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionType == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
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

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout,
      // even when all eight children were found.
      return new FragmentSubscriptionCompleteBinding((ConstraintLayout) rootView, date,
          nextBillingTv, subscriptionCompleteToolbar, subscriptionType, success, txtManage,
          txtPaymentSchedule, txtSubscriptionType);
    }
    // Converts the integer id into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
