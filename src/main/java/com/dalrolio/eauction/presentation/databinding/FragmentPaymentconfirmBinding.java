/*
 * Wraps the inflated payment confirmation layout, whose root is a ScrollView, in a holder of typed
 * references to thirteen of its children. Two of those children are included layouts. For each,
 * bind finds its root by id and hands that view to its own binding class, so callers get typed
 * bindings instead of plain views. Both inflate overloads end in bind. It walks the ids in a fixed
 * order, leaves at the first absent one and throws with its resource name; otherwise it builds the
 * holder with all thirteen references.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.BankDetailView;

public final class FragmentPaymentconfirmBinding implements ViewBinding {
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

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView infoTv;

  /**
   * Holds the binding of an included layout rather than a View, so the included layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutPaymentPriceBreakdownBinding priceBreakDownCl;

  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView totalPriceTv;

  private FragmentPaymentconfirmBinding(@NonNull ScrollView rootView,
      @NonNull BankDetailView bankDetailView, @NonNull ConstraintLayout constraintLayout4,
      @NonNull Button doneBtn, @NonNull ImageView imageView6, @NonNull ImageView infoIv,
      @NonNull LinearLayout infoLayout, @NonNull TextView infoTv,
      @NonNull LayoutPaymentPriceBreakdownBinding priceBreakDownCl,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.bankDetailView = bankDetailView;
    this.constraintLayout4 = constraintLayout4;
    this.doneBtn = doneBtn;
    this.imageView6 = imageView6;
    this.infoIv = infoIv;
    this.infoLayout = infoLayout;
    this.infoTv = infoTv;
    this.priceBreakDownCl = priceBreakDownCl;
    this.progressLayout = progressLayout;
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
  public static FragmentPaymentconfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentconfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins it through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_paymentconfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentconfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bankDetailView;
      // findChildViewById is generic, so its result is cast to BankDetailView at this assignment.
      // A view that has this id but is of another class throws ClassCastException here rather than
      // returning null.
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

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.priceBreakDownCl;
      // Kept as a plain View because only the included layout's root is needed; its children are
      // resolved by the nested bind on the next line.
      View priceBreakDownCl = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakDownCl == null) {
        break missingId;
      }
      // The nested bind runs inside the block, so anything it throws goes straight to the caller
      // and bypasses the missingId message below.
      LayoutPaymentPriceBreakdownBinding binding_priceBreakDownCl = LayoutPaymentPriceBreakdownBinding.bind(priceBreakDownCl);

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the eight lookups before it have succeeded, so a missing view earlier in
      // the order is reported before this binding is ever built.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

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

      // Reached only when all thirteen lookups found a view and both nested binds returned; the
      // ScrollView cast is the last check.
      return new FragmentPaymentconfirmBinding((ScrollView) rootView, bankDetailView,
          constraintLayout4, doneBtn, imageView6, infoIv, infoLayout, infoTv,
          binding_priceBreakDownCl, binding_progressLayout, textView5, textView6, textView7,
          totalPriceTv);
    }
    // Only the first absent id is named. For example, if doneBtn and totalPriceTv are both
    // missing, the message ends in "id/doneBtn" because doneBtn is checked third and totalPriceTv
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
