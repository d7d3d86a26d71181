/*
 * Gives typed access to the bottom_sheet_subscription layout: a close image, a LinearLayout, a
 * subscribe button, and title and description texts under a ConstraintLayout root. Both inflate
 * overloads end in bind, which finds all five children by ID in order. It throws with the first
 * missing ID's resource name, so a returned binding has every field set.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class BottomSheetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Found by R.id.mock_ll, whose underscore form differs from this field's name.
   */
  @NonNull
  public final LinearLayout mockLl;

  @NonNull
  public final AppCompatButton subscriptionBtn;

  @NonNull
  public final TextView subscriptionDesc;

  @NonNull
  public final TextView title;

  private BottomSheetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull LinearLayout mockLl,
      @NonNull AppCompatButton subscriptionBtn, @NonNull TextView subscriptionDesc,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.mockLl = mockLl;
    this.subscriptionBtn = subscriptionBtn;
    this.subscriptionDesc = subscriptionDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens afterwards through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSubscriptionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If closeIv and mock_ll are found but subscriptionBtn is not, the break leaves id at
    // R.id.subscriptionBtn and the later lookups never run.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.mock_ll;
      LinearLayout mockLl = ViewBindings.findChildViewById(rootView, id);
      if (mockLl == null) {
        break missingId;
      }

      id = R.id.subscriptionBtn;
      AppCompatButton subscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBtn == null) {
        break missingId;
      }

      id = R.id.subscriptionDesc;
      TextView subscriptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDesc == null) {
        break missingId;
      }

      // title is a broad ID name, but the lookup only searches below this root, so a view with the
      // same ID elsewhere on the screen is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetSubscriptionBinding((ConstraintLayout) rootView, closeIv, mockLl,
          subscriptionBtn, subscriptionDesc, title);
    }
    // Resolves the saved ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
