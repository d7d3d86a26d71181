/*
 * Binds the fragment_newauctionconfirm layout, rooted at a ScrollView, into typed fields. One of
 * those fields is itself a LayoutPriceBreakdownBinding rather than a plain view. bind looks up
 * nine ids in order, and for priceBreakDownCl it passes the found view to
 * LayoutPriceBreakdownBinding.bind, so the nested binding is created during this one. A missing id
 * stops binding and throws with that id's resource name; otherwise all results go to the private
 * constructor.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.BankDetailView;

public final class FragmentNewauctionconfirmBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BankDetailView bankDetailView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final ImageView imageView6;

  /**
   * Holds a binding object, not a view; the views inside it are reached through that binding's own
   * fields.
   */
  @NonNull
  public final LayoutPriceBreakdownBinding priceBreakDownCl;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView totalPriceTv;

  private FragmentNewauctionconfirmBinding(@NonNull ScrollView rootView,
      @NonNull BankDetailView bankDetailView, @NonNull ConstraintLayout constraintLayout4,
      @NonNull Button doneBtn, @NonNull ImageView imageView6,
      @NonNull LayoutPriceBreakdownBinding priceBreakDownCl, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.bankDetailView = bankDetailView;
    this.constraintLayout4 = constraintLayout4;
    this.doneBtn = doneBtn;
    this.imageView6 = imageView6;
    this.priceBreakDownCl = priceBreakDownCl;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewauctionconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewauctionconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent; attaching happens in the explicit
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_newauctionconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewauctionconfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Every null check breaks out of this block past the return, leaving id set to the lookup that
    // failed for the error below.
    missingId: {
      id = R.id.bankDetailView;
      BankDetailView bankDetailView = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailView == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.priceBreakDownCl;
      // Fetched as a plain View, because only the nested binding needs its concrete type.
      View priceBreakDownCl = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakDownCl == null) {
        break missingId;
      }
      // The nested bind runs here, after priceBreakDownCl is known to be non-null and before
      // textView5 is looked up, so any failure it raises comes before the checks on the ids after
      // it.
      LayoutPriceBreakdownBinding binding_priceBreakDownCl = LayoutPriceBreakdownBinding.bind(priceBreakDownCl);

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw priceBreakDownCl view, and needs rootView to be the
      // root ScrollView for the cast to succeed.
      return new FragmentNewauctionconfirmBinding((ScrollView) rootView, bankDetailView,
          constraintLayout4, doneBtn, imageView6, binding_priceBreakDownCl, textView5, textView6,
          textView7, totalPriceTv);
    }
    // If, for example, doneBtn is absent, id is R.id.doneBtn here and the message ends with its
    // package:id/doneBtn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
