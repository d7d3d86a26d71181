/*
 * Gives typed access to the fragment_wallet layout: a toolbar, price and currency labels, two
 * image views, a refunds button, and an included full-screen loading layout exposed as its own
 * nested binding. inflate builds the view tree and hands it to bind. bind resolves ten children in
 * a fixed order, and the first one missing stops the search and is reported by name in a
 * NullPointerException. The included layout is bound in the middle of that order, so its own
 * binding runs before refundsBtn and the views after it are looked up.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds the nested binding for the included loading layout rather than a View, so callers reach
   * that layout's views through this object.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final MaterialButton refundsBtn;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView topUpIv;

  @NonNull
  public final MaterialToolbar walletToolbar;

  @NonNull
  public final ImageView withDrawIv;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull TextView currencyTv,
      @NonNull TextView infoTv, @NonNull TextView priceTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull MaterialButton refundsBtn, @NonNull TextView textView9,
      @NonNull ImageView topUpIv, @NonNull MaterialToolbar walletToolbar,
      @NonNull ImageView withDrawIv) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.currencyTv = currencyTv;
    this.infoTv = infoTv;
    this.priceTv = priceTv;
    this.progressLayout = progressLayout;
    this.refundsBtn = refundsBtn;
    this.textView9 = textView9;
    this.topUpIv = topUpIv;
    this.walletToolbar = walletToolbar;
    this.withDrawIv = withDrawIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, is a separate addView
    // call that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each lookup records its ID in id first, so a break leaves id naming the first
    // view that was not found, and no later lookups run.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Found as a plain View, because it serves only as the root handed to the nested binding
      // below.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // No exception is caught here, so anything LayoutFullScreenLoadingBinding.bind throws leaves
      // this method directly, without this method's missing-ID message.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.refundsBtn;
      MaterialButton refundsBtn = ViewBindings.findChildViewById(rootView, id);
      if (refundsBtn == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.topUpIv;
      ImageView topUpIv = ViewBindings.findChildViewById(rootView, id);
      if (topUpIv == null) {
        break missingId;
      }

      id = R.id.walletToolbar;
      MaterialToolbar walletToolbar = ViewBindings.findChildViewById(rootView, id);
      if (walletToolbar == null) {
        break missingId;
      }

      id = R.id.withDrawIv;
      ImageView withDrawIv = ViewBindings.findChildViewById(rootView, id);
      if (withDrawIv == null) {
        break missingId;
      }

      // The nested binding, not the raw progressLayout view, is passed to match the field's type;
      // the root cast to ConstraintLayout throws ClassCastException if the root is of another
      // type.
      return new FragmentWalletBinding((ConstraintLayout) rootView, constraintLayout3, currencyTv,
          infoTv, priceTv, binding_progressLayout, refundsBtn, textView9, topUpIv, walletToolbar,
          withDrawIv);
    }
    // getResourceName turns the ID left by the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
