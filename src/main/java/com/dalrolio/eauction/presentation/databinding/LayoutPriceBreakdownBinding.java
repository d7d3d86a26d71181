/*
 * Binds a price-breakdown layout with a ConstraintLayout root to typed fields for twelve of its
 * children: eleven text views and one image view. Both inflate overloads build the tree and pass
 * its root to bind. bind looks up each child in a fixed order with a cast of the root among the
 * lookups, then calls the private constructor with every result. The first missing child ends the
 * sequence with a NullPointerException naming it.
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

public final class LayoutPriceBreakdownBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as priceBreakDownCl.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView admissionPriceTv;

  @NonNull
  public final TextView admissionTv;

  @NonNull
  public final TextView inspectionReportPriceTv;

  @NonNull
  public final TextView inspectionTv;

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

  @NonNull
  public final TextView vatPriceTv;

  @NonNull
  public final TextView vatTv;

  @NonNull
  public final TextView videoUpgradePriceTv;

  @NonNull
  public final TextView videoUpgradeTv;

  /**
   * Parameters are assigned by position, and most share the TextView type, so bind must pass them
   * in exactly this order or labels silently swap.
   */
  private LayoutPriceBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView admissionPriceTv, @NonNull TextView admissionTv,
      @NonNull TextView inspectionReportPriceTv, @NonNull TextView inspectionTv,
      @NonNull TextView pickupPriceTv, @NonNull TextView pickupTv,
      @NonNull ConstraintLayout priceBreakDownCl, @NonNull TextView textView8,
      @NonNull ImageView toggleIV, @NonNull TextView vatPriceTv, @NonNull TextView vatTv,
      @NonNull TextView videoUpgradePriceTv, @NonNull TextView videoUpgradeTv) {
    this.rootView = rootView;
    this.admissionPriceTv = admissionPriceTv;
    this.admissionTv = admissionTv;
    this.inspectionReportPriceTv = inspectionReportPriceTv;
    this.inspectionTv = inspectionTv;
    this.pickupPriceTv = pickupPriceTv;
    this.pickupTv = pickupTv;
    this.priceBreakDownCl = priceBreakDownCl;
    this.textView8 = textView8;
    this.toggleIV = toggleIV;
    this.vatPriceTv = vatPriceTv;
    this.vatTv = vatTv;
    this.videoUpgradePriceTv = videoUpgradePriceTv;
    this.videoUpgradeTv = videoUpgradeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns this layout's root rather than the parent, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_price_breakdown, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceBreakdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.admissionPriceTv;
      // Each lookup searches only below rootView. Id names shared with the payment price-breakdown
      // layout therefore cannot match a view outside this tree.
      TextView admissionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (admissionPriceTv == null) {
        break missingId;
      }

      id = R.id.admissionTv;
      TextView admissionTv = ViewBindings.findChildViewById(rootView, id);
      if (admissionTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportPriceTv;
      TextView inspectionReportPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportPriceTv == null) {
        break missingId;
      }

      id = R.id.inspectionTv;
      TextView inspectionTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTv == null) {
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

      // The root is cast after the first six lookups. A root of the wrong type throws
      // ClassCastException only if those six children exist.
      ConstraintLayout priceBreakDownCl = (ConstraintLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toggleIV;
      // The lookup result is cast to ImageView on assignment, so another view class under this id
      // throws ClassCastException rather than failing the null check.
      ImageView toggleIV = ViewBindings.findChildViewById(rootView, id);
      if (toggleIV == null) {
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

      id = R.id.videoUpgradePriceTv;
      TextView videoUpgradePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (videoUpgradePriceTv == null) {
        break missingId;
      }

      id = R.id.videoUpgradeTv;
      TextView videoUpgradeTv = ViewBindings.findChildViewById(rootView, id);
      if (videoUpgradeTv == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups returned views, and the arguments follow
      // the constructor's order.
      return new LayoutPriceBreakdownBinding((ConstraintLayout) rootView, admissionPriceTv,
          admissionTv, inspectionReportPriceTv, inspectionTv, pickupPriceTv, pickupTv,
          priceBreakDownCl, textView8, toggleIV, vatPriceTv, vatTv, videoUpgradePriceTv,
          videoUpgradeTv);
    }
    // id names the failed lookup. For example, a missing vatTv after nine successful lookups puts
    // vatTv's resource name in the message, and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
