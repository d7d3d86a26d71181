/*
 * Binds layout_auction_detail_getintouch: a LinearLayout root holding two required
 * MaterialButtons. bind looks up emailBtn, then phoneBtn. It exposes the root both through getRoot
 * and as layoutGetInTouch, and it throws a NullPointerException naming the first button it cannot
 * find.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class LayoutAuctionDetailGetintouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton emailBtn;

  /**
   * Same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutGetInTouch;

  @NonNull
  public final MaterialButton phoneBtn;

  private LayoutAuctionDetailGetintouchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton emailBtn, @NonNull LinearLayout layoutGetInTouch,
      @NonNull MaterialButton phoneBtn) {
    this.rootView = rootView;
    this.emailBtn = emailBtn;
    this.layoutGetInTouch = layoutGetInTouch;
    this.phoneBtn = phoneBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionDetailGetintouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionDetailGetintouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The parent only supplies layout params, and attachToParent is
    // honoured by the addView below.
    View root = inflater.inflate(R.layout.layout_auction_detail_getintouch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionDetailGetintouchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so the id left at a break belongs to the button that was
    // not found.
    missingId: {
      id = R.id.emailBtn;
      MaterialButton emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      // This cast sits between the lookups while id still holds R.id.emailBtn. No break can follow
      // before id is reassigned, so the message stays correct.
      LinearLayout layoutGetInTouch = (LinearLayout) rootView;

      // If phoneBtn is missing, id becomes R.id.phoneBtn before the break, so the message names
      // phoneBtn and not emailBtn.
      id = R.id.phoneBtn;
      MaterialButton phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      return new LayoutAuctionDetailGetintouchBinding((LinearLayout) rootView, emailBtn,
          layoutGetInTouch, phoneBtn);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
