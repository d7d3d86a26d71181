/*
 * Gives typed access to the single sampleListItem view of the item_sample_list layout, whose root
 * must be a LinearLayout. inflate passes the inflated root to bind, which either finds the view
 * and builds the binding or throws.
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

public final class ItemSampleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sampleListItem;

  private ItemSampleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sampleListItem) {
    this.rootView = rootView;
    this.sampleListItem = sampleListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind gets the layout's root. The addView below attaches it
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sample_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sampleListItem;
      TextView sampleListItem = ViewBindings.findChildViewById(rootView, id);
      if (sampleListItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSampleListBinding((LinearLayout) rootView, sampleListItem);
    }
    // With only one lookup, the id reported here can only be sampleListItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
