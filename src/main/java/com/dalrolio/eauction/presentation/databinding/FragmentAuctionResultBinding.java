/*
 * Binds the views of the auction result screen into one object whose public final fields give
 * typed access to each view, with the root held privately and exposed through getRoot. Both
 * inflate overloads create the view tree and hand it to bind. bind looks up every required child
 * id in a fixed order and, if all are found, passes them to the private constructor. A single
 * missing child stops construction with a NullPointerException naming that id, so a layout change
 * that removes or renames a view fails at bind time rather than later. The progress area is held
 * as its own nested binding instead of a plain view.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

@SuppressWarnings("all")
public final class FragmentAuctionResultBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as FrameLayout;
   * bind casts the given root view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialToolbar auctionResultToolbar;

  @NonNull
  public final TextView auctionTitleTv;

  @NonNull
  public final MaterialButton continuePaymentBtn;

  @NonNull
  public final LinearLayout continuePaymentLl;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final TextView outbiddedInfoTv;

  @NonNull
  public final TextView paymentInfoTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Wraps the progressLayout child in its own binding; bind builds it by passing the found view to
   * LayoutFullScreenLoadingBinding.bind, so views inside that area are reached through this
   * object.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView resultDescriptionTv;

  @NonNull
  public final ImageView resultImageIv;

  @NonNull
  public final TextView resultTitleTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private so instances come only from bind, after every view has been found non-null; each
   * argument is stored as given.
   */
  private FragmentAuctionResultBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull MaterialToolbar auctionResultToolbar,
      @NonNull TextView auctionTitleTv, @NonNull MaterialButton continuePaymentBtn,
      @NonNull LinearLayout continuePaymentLl, @NonNull ShapeableImageView imageIv,
      @NonNull TextView outbiddedInfoTv, @NonNull TextView paymentInfoTv, @NonNull TextView priceTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull TextView refundTv,
      @NonNull TextView resultDescriptionTv, @NonNull ImageView resultImageIv,
      @NonNull TextView resultTitleTv, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.auctionResultToolbar = auctionResultToolbar;
    this.auctionTitleTv = auctionTitleTv;
    this.continuePaymentBtn = continuePaymentBtn;
    this.continuePaymentLl = continuePaymentLl;
    this.imageIv = imageIv;
    this.outbiddedInfoTv = outbiddedInfoTv;
    this.paymentInfoTv = paymentInfoTv;
    this.priceTv = priceTv;
    this.progressLayout = progressLayout;
    this.refundTv = refundTv;
    this.resultDescriptionTv = resultDescriptionTv;
    this.resultImageIv = resultImageIv;
    this.resultTitleTv = resultTitleTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it build
    // layout params for the root; attaching is done explicitly below, so it depends only on
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_auction_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.actionBtn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.auctionResultToolbar;
      MaterialToolbar auctionResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (auctionResultToolbar == null) {
        break missingId;
      }

      id = R.id.auctionTitleTv;
      TextView auctionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionTitleTv == null) {
        break missingId;
      }

      id = R.id.continuePaymentBtn;
      MaterialButton continuePaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (continuePaymentBtn == null) {
        break missingId;
      }

      id = R.id.continuePaymentLl;
      LinearLayout continuePaymentLl = ViewBindings.findChildViewById(rootView, id);
      if (continuePaymentLl == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.outbiddedInfoTv;
      TextView outbiddedInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (outbiddedInfoTv == null) {
        break missingId;
      }

      id = R.id.paymentInfoTv;
      TextView paymentInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View because it is stored only through the nested binding built next.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view that
      // exists.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.refundTv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.resultDescriptionTv;
      TextView resultDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (resultDescriptionTv == null) {
        break missingId;
      }

      id = R.id.resultImageIv;
      ImageView resultImageIv = ViewBindings.findChildViewById(rootView, id);
      if (resultImageIv == null) {
        break missingId;
      }

      id = R.id.resultTitleTv;
      TextView resultTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTitleTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; the cast assumes the root view is a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentAuctionResultBinding((FrameLayout) rootView, actionBtn,
          auctionResultToolbar, auctionTitleTv, continuePaymentBtn, continuePaymentLl, imageIv,
          outbiddedInfoTv, paymentInfoTv, priceTv, binding_progressLayout, refundTv,
          resultDescriptionTv, resultImageIv, resultTitleTv, scrollView);
    }
    // Turns the id of the first missing view into its resource name in package:type/entry form, so
    // the message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the failure surfaces at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
