/*
 * Wraps the registration-payment layout in one object that exposes twenty-two of its views as
 * public final fields, among them a radio group with two radio buttons, a toolbar, a constraint
 * Group and three nested ConstraintLayouts. The inflate overloads inflate the layout without
 * letting the inflater attach it, optionally add the root to a parent, and then call bind. bind
 * resolves each view by id in order and builds the object only when all of them exist. Otherwise
 * it throws, naming the first missing id. The loading layout included in this screen is bound
 * separately and stored as its own binding.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

public final class FragmentAuctionRegisterPaymentBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot; bind casts to ConstraintLayout, so a root of another type
   * throws there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView auctionNameTv;

  /**
   * Constraint Group helper: its visibility changes apply to the views it references by id. Here
   * it is held like any other view.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView featuredTv;

  @NonNull
  public final ConstraintLayout feesCl;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final TextView noFeesTv;

  /**
   * Holds the nested loading-layout binding instead of the raw included view.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  /**
   * This button and radioButtonTrue are stored as separate fields, so callers can reach each one
   * without going through radioGroup.
   */
  @NonNull
  public final RadioButton radioButtonFalse;

  @NonNull
  public final RadioButton radioButtonTrue;

  /**
   * Held alongside its buttons; bind looks it up on its own id.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout regFeeCl;

  @NonNull
  public final TextView registerFeeTv;

  @NonNull
  public final TextView registerInfoTv;

  @NonNull
  public final TextView registerPriceTv;

  @NonNull
  public final TextView registerSubTitleTv;

  @NonNull
  public final TextView registerTitleTv;

  /**
   * Found by id like the other views; its id is also used in other layouts, but the lookup only
   * searches below this root.
   */
  @NonNull
  public final MaterialToolbar registerToolbar;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final ConstraintLayout totalCl;

  /**
   * Private, so every instance comes from bind with all twenty-two views already checked for null.
   */
  private FragmentAuctionRegisterPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView auctionNameTv, @NonNull Group contentGroup, @NonNull ScrollView contentSv,
      @NonNull MaterialButton continueBtn, @NonNull TextView featuredTv,
      @NonNull ConstraintLayout feesCl, @NonNull ShapeableImageView imageIv,
      @NonNull ImageView imageLoaderIv, @NonNull TextView noFeesTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull RadioButton radioButtonFalse, @NonNull RadioButton radioButtonTrue,
      @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout regFeeCl,
      @NonNull TextView registerFeeTv, @NonNull TextView registerInfoTv,
      @NonNull TextView registerPriceTv, @NonNull TextView registerSubTitleTv,
      @NonNull TextView registerTitleTv, @NonNull MaterialToolbar registerToolbar,
      @NonNull TextView totalAmountTv, @NonNull ConstraintLayout totalCl) {
    this.rootView = rootView;
    this.auctionNameTv = auctionNameTv;
    this.contentGroup = contentGroup;
    this.contentSv = contentSv;
    this.continueBtn = continueBtn;
    this.featuredTv = featuredTv;
    this.feesCl = feesCl;
    this.imageIv = imageIv;
    this.imageLoaderIv = imageLoaderIv;
    this.noFeesTv = noFeesTv;
    this.progressLayout = progressLayout;
    this.radioButtonFalse = radioButtonFalse;
    this.radioButtonTrue = radioButtonTrue;
    this.radioGroup = radioGroup;
    this.regFeeCl = regFeeCl;
    this.registerFeeTv = registerFeeTv;
    this.registerInfoTv = registerInfoTv;
    this.registerPriceTv = registerPriceTv;
    this.registerSubTitleTv = registerSubTitleTv;
    this.registerTitleTv = registerTitleTv;
    this.registerToolbar = registerToolbar;
    this.totalAmountTv = totalAmountTv;
    this.totalCl = totalCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in XML are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionRegisterPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent rather than
    // the layout root that bind needs. Passing the parent still gives the root layout params of
    // the right type.
    View root = inflater.inflate(R.layout.fragment_auction_register_payment, parent, false);
    // When attaching, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionRegisterPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before every lookup, so on a break it still names the view that was not found.
    // Later lookups are skipped, and only the first absence is reported.
    missingId: {
      id = R.id.auctionNameTv;
      // Looks up the id among the views under rootView; null means this layout has no such view.
      TextView auctionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionNameTv == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentSv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      MaterialButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.featuredTv;
      TextView featuredTv = ViewBindings.findChildViewById(rootView, id);
      if (featuredTv == null) {
        break missingId;
      }

      id = R.id.feesCl;
      ConstraintLayout feesCl = ViewBindings.findChildViewById(rootView, id);
      if (feesCl == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.noFeesTv;
      TextView noFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (noFeesTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Wraps the included view in its loading-layout binding; this runs only after the null check
      // above has passed.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.radioButtonFalse;
      // Looked up from the layout root, not from inside radioGroup, so it is found wherever it
      // sits in the hierarchy.
      RadioButton radioButtonFalse = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFalse == null) {
        break missingId;
      }

      id = R.id.radioButtonTrue;
      RadioButton radioButtonTrue = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTrue == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.regFeeCl;
      ConstraintLayout regFeeCl = ViewBindings.findChildViewById(rootView, id);
      if (regFeeCl == null) {
        break missingId;
      }

      id = R.id.registerFeeTv;
      TextView registerFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (registerFeeTv == null) {
        break missingId;
      }

      id = R.id.registerInfoTv;
      TextView registerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (registerInfoTv == null) {
        break missingId;
      }

      id = R.id.registerPriceTv;
      TextView registerPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (registerPriceTv == null) {
        break missingId;
      }

      id = R.id.registerSubTitleTv;
      TextView registerSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (registerSubTitleTv == null) {
        break missingId;
      }

      id = R.id.registerTitleTv;
      TextView registerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTitleTv == null) {
        break missingId;
      }

      // Searches only below this root, so any view in another layout that uses the same id is
      // never found here.
      id = R.id.registerToolbar;
      MaterialToolbar registerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.totalCl;
      ConstraintLayout totalCl = ViewBindings.findChildViewById(rootView, id);
      if (totalCl == null) {
        break missingId;
      }

      // Reached only when no lookup failed. The root cast still throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentAuctionRegisterPaymentBinding((ConstraintLayout) rootView, auctionNameTv,
          contentGroup, contentSv, continueBtn, featuredTv, feesCl, imageIv, imageLoaderIv,
          noFeesTv, binding_progressLayout, radioButtonFalse, radioButtonTrue, radioGroup, regFeeCl,
          registerFeeTv, registerInfoTv, registerPriceTv, registerSubTitleTv, registerTitleTv,
          registerToolbar, totalAmountTv, totalCl);
    }
    // Only a break leads here. For example, if noFeesTv is absent, id equals R.id.noFeesTv, and
    // the message ends with a name of the form package:id/noFeesTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
