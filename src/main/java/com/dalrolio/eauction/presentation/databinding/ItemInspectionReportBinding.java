/*
 * Wraps the item_inspection_report layout, a ConstraintLayout containing a ShapeableImageView, two
 * TextViews, an ImageButton and an AppCompatImageView, and exposes each as a typed public field.
 * inflate builds the tree, attaches it to parent only when asked, and passes it to bind. bind
 * resolves auctionItemIv, cityTv, inspectionReportArrow, refundTv and reportImageView in that
 * order and builds the instance only if all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

public final class ItemInspectionReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView auctionItemIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageButton inspectionReportArrow;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final AppCompatImageView reportImageView;

  private ItemInspectionReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView auctionItemIv, @NonNull TextView cityTv,
      @NonNull ImageButton inspectionReportArrow, @NonNull TextView refundTv,
      @NonNull AppCompatImageView reportImageView) {
    this.rootView = rootView;
    this.auctionItemIv = auctionItemIv;
    this.cityTv = cityTv;
    this.inspectionReportArrow = inspectionReportArrow;
    this.refundTv = refundTv;
    this.reportImageView = reportImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inspection_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.auctionItemIv;
      // The lookup returns the view typed as ShapeableImageView. If the view with this id is of
      // another class, the assignment throws ClassCastException rather than reaching the null
      // check.
      ShapeableImageView auctionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportArrow;
      ImageButton inspectionReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportArrow == null) {
        break missingId;
      }

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.reportImageView;
      AppCompatImageView reportImageView = ViewBindings.findChildViewById(rootView, id);
      if (reportImageView == null) {
        break missingId;
      }

      // rootView is cast last, so a root of another type fails with ClassCastException only after
      // all five children were found.
      return new ItemInspectionReportBinding((ConstraintLayout) rootView, auctionItemIv, cityTv,
          inspectionReportArrow, refundTv, reportImageView);
    }
    // id is the one set just before the failed lookup, for example R.id.refundTv when only
    // refundTv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
