/*
 * Binds a price-breakdown layout with a ConstraintLayout root to typed fields for its text views,
 * one image view and one nested ConstraintLayout. Both inflate overloads build the tree and hand
 * its root to bind. bind runs seventeen id lookups in a fixed order, with a cast of the root
 * placed among them, and passes every result to the private constructor. The first lookup that
 * returns null stops the sequence, and the exception names only that id.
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

public final class LayoutPaymentPriceBreakdownBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as priceBreakDownCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carPriceAmountTv;

  @NonNull
  public final TextView carPriceTv;

  @NonNull
  public final TextView comissionPriceTv;

  @NonNull
  public final TextView comissionTv;

  @NonNull
  public final TextView depositPriceTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView inspectionReportAmountTv;

  @NonNull
  public final TextView inspectionReportPriceTv;

  @NonNull
  public final TextView pickupPriceTv;

  @NonNull
  public final TextView pickupTv;

  @NonNull
  public final ConstraintLayout priceBreakDownCl;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView toggleIV;

  /**
   * This field is a separate ConstraintLayout found below the root by id, unlike priceBreakDownCl,
   * which is the root itself.
   */
  @NonNull
  public final ConstraintLayout topItemLayout;

  @NonNull
  public final TextView vatOnItemPriceTv;

  @NonNull
  public final TextView vatOnItemTv;

  @NonNull
  public final TextView vatPriceTv;

  @NonNull
  public final TextView vatTv;

  /**
   * Parameters are assigned by position, and many share the TextView type. If bind's argument
   * order and this list ever drift apart, two labels swap without a compile error.
   */
  private LayoutPaymentPriceBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carPriceAmountTv, @NonNull TextView carPriceTv,
      @NonNull TextView comissionPriceTv, @NonNull TextView comissionTv,
      @NonNull TextView depositPriceTv, @NonNull TextView depositTv,
      @NonNull TextView inspectionReportAmountTv, @NonNull TextView inspectionReportPriceTv,
      @NonNull TextView pickupPriceTv, @NonNull TextView pickupTv,
      @NonNull ConstraintLayout priceBreakDownCl, @NonNull TextView textView8,
      @NonNull ImageView toggleIV, @NonNull ConstraintLayout topItemLayout,
      @NonNull TextView vatOnItemPriceTv, @NonNull TextView vatOnItemTv,
      @NonNull TextView vatPriceTv, @NonNull TextView vatTv) {
    this.rootView = rootView;
    this.carPriceAmountTv = carPriceAmountTv;
    this.carPriceTv = carPriceTv;
    this.comissionPriceTv = comissionPriceTv;
    this.comissionTv = comissionTv;
    this.depositPriceTv = depositPriceTv;
    this.depositTv = depositTv;
    this.inspectionReportAmountTv = inspectionReportAmountTv;
    this.inspectionReportPriceTv = inspectionReportPriceTv;
    this.pickupPriceTv = pickupPriceTv;
    this.pickupTv = pickupTv;
    this.priceBreakDownCl = priceBreakDownCl;
    this.textView8 = textView8;
    this.toggleIV = toggleIV;
    this.topItemLayout = topItemLayout;
    this.vatOnItemPriceTv = vatOnItemPriceTv;
    this.vatOnItemTv = vatOnItemTv;
    this.vatPriceTv = vatPriceTv;
    this.vatTv = vatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns this layout's root instead of the parent. Attaching
    // is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_price_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentPriceBreakdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.carPriceAmountTv;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id, which is what the null checks rely on.
      TextView carPriceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (carPriceAmountTv == null) {
        break missingId;
      }

      id = R.id.carPriceTv;
      TextView carPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (carPriceTv == null) {
        break missingId;
      }

      id = R.id.comissionPriceTv;
      TextView comissionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (comissionPriceTv == null) {
        break missingId;
      }

      id = R.id.comissionTv;
      TextView comissionTv = ViewBindings.findChildViewById(rootView, id);
      if (comissionTv == null) {
        break missingId;
      }

      id = R.id.depositPriceTv;
      TextView depositPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (depositPriceTv == null) {
        break missingId;
      }

      id = R.id.depositTv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportAmountTv;
      TextView inspectionReportAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportAmountTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportPriceTv;
      TextView inspectionReportPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportPriceTv == null) {
        break missingId;
      }

      id = R.id.pickupPriceTv;
      TextView pickupPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupPriceTv == null) {
        break missingId;
      }

      id = R.id.pickupTv;
      TextView pickupTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTv == null) {
        break missingId;
      }

      // The root is cast here, after the first ten lookups. A root that is not a ConstraintLayout
      // throws ClassCastException only once those ten children have all been found.
      ConstraintLayout priceBreakDownCl = (ConstraintLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toggleIV;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      ImageView toggleIV = ViewBindings.findChildViewById(rootView, id);
      if (toggleIV == null) {
        break missingId;
      }

      // The resource name here is top_item_layout, so when this view is missing the exception text
      // shows that name rather than the field name topItemLayout.
      id = R.id.top_item_layout;
      ConstraintLayout topItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (topItemLayout == null) {
        break missingId;
      }

      id = R.id.vatOnItemPriceTv;
      TextView vatOnItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vatOnItemPriceTv == null) {
        break missingId;
      }

      id = R.id.vatOnItemTv;
      TextView vatOnItemTv = ViewBindings.findChildViewById(rootView, id);
      if (vatOnItemTv == null) {
        break missingId;
      }

      id = R.id.vatPriceTv;
      TextView vatPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vatPriceTv == null) {
        break missingId;
      }

      id = R.id.vatTv;
      TextView vatTv = ViewBindings.findChildViewById(rootView, id);
      if (vatTv == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeeded. The argument order must
      // match the constructor exactly.
      return new LayoutPaymentPriceBreakdownBinding((ConstraintLayout) rootView, carPriceAmountTv,
          carPriceTv, comissionPriceTv, comissionTv, depositPriceTv, depositTv,
          inspectionReportAmountTv, inspectionReportPriceTv, pickupPriceTv, pickupTv,
          priceBreakDownCl, textView8, toggleIV, topItemLayout, vatOnItemPriceTv, vatOnItemTv,
          vatPriceTv, vatTv);
    }
    // id holds the last id assigned before the break. For example, if the first nine children are
    // found but pickupTv is not, the message names pickupTv's resource, and no later lookup is
    // attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
