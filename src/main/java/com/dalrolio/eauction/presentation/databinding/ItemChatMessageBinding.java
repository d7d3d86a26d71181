/*
 * Binds the chat message row layout to typed references for its arrow, pin, message and time
 * views. The inflate overloads inflate the layout and pass it to bind, which can also wrap a view
 * inflated elsewhere. bind looks the four children up by ID in order and throws, naming the first
 * one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final TextView timeTv;

  private ItemChatMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView messageTv, @NonNull ImageView pinIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.messageTv = messageTv;
    this.pinIv = pinIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens through addView, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before looking it up, so the break leaves the ID of the
    // missing view; if pinIv and timeTv were both absent, the error would name pinIv.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.pinIv;
      ImageView pinIv = ViewBindings.findChildViewById(rootView, id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a
      // ConstraintLayout fails here rather than earlier.
      return new ItemChatMessageBinding((ConstraintLayout) rootView, arrowIv, messageTv, pinIv,
          timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
