/*
 * Binds layout_auction_detail_description, a LinearLayout root with one required description
 * TextView. bind finds the TextView by id and exposes the root twice: through getRoot and as
 * layoutDescription. A missing TextView ends in a NullPointerException that names its id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class LayoutAuctionDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Same object as rootView. bind sets it by casting the root, since findChildViewById only
   * searches below the root.
   */
  @NonNull
  public final LinearLayout layoutDescription;

  private LayoutAuctionDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionTv, @NonNull LinearLayout layoutDescription) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.layoutDescription = layoutDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout params. attachToParent then
    // adds the view by hand, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_auction_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionDetailDescriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.descriptionTv;
      // Only this lookup can trigger the break, so a failure message always names descriptionTv.
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      // There is no lookup and no id change here, so this step cannot trigger the break. A root of
      // another type throws ClassCastException instead.
      LinearLayout layoutDescription = (LinearLayout) rootView;

      return new LayoutAuctionDetailDescriptionBinding((LinearLayout) rootView, descriptionTv,
          layoutDescription);
    }
    // Converts the stored int id into its package:id/name resource string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
