/*
 * Gives typed, ready-made references to the views of the review-bid layout, so callers never look
 * them up themselves. Callers either use one of the two inflate methods, both of which end in
 * bind, or pass a tree they already inflated straight to bind. bind looks up all fifteen required
 * children by resource ID in a fixed order and builds the instance only when every lookup
 * succeeds; otherwise it throws and no instance is created. The included loading layout is wrapped
 * in its own nested binding rather than held as a plain view.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

import ng.max.slideview.SlideView;

public final class FragmentReviewBidBinding implements ViewBinding {
  /**
   * Root of the bound tree; kept private and handed out only through getRoot, which is what the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoLabelView bidInfo;

  @NonNull
  public final TextView commissionFeeLabel;

  @NonNull
  public final TextView deliveryInformationTv;

  @NonNull
  public final TextView depositInformationTv;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final TextView infoTv;

  /**
   * Holds a nested binding for the included loading layout, not the included view itself; its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final LinearLayout reviewBidLl;

  @NonNull
  public final MaterialToolbar reviewBidToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SlideView slideView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView warningIC;

  @NonNull
  public final InfoLabelView yourBidLabel;

  @NonNull
  public final InfoLabelView yourMaxBidLabel;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * bind's null check before it is stored.
   */
  private FragmentReviewBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLabelView bidInfo, @NonNull TextView commissionFeeLabel,
      @NonNull TextView deliveryInformationTv, @NonNull TextView depositInformationTv,
      @NonNull ShapeableImageView imageIv, @NonNull TextView infoTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull LinearLayout reviewBidLl,
      @NonNull MaterialToolbar reviewBidToolbar, @NonNull ScrollView scrollView,
      @NonNull SlideView slideView, @NonNull TextView titleTv, @NonNull ImageView warningIC,
      @NonNull InfoLabelView yourBidLabel, @NonNull InfoLabelView yourMaxBidLabel) {
    this.rootView = rootView;
    this.bidInfo = bidInfo;
    this.commissionFeeLabel = commissionFeeLabel;
    this.deliveryInformationTv = deliveryInformationTv;
    this.depositInformationTv = depositInformationTv;
    this.imageIv = imageIv;
    this.infoTv = infoTv;
    this.progressLayout = progressLayout;
    this.reviewBidLl = reviewBidLl;
    this.reviewBidToolbar = reviewBidToolbar;
    this.scrollView = scrollView;
    this.slideView = slideView;
    this.titleTv = titleTv;
    this.warningIC = warningIC;
    this.yourBidLabel = yourBidLabel;
    this.yourMaxBidLabel = yourMaxBidLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBidBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: no layout parameters are taken from a container and the new tree
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the inflater uses parent only to build layout parameters;
    // attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_review_bid, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // before bind is reached.
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned object points at the same view instances that
    // now sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBidBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block with id still holding
    // the failing ID, while finishing the block returns the binding instead.
    missingId: {
      // The ID is assigned before the lookup, not after, so that a break reports this view and not
      // the one checked before it.
      id = R.id.bidInfo;
      InfoLabelView bidInfo = ViewBindings.findChildViewById(rootView, id);
      if (bidInfo == null) {
        break missingId;
      }

      id = R.id.commissionFeeLabel;
      TextView commissionFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionFeeLabel == null) {
        break missingId;
      }

      id = R.id.deliveryInformationTv;
      TextView deliveryInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInformationTv == null) {
        break missingId;
      }

      id = R.id.depositInformationTv;
      TextView depositInformationTv = ViewBindings.findChildViewById(rootView, id);
      if (depositInformationTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Found as a plain View because only the nested binding is stored; the view is passed to
      // that binding's bind to resolve its own children.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.reviewBidLl;
      LinearLayout reviewBidLl = ViewBindings.findChildViewById(rootView, id);
      if (reviewBidLl == null) {
        break missingId;
      }

      id = R.id.reviewBidToolbar;
      MaterialToolbar reviewBidToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewBidToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.slideView;
      SlideView slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warningIC;
      ImageView warningIC = ViewBindings.findChildViewById(rootView, id);
      if (warningIC == null) {
        break missingId;
      }

      id = R.id.yourBidLabel;
      InfoLabelView yourBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourBidLabel == null) {
        break missingId;
      }

      id = R.id.yourMaxBidLabel;
      InfoLabelView yourMaxBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourMaxBidLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type would
      // throw ClassCastException here even after every lookup passed.
      return new FragmentReviewBidBinding((ConstraintLayout) rootView, bidInfo, commissionFeeLabel,
          deliveryInformationTv, depositInformationTv, imageIv, infoTv, binding_progressLayout,
          reviewBidLl, reviewBidToolbar, scrollView, slideView, titleTv, warningIC, yourBidLabel,
          yourMaxBidLabel);
    }
    // Reached only through a break; turns the numeric ID into its full resource name, of the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, because the search stops there; a second missing view
    // surfaces only once the first one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
