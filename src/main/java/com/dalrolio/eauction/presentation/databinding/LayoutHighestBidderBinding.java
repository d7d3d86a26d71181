/*
 * Binds a layout with a FrameLayout root and two text views to typed fields. Both inflate
 * overloads create the tree and delegate to bind. bind casts the root first and then looks up each
 * child in a fixed order. It stops at the first child not found and throws a NullPointerException
 * that names that child.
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

public final class LayoutHighestBidderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because it is taken from the root by a cast rather than
   * found by id.
   */
  @NonNull
  public final FrameLayout highestBidderLl;

  @NonNull
  public final TextView highestBidderTV;

  @NonNull
  public final TextView outBidNotifyTV;

  private LayoutHighestBidderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout highestBidderLl, @NonNull TextView highestBidderTV,
      @NonNull TextView outBidNotifyTV) {
    this.rootView = rootView;
    this.highestBidderLl = highestBidderLl;
    this.highestBidderTV = highestBidderTV;
    this.outBidNotifyTV = outBidNotifyTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHighestBidderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHighestBidderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value on this layout's root. Attaching, when asked for,
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_highest_bidder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHighestBidderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked.
      FrameLayout highestBidderLl = (FrameLayout) rootView;

      id = R.id.highestBidderTV;
      TextView highestBidderTV = ViewBindings.findChildViewById(rootView, id);
      if (highestBidderTV == null) {
        break missingId;
      }

      id = R.id.outBidNotifyTV;
      TextView outBidNotifyTV = ViewBindings.findChildViewById(rootView, id);
      if (outBidNotifyTV == null) {
        break missingId;
      }

      return new LayoutHighestBidderBinding((FrameLayout) rootView, highestBidderLl,
          highestBidderTV, outBidNotifyTV);
    }
    // id holds the last id tried. For example, if highestBidderTV is found but outBidNotifyTV is
    // not, the message names the resource of outBidNotifyTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
