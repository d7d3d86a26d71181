/*
 * Gives typed references to the views of the review-buy-now layout, so callers skip manual
 * lookups. The inflate overloads create the view tree and then call bind, or callers bind an
 * existing tree directly. bind finds all eleven required children in a fixed order, stops at the
 * first one absent, and throws with that view's resource name; only when all are found does it
 * build the instance. The included price-breakdown layout is held as its own nested binding
 * instead of a plain view.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentReviewBuyNowBinding implements ViewBinding {
  /**
   * Private root of the tree, reached from outside only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryInformationTv;

  @NonNull
  public final TextView depositInformationTv;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final TextView infoTv;

  /**
   * A nested LayoutVatPriceBreakdownBinding for the included layout, not the included view; read
   * its inner views through this object.
   */
  @NonNull
  public final LayoutVatPriceBreakdownBinding priceBreakDownCl;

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
  public final InfoLabelView totalPriceLabel;

  /**
   * Only bind calls this, so each field here is known to be non-null by the time it is set.
   */
  private FragmentReviewBuyNowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryInformationTv, @NonNull TextView depositInformationTv,
      @NonNull ShapeableImageView imageIv, @NonNull TextView infoTv,
      @NonNull LayoutVatPriceBreakdownBinding priceBreakDownCl, @NonNull LinearLayout reviewBidLl,
      @NonNull MaterialToolbar reviewBidToolbar, @NonNull ScrollView scrollView,
      @NonNull SlideView slideView, @NonNull TextView titleTv,
      @NonNull InfoLabelView totalPriceLabel) {
    this.rootView = rootView;
    this.deliveryInformationTv = deliveryInformationTv;
    this.depositInformationTv = depositInformationTv;
    this.imageIv = imageIv;
    this.infoTv = infoTv;
    this.priceBreakDownCl = priceBreakDownCl;
    this.reviewBidLl = reviewBidLl;
    this.reviewBidToolbar = reviewBidToolbar;
    this.scrollView = scrollView;
    this.slideView = slideView;
    this.titleTv = titleTv;
    this.totalPriceLabel = totalPriceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so nothing is attached and no container supplies layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBuyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; parent only shapes the layout
    // parameters, and attaching is done by the check below.
    View root = inflater.inflate(R.layout.fragment_review_buy_now, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so callers must supply a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBuyNowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error code below, where id still names the view that
    // could not be found.
    missingId: {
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

      id = R.id.priceBreakDownCl;
      // Looked up as a generic View and then wrapped by the nested binding's bind, which resolves
      // the included layout's own children.
      View priceBreakDownCl = ViewBindings.findChildViewById(rootView, id);
      if (priceBreakDownCl == null) {
        break missingId;
      }
      LayoutVatPriceBreakdownBinding binding_priceBreakDownCl = LayoutVatPriceBreakdownBinding.bind(priceBreakDownCl);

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

      id = R.id.totalPriceLabel;
      InfoLabelView totalPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabel == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; a different root type would throw
      // ClassCastException after all lookups had passed.
      return new FragmentReviewBuyNowBinding((ConstraintLayout) rootView, deliveryInformationTv,
          depositInformationTv, imageIv, infoTv, binding_priceBreakDownCl, reviewBidLl,
          reviewBidToolbar, scrollView, slideView, titleTv, totalPriceLabel);
    }
    // Runs only after a failed lookup and converts its ID to the full package:id/name string used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
