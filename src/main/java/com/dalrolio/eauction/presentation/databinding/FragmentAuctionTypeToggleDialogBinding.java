/*
 * Binds the views of the auction type toggle dialog into typed public fields over a
 * ConstraintLayout root. Inflation produces the view tree and passes it to bind, which resolves
 * all twelve child ids in order and builds the instance only when none is missing. The views come
 * in three parallel groups, all, auctions and sales, each with a button, a container and a header
 * text; the auctions and sales groups also have an info text, and closeBtn is the one view outside
 * the groups. A missing id ends binding with a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

@SuppressWarnings("all")
public final class FragmentAuctionTypeToggleDialogBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given root to ConstraintLayout, so a
   * root of another type fails with a ClassCastException after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton allBtn;

  @NonNull
  public final ConstraintLayout allCl;

  @NonNull
  public final TextView allHeaderTv;

  @NonNull
  public final MaterialButton auctionsBtn;

  @NonNull
  public final ConstraintLayout auctionsCl;

  @NonNull
  public final TextView auctionsHeaderTv;

  @NonNull
  public final TextView auctionsInfoTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final MaterialButton salesBtn;

  @NonNull
  public final ConstraintLayout salesCl;

  @NonNull
  public final TextView salesHeaderTv;

  @NonNull
  public final TextView salesInfoTv;

  /**
   * Only bind calls this, after every lookup returned non-null, so every field is set and none is
   * null.
   */
  private FragmentAuctionTypeToggleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton allBtn, @NonNull ConstraintLayout allCl, @NonNull TextView allHeaderTv,
      @NonNull MaterialButton auctionsBtn, @NonNull ConstraintLayout auctionsCl,
      @NonNull TextView auctionsHeaderTv, @NonNull TextView auctionsInfoTv,
      @NonNull ImageView closeBtn, @NonNull MaterialButton salesBtn,
      @NonNull ConstraintLayout salesCl, @NonNull TextView salesHeaderTv,
      @NonNull TextView salesInfoTv) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.allCl = allCl;
    this.allHeaderTv = allHeaderTv;
    this.auctionsBtn = auctionsBtn;
    this.auctionsCl = auctionsCl;
    this.auctionsHeaderTv = auctionsHeaderTv;
    this.auctionsInfoTv = auctionsInfoTv;
    this.closeBtn = closeBtn;
    this.salesBtn = salesBtn;
    this.salesCl = salesCl;
    this.salesHeaderTv = salesHeaderTv;
    this.salesInfoTv = salesInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionTypeToggleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionTypeToggleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so the inflater never attaches; a given parent only supplies
    // layout params for the root, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_auction_type_toggle_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionTypeToggleDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.allBtn;
      MaterialButton allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.allCl;
      ConstraintLayout allCl = ViewBindings.findChildViewById(rootView, id);
      if (allCl == null) {
        break missingId;
      }

      id = R.id.allHeaderTv;
      TextView allHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (allHeaderTv == null) {
        break missingId;
      }

      id = R.id.auctionsBtn;
      MaterialButton auctionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (auctionsBtn == null) {
        break missingId;
      }

      id = R.id.auctionsCl;
      ConstraintLayout auctionsCl = ViewBindings.findChildViewById(rootView, id);
      if (auctionsCl == null) {
        break missingId;
      }

      id = R.id.auctionsHeaderTv;
      TextView auctionsHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionsHeaderTv == null) {
        break missingId;
      }

      id = R.id.auctionsInfoTv;
      TextView auctionsInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionsInfoTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.salesBtn;
      MaterialButton salesBtn = ViewBindings.findChildViewById(rootView, id);
      if (salesBtn == null) {
        break missingId;
      }

      id = R.id.salesCl;
      ConstraintLayout salesCl = ViewBindings.findChildViewById(rootView, id);
      if (salesCl == null) {
        break missingId;
      }

      id = R.id.salesHeaderTv;
      TextView salesHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (salesHeaderTv == null) {
        break missingId;
      }

      id = R.id.salesInfoTv;
      TextView salesInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (salesInfoTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no partial binding is ever returned.
      return new FragmentAuctionTypeToggleDialogBinding((ConstraintLayout) rootView, allBtn, allCl,
          allHeaderTv, auctionsBtn, auctionsCl, auctionsHeaderTv, auctionsInfoTv, closeBtn,
          salesBtn, salesCl, salesHeaderTv, salesInfoTv);
    }
    // Resolves the failing id to its package:type/entry name for the message; this runs only after
    // a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
