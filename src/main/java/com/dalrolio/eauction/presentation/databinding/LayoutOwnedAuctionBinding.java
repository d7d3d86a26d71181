/*
 * Binds a layout with a FrameLayout root and two text views to typed fields. Either inflate
 * overload builds the tree and calls bind. bind checks the two children in order and only then
 * casts the root. The first child not found ends the checks, and its resource name goes into a
 * NullPointerException.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class LayoutOwnedAuctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView layoutOwnUserHighestBidTv;

  @NonNull
  public final TextView onwAuctionTV;

  /**
   * This is the same object as rootView, because bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout ownedAuctionLl;

  private LayoutOwnedAuctionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView layoutOwnUserHighestBidTv, @NonNull TextView onwAuctionTV,
      @NonNull FrameLayout ownedAuctionLl) {
    this.rootView = rootView;
    this.layoutOwnUserHighestBidTv = layoutOwnUserHighestBidTv;
    this.onwAuctionTV = onwAuctionTV;
    this.ownedAuctionLl = ownedAuctionLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOwnedAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOwnedAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns this layout's root rather than the parent, and
    // that root is what bind expects.
    View root = inflater.inflate(R.layout.layout_owned_auction, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOwnedAuctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutOwnUserHighestBidTv;
      TextView layoutOwnUserHighestBidTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutOwnUserHighestBidTv == null) {
        break missingId;
      }

      id = R.id.onwAuctionTV;
      TextView onwAuctionTV = ViewBindings.findChildViewById(rootView, id);
      if (onwAuctionTV == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type surfaces only when both
      // children were found.
      FrameLayout ownedAuctionLl = (FrameLayout) rootView;

      return new LayoutOwnedAuctionBinding((FrameLayout) rootView, layoutOwnUserHighestBidTv,
          onwAuctionTV, ownedAuctionLl);
    }
    // If layoutOwnUserHighestBidTv is missing, id still holds its value, so the message names it
    // and onwAuctionTV is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
