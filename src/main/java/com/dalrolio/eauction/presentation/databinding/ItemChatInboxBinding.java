/*
 * Binds the chat inbox row layout to typed references for its eight child views, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand the result to
 * bind, which is also the entry point for a view inflated elsewhere. bind resolves each child by
 * ID in a fixed order and builds the binding only when all are found; otherwise it throws, naming
 * the first missing ID.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

public final class ItemChatInboxBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView auctionItemIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final Group editGroup;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView readIv;

  @NonNull
  public final TextView sellerTv;

  @NonNull
  public final TextView titleTv;

  private ItemChatInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView auctionItemIv, @NonNull TextView dateTv,
      @NonNull ImageView deleteIv, @NonNull Group editGroup, @NonNull TextView messageTv,
      @NonNull ImageView readIv, @NonNull TextView sellerTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.auctionItemIv = auctionItemIv;
    this.dateTv = dateTv;
    this.deleteIv = deleteIv;
    this.editGroup = editGroup;
    this.messageTv = messageTv;
    this.readIv = readIv;
    this.sellerTv = sellerTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the flag is applied by the addView below, so a true flag
    // needs a non-null parent, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_chat_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatInboxBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found; with dateTv and titleTv both absent, only dateTv is reported because it is
    // checked first.
    missingId: {
      id = R.id.auctionItemIv;
      ShapeableImageView auctionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.editGroup;
      Group editGroup = ViewBindings.findChildViewById(rootView, id);
      if (editGroup == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.readIv;
      ImageView readIv = ViewBindings.findChildViewById(rootView, id);
      if (readIv == null) {
        break missingId;
      }

      id = R.id.sellerTv;
      TextView sellerTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new ItemChatInboxBinding((ConstraintLayout) rootView, auctionItemIv, dateTv, deleteIv,
          editGroup, messageTv, readIv, sellerTv, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
