/*
 * Binds the fragment_your_items_menu layout, whose three InfoLabelView children are exposed as
 * fields beside the ConstraintLayout root. inflate builds the views and delegates to bind. bind
 * requires all three labels and throws a NullPointerException naming the first one absent.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

public final class FragmentYourItemsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoLabelView activeAuctionsLabel;

  @NonNull
  public final InfoLabelView auctionHistoryLabel;

  @NonNull
  public final InfoLabelView auctionRequestsLabel;

  /**
   * Takes views that bind has already found; nothing else can construct the binding, so the fields
   * are never null.
   */
  private FragmentYourItemsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLabelView activeAuctionsLabel, @NonNull InfoLabelView auctionHistoryLabel,
      @NonNull InfoLabelView auctionRequestsLabel) {
    this.rootView = rootView;
    this.activeAuctionsLabel = activeAuctionsLabel;
    this.auctionHistoryLabel = auctionHistoryLabel;
    this.auctionRequestsLabel = auctionRequestsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourItemsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourItemsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_your_items_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourItemsMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order activeAuctionsLabel, auctionHistoryLabel, auctionRequestsLabel. id
    // tracks the current lookup, so a break leaves it naming the missing label.
    missingId: {
      id = R.id.activeAuctionsLabel;
      InfoLabelView activeAuctionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeAuctionsLabel == null) {
        break missingId;
      }

      id = R.id.auctionHistoryLabel;
      InfoLabelView auctionHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (auctionHistoryLabel == null) {
        break missingId;
      }

      id = R.id.auctionRequestsLabel;
      InfoLabelView auctionRequestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (auctionRequestsLabel == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentYourItemsMenuBinding((ConstraintLayout) rootView, activeAuctionsLabel,
          auctionHistoryLabel, auctionRequestsLabel);
    }
    // The failure path turns the id left by the break into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
