/*
 * Binds the create-auction choice dialog layout: a ConstraintLayout root with an ImageView
 * closeBtn and two matching groups, auctions and sales. Each group is a ConstraintLayout with a
 * header TextView, an info TextView and a MaterialButton. inflate builds the tree and hands its
 * root to bind, which checks all nine views in order. The binding is built only when none is
 * absent; otherwise bind throws a NullPointerException naming the first absent id.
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

public final class FragmentCreateAuctionChoinceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All nine view fields are public and final, assigned once by the constructor, so they keep
   * pointing at the views found at bind time.
   */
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
   * Private; bind is the sole caller and passes only views that passed their null checks.
   */
  private FragmentCreateAuctionChoinceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton auctionsBtn, @NonNull ConstraintLayout auctionsCl,
      @NonNull TextView auctionsHeaderTv, @NonNull TextView auctionsInfoTv,
      @NonNull ImageView closeBtn, @NonNull MaterialButton salesBtn,
      @NonNull ConstraintLayout salesCl, @NonNull TextView salesHeaderTv,
      @NonNull TextView salesInfoTv) {
    this.rootView = rootView;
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
  public static FragmentCreateAuctionChoinceDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAuctionChoinceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true; the explicit addView below means bind
    // always gets this layout's root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_create_auction_choince_dialog, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAuctionChoinceDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order and stop at the first null: if salesCl is absent, id holds
    // R.id.salesCl when the break fires, so the message names salesCl even though the auctions
    // views and closeBtn were found.
    missingId: {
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

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentCreateAuctionChoinceDialogBinding((ConstraintLayout) rootView, auctionsBtn,
          auctionsCl, auctionsHeaderTv, auctionsInfoTv, closeBtn, salesBtn, salesCl, salesHeaderTv,
          salesInfoTv);
    }
    // Only a break reaches here; getResourceName expands the int id into its package, type and
    // entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
