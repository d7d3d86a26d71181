/*
 * Binds the chat date separator row, a ConstraintLayout holding a date text and two divider views,
 * to typed references. Both inflate overloads end in bind, which looks up the three children by ID
 * in order and throws, naming the first one it cannot find.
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

public final class ItemChatMessageDateSeperatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed only as View, so bind accepts a view of any class under this ID.
   */
  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  private ItemChatMessageDateSeperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull View dividerLeft, @NonNull View dividerRight) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageDateSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageDateSeperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; any attachment is done by the addView below, which requires a parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_message_date_seperator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageDateSeperatorBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id tracks the current lookup, so when dividerLeft is missing the break carries its ID and
    // dividerRight is never looked up.
    missingId: {
      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dividerLeft;
      View dividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.dividerRight;
      View dividerRight = ViewBindings.findChildViewById(rootView, id);
      if (dividerRight == null) {
        break missingId;
      }

      return new ItemChatMessageDateSeperatorBinding((ConstraintLayout) rootView, dateTv,
          dividerLeft, dividerRight);
    }
    // Converts the recorded ID to its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
