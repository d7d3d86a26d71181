/*
 * Gives typed access to one refund-history row. inflate builds item_refund_history and passes the
 * root to bind, which looks up the three text views by id and wraps them, with the root, in the
 * binding. A missing view ends in a NullPointerException that names the first absent id, checked
 * in the order city, date, refund.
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

import com.dalrolio.eauction.presentation.R;

/**
 * Typed references for item_refund_history (one row of the refund history). bind fails unless
 * cityTv, dateTv and refundTv are all present.
 */
public final class ItemRefundHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView refundTv;

  private ItemRefundHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView dateTv, @NonNull TextView refundTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.dateTv = dateTv;
    this.refundTv = refundTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_refund_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRefundHistoryBinding((ConstraintLayout) rootView, cityTv, dateTv, refundTv);
    }
    // Turns the numeric id into its resource name, such as package:id/dateTv, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
