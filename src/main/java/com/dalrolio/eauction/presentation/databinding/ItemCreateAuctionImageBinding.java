/*
 * Binds the auction creation image item, a MaterialCardView wrapping one ImageView, to typed
 * references. bind looks up the single image child and returns the binding, or throws naming its
 * ID when it is absent.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class ItemCreateAuctionImageBinding implements ViewBinding {
  /**
   * Root is a MaterialCardView, so getRoot returns that type and bind casts the given view to it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView image;

  private ItemCreateAuctionImageBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateAuctionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateAuctionImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent relies on addView with a non-null parent.
    View root = inflater.inflate(R.layout.item_create_auction_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateAuctionImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs after the image lookup succeeds, so a root of another type fails with
      // ClassCastException only once image was found.
      return new ItemCreateAuctionImageBinding((MaterialCardView) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
