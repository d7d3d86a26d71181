/*
 * Exposes the step version of the price breakdown screen through typed fields; here the per-item
 * rows live in an included layout. inflate builds the view tree and hands its root to bind. bind
 * resolves five ids in order, wraps each of the two included roots in its own binding as soon as
 * that root is found, and throws naming the first id not found.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_price_break_down_step. priceBreakDownCl and progressLayout are included layouts, so their fields are nested bindings.
 */
public final class FragmentPriceBreakDownStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * Holds the binding of the included breakdown layout, so its rows are reached through this field
   * and then the nested binding's own fields.
   */
  @NonNull
  public final LayoutPriceBreakdownBinding priceBreakDownCl;

  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalPriceTv;

  private FragmentPriceBreakDownStepBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton nextBtn, @NonNull LayoutPriceBreakdownBinding priceBreakDownCl, @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.priceBreakDownCl = priceBreakDownCl;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBreakDownStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBreakDownStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The next statement attaches the root when asked,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_price_break_down_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBreakDownStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.priceBreakDownCl;
      // Found as a plain View. The included layout's typed views are resolved by the nested bind
      // call below, which takes this view as its root.
      View priceBreakDownCl = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakDownCl == null) {
        break missingId;
      }
      LayoutPriceBreakdownBinding binding_priceBreakDownCl = LayoutPriceBreakdownBinding.bind(priceBreakDownCl);

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Every local has passed its null check by this point. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentPriceBreakDownStepBinding((ConstraintLayout) rootView, nextBtn, binding_priceBreakDownCl, binding_progressLayout, toolbar, totalPriceTv);
    }
    // If both included layouts are missing, id holds priceBreakDownCl, because it is the earlier
    // of the two checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
