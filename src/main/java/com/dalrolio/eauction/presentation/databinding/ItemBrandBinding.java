/*
 * Binds the item_brand layout, whose root is a LinearLayout, to typed references for a card, a
 * brand name text view and a logo image. Both inflate overloads end in bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up each child by id and either
 * returns a binding that holds all three or throws, naming the first id it could not find.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView brandCv;

  @NonNull
  public final TextView brandNameTv;

  @NonNull
  public final ImageView logoIv;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView brandCv,
      @NonNull TextView brandNameTv, @NonNull ImageView logoIv) {
    this.rootView = rootView;
    this.brandCv = brandCv;
    this.brandNameTv = brandNameTv;
    this.logoIv = logoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching is done only by the addView call below, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, the message names the id that failed.
    // For example, if brandCv is found but brandNameTv is not, id still holds R.id.brandNameTv.
    missingId: {
      id = R.id.brandCv;
      MaterialCardView brandCv = ViewBindings.findChildViewById(rootView, id);
      if (brandCv == null) {
        break missingId;
      }

      id = R.id.brandNameTv;
      TextView brandNameTv = ViewBindings.findChildViewById(rootView, id);
      if (brandNameTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemBrandBinding((LinearLayout) rootView, brandCv, brandNameTv, logoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
