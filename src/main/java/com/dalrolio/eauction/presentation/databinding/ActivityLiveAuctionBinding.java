/*
 * Wraps the activity_live_auction layout, whose root ConstraintLayout is also its only named view.
 * Both inflate overloads build the tree and hand it to bind, which needs no child lookups.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrolio.eauction.presentation.R;

public final class ActivityLiveAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind stores the root in both fields.
   */
  @NonNull
  public final ConstraintLayout mainCL;

  private ActivityLiveAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainCL) {
    this.rootView = rootView;
    this.mainCL = mainCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAuctionBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message "rootView" before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout mainCL = (ConstraintLayout) rootView;

    return new ActivityLiveAuctionBinding((ConstraintLayout) rootView, mainCL);
  }
}
