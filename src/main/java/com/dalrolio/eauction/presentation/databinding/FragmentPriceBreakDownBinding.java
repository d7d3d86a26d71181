/*
 * Gives the price breakdown screen typed access to its eleven child views, one of them an included
 * loading layout wrapped in its own binding. Both inflate overloads build the tree from the layout
 * resource and pass its root to bind. bind looks up every id in a fixed order, stops at the first
 * null, and turns that id into a resource name for the exception. The returned object holds only
 * the root and the references found when bind ran.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
 * Binding for fragment_price_break_down: the rows of the chosen upgrades with their prices, the total, the next button and the loading overlay.
 */
public final class FragmentPriceBreakDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The gallery row is the only row without a matching text view field. The featured item,
   * inspection report and item length rows each pair a RelativeLayout with a TextView.
   */
  @NonNull
  public final RelativeLayout additionalGalleryRl;

  @NonNull
  public final RelativeLayout featuredItemRl;

  @NonNull
  public final TextView featuredItemTv;

  @NonNull
  public final RelativeLayout inspectionReportRl;

  @NonNull
  public final TextView inspectionReportTv;

  @NonNull
  public final RelativeLayout itemLengthRl;

  @NonNull
  public final TextView itemLengthTv;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * This is a nested binding rather than a View, because the loading overlay comes from an
   * included layout. Its own views are reached through this field.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView totalAmountTv;

  /**
   * Private, so instances come only from bind, after every argument passed its null check. The
   * parameter order matches the argument order in bind's final call.
   */
  private FragmentPriceBreakDownBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout additionalGalleryRl, @NonNull RelativeLayout featuredItemRl, @NonNull TextView featuredItemTv, @NonNull RelativeLayout inspectionReportRl, @NonNull TextView inspectionReportTv, @NonNull RelativeLayout itemLengthRl, @NonNull TextView itemLengthTv, @NonNull MaterialButton nextBtn, @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView totalAmountTv) {
    this.rootView = rootView;
    this.additionalGalleryRl = additionalGalleryRl;
    this.featuredItemRl = featuredItemRl;
    this.featuredItemTv = featuredItemTv;
    this.inspectionReportRl = inspectionReportRl;
    this.inspectionReportTv = inspectionReportTv;
    this.itemLengthRl = itemLengthRl;
    this.itemLengthTv = itemLengthTv;
    this.nextBtn = nextBtn;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.totalAmountTv = totalAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBreakDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBreakDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent still supplies layout params for the root
    // before the optional addView.
    View root = inflater.inflate(R.layout.fragment_price_break_down, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBreakDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additionalGalleryRl;
      RelativeLayout additionalGalleryRl = ViewBindings.findChildViewById(rootView, id);
      if (additionalGalleryRl == null) {
        break missingId;
      }

      id = R.id.featuredItemRl;
      RelativeLayout featuredItemRl = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemRl == null) {
        break missingId;
      }

      id = R.id.featuredItemTv;
      TextView featuredItemTv = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportRl;
      RelativeLayout inspectionReportRl = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportRl == null) {
        break missingId;
      }

      id = R.id.inspectionReportTv;
      TextView inspectionReportTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportTv == null) {
        break missingId;
      }

      id = R.id.itemLengthRl;
      RelativeLayout itemLengthRl = ViewBindings.findChildViewById(rootView, id);
      if (itemLengthRl == null) {
        break missingId;
      }

      id = R.id.itemLengthTv;
      TextView itemLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLengthTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View because only the included layout's root id is resolved here. Its
      // typed children come from the nested bind call that follows.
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

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root view throws
      // ClassCastException.
      return new FragmentPriceBreakDownBinding((ConstraintLayout) rootView, additionalGalleryRl, featuredItemRl, featuredItemTv, inspectionReportRl, inspectionReportTv, itemLengthRl, itemLengthTv, nextBtn, binding_progressLayout, toolbar, totalAmountTv);
    }
    // Example: with featuredItemTv and nextBtn both missing, id still holds featuredItemTv,
    // because its check runs third and breaks out before nextBtn is tried.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the name returned by getResourceName, in the form package:id/entry, so
    // the log names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
