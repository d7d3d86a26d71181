/*
 * Binds layout_auction_detail_inspection_report: a ConstraintLayout root with a switch, text
 * views, an image, an arrow button, a nested toggle area and a pay button. inflate builds the tree
 * and calls bind. bind resolves nine children by id in a fixed order and takes the root itself for
 * inspectionReportCl. The result is either a binding with all ten fields set or a
 * NullPointerException naming the first missing id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class LayoutAuctionDetailInspectionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat advancedReportSwitch;

  @NonNull
  public final TextView advancedReportTv;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as ImageButton, so a view with this id of another class throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ImageButton inspectionReportArrow;

  /**
   * Same object as rootView, set by a cast in bind because the id lookup only covers descendants.
   */
  @NonNull
  public final ConstraintLayout inspectionReportCl;

  @NonNull
  public final TextView inspectionReportPriceTv;

  @NonNull
  public final TextView inspectionReportSubTitle;

  /**
   * A nested ConstraintLayout found by id and distinct from the root; the lookup never returns the
   * root for it.
   */
  @NonNull
  public final ConstraintLayout inspectionReportToggleArea;

  @NonNull
  public final MaterialButton payForReportBtn;

  @NonNull
  public final TextView textViewId;

  private LayoutAuctionDetailInspectionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat advancedReportSwitch, @NonNull TextView advancedReportTv,
      @NonNull ImageView imageView2, @NonNull ImageButton inspectionReportArrow,
      @NonNull ConstraintLayout inspectionReportCl, @NonNull TextView inspectionReportPriceTv,
      @NonNull TextView inspectionReportSubTitle, @NonNull ConstraintLayout inspectionReportToggleArea,
      @NonNull MaterialButton payForReportBtn, @NonNull TextView textViewId) {
    this.rootView = rootView;
    this.advancedReportSwitch = advancedReportSwitch;
    this.advancedReportTv = advancedReportTv;
    this.imageView2 = imageView2;
    this.inspectionReportArrow = inspectionReportArrow;
    this.inspectionReportCl = inspectionReportCl;
    this.inspectionReportPriceTv = inspectionReportPriceTv;
    this.inspectionReportSubTitle = inspectionReportSubTitle;
    this.inspectionReportToggleArea = inspectionReportToggleArea;
    this.payForReportBtn = payForReportBtn;
    this.textViewId = textViewId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionDetailInspectionReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionDetailInspectionReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. A true attachToParent then
    // adds the view, and it throws if parent is null.
    View root = inflater.inflate(R.layout.layout_auction_detail_inspection_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionDetailInspectionReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order: advancedReportSwitch, advancedReportTv, imageView2, inspectionReportArrow,
    // inspectionReportPriceTv, inspectionReportSubTitle, inspectionReportToggleArea,
    // payForReportBtn, textViewId. If both imageView2 and payForReportBtn are missing, the break
    // happens at imageView2, so only imageView2 is named.
    missingId: {
      id = R.id.advancedReportSwitch;
      SwitchCompat advancedReportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (advancedReportSwitch == null) {
        break missingId;
      }

      id = R.id.advancedReportTv;
      TextView advancedReportTv = ViewBindings.findChildViewById(rootView, id);
      if (advancedReportTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.inspectionReportArrow;
      ImageButton inspectionReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportArrow == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps R.id.inspectionReportArrow. That is harmless because
      // the next step reassigns it before any break. A wrong root type throws ClassCastException
      // at this point.
      ConstraintLayout inspectionReportCl = (ConstraintLayout) rootView;

      id = R.id.inspectionReportPriceTv;
      TextView inspectionReportPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportPriceTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportSubTitle;
      TextView inspectionReportSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportSubTitle == null) {
        break missingId;
      }

      id = R.id.inspectionReportToggleArea;
      // The result must be a ConstraintLayout. Any other view class under this id fails with
      // ClassCastException rather than with the missing-view message.
      ConstraintLayout inspectionReportToggleArea = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportToggleArea == null) {
        break missingId;
      }

      id = R.id.payForReportBtn;
      MaterialButton payForReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (payForReportBtn == null) {
        break missingId;
      }

      id = R.id.textViewId;
      TextView textViewId = ViewBindings.findChildViewById(rootView, id);
      if (textViewId == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views. The root is cast again and
      // passed as both rootView and inspectionReportCl.
      return new LayoutAuctionDetailInspectionReportBinding((ConstraintLayout) rootView,
          advancedReportSwitch, advancedReportTv, imageView2, inspectionReportArrow,
          inspectionReportCl, inspectionReportPriceTv, inspectionReportSubTitle,
          inspectionReportToggleArea, payForReportBtn, textViewId);
    }
    // id holds the last value assigned before the break, which is the id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
