/*
 * Holds typed references to the child views of the layout view_create_auction_details_list, so
 * callers can reach each field, label and title without doing their own lookups. Callers get an
 * instance from inflate, which creates the layout and may attach it to a parent, or from bind,
 * when a root view already exists. Both paths end in bind. bind finds every child id in a fixed
 * order and calls the private constructor only when all of them are found, so no instance ever
 * holds a null view. If any id is absent, bind throws a NullPointerException that names that
 * resource, and the root must be a LinearLayout for the final cast to succeed.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

/**
 * Implements ViewBinding, so an instance can go wherever a generic binding is expected. It holds
 * only the root and its fifty-one child views, with no inflater, parent or other state. It can
 * only be built through bind, because the constructor is private.
 */
public final class ViewCreateAuctionDetailsListBinding implements ViewBinding {
  /**
   * The root passed to bind. It stays private and is exposed only through getRoot, which returns
   * it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, from a lookup in bind that was
   * checked for null. Each field name matches the R.id constant bind uses to find it, so a renamed
   * layout id means changing the lookup, this field and the constructor argument together.
   */
  @NonNull
  public final TextView additionslInfoTitleTv;

  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final TextView adminFeeTv;

  @NonNull
  public final TextView bsicInfoTitleTv;

  @NonNull
  public final TextInputEditText buyNowPriceEt;

  @NonNull
  public final TextView buyNowPriceTv;

  @NonNull
  public final TextInputLayout buyNowToTextInputLayout;

  /**
   * InfoLabelView is this app's own widget. bind finds it through the same generic lookup as the
   * platform views, so a view of another class under this id fails at the assignment in bind.
   */
  @NonNull
  public final InfoLabelView carBodyTypeSelectLabel;

  @NonNull
  public final InfoLabelView cylindersSelectLabel;

  @NonNull
  public final TextView descriptionTitleTv;

  @NonNull
  public final TextInputLayout descriptionToTextInputLayout;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextInputEditText descriptiondEt;

  @NonNull
  public final FrameLayout detailsEnd;

  @NonNull
  public final InfoLabelView doorsSelectLabel;

  @NonNull
  public final InfoLabelView exteriorColourSelectLabel;

  @NonNull
  public final InfoLabelView fuelSelectLabel;

  @NonNull
  public final TextInputEditText horsePowerEt;

  @NonNull
  public final TextView horsePowerTitleTv;

  @NonNull
  public final TextInputLayout horsePowerToTextInputLayout;

  @NonNull
  public final TextInputEditText ibanEt;

  @NonNull
  public final TextView ibanSubtielTv;

  @NonNull
  public final TextInputLayout ibanToTextInputLayout;

  @NonNull
  public final TextView ibanTv;

  @NonNull
  public final InfoLabelView inspectionReportSelectLabel;

  @NonNull
  public final TextView inspectionReportTv;

  @NonNull
  public final InfoLabelView interiorColourSelectLabel;

  @NonNull
  public final TextInputEditText kilometersEt;

  @NonNull
  public final TextView kilometersTitleTv;

  @NonNull
  public final TextInputLayout kilometersToTextInputLayout;

  @NonNull
  public final InfoLabelView makeSelectLabel;

  @NonNull
  public final InfoLabelView mapSelectLabel;

  @NonNull
  public final InfoLabelView modelSelectLabel;

  @NonNull
  public final TextView pricingInfoTitleTv;

  @NonNull
  public final TextView reserve2PriceTv;

  @NonNull
  public final TextInputLayout reservePriceToTextInputLayout;

  @NonNull
  public final TextView reserveTitleTv;

  @NonNull
  public final TextInputEditText reservepriceEt;

  @NonNull
  public final InfoLabelView seatsSelectLabel;

  @NonNull
  public final TextView sellerInfoTitleTv;

  @NonNull
  public final InfoLabelView sellerTypeSelectLabel;

  @NonNull
  public final InfoLabelView transmisionSelectLabel;

  @NonNull
  public final InfoLabelView trimSelectLabel;

  @NonNull
  public final TextView vatInfoTv;

  @NonNull
  public final ImageView vatinfoIv;

  @NonNull
  public final TextInputEditText vinEt;

  @NonNull
  public final TextView vinTitleTv;

  @NonNull
  public final TextInputLayout vinToTextInputLayout;

  @NonNull
  public final TextView vinTv;

  @NonNull
  public final InfoLabelView yearSelectLabel;

  private ViewCreateAuctionDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionslInfoTitleTv, @NonNull TextInputEditText addressEt,
      @NonNull TextInputLayout addressTextInputLayout, @NonNull TextView adminFeeTv,
      @NonNull TextView bsicInfoTitleTv, @NonNull TextInputEditText buyNowPriceEt,
      @NonNull TextView buyNowPriceTv, @NonNull TextInputLayout buyNowToTextInputLayout,
      @NonNull InfoLabelView carBodyTypeSelectLabel,
      @NonNull InfoLabelView cylindersSelectLabel, @NonNull TextView descriptionTitleTv,
      @NonNull TextInputLayout descriptionToTextInputLayout, @NonNull TextView descriptionTv,
      @NonNull TextInputEditText descriptiondEt, @NonNull FrameLayout detailsEnd,
      @NonNull InfoLabelView doorsSelectLabel, @NonNull InfoLabelView exteriorColourSelectLabel,
      @NonNull InfoLabelView fuelSelectLabel, @NonNull TextInputEditText horsePowerEt,
      @NonNull TextView horsePowerTitleTv, @NonNull TextInputLayout horsePowerToTextInputLayout,
      @NonNull TextInputEditText ibanEt, @NonNull TextView ibanSubtielTv,
      @NonNull TextInputLayout ibanToTextInputLayout, @NonNull TextView ibanTv,
      @NonNull InfoLabelView inspectionReportSelectLabel, @NonNull TextView inspectionReportTv,
      @NonNull InfoLabelView interiorColourSelectLabel, @NonNull TextInputEditText kilometersEt,
      @NonNull TextView kilometersTitleTv, @NonNull TextInputLayout kilometersToTextInputLayout,
      @NonNull InfoLabelView makeSelectLabel, @NonNull InfoLabelView mapSelectLabel,
      @NonNull InfoLabelView modelSelectLabel, @NonNull TextView pricingInfoTitleTv,
      @NonNull TextView reserve2PriceTv, @NonNull TextInputLayout reservePriceToTextInputLayout,
      @NonNull TextView reserveTitleTv, @NonNull TextInputEditText reservepriceEt,
      @NonNull InfoLabelView seatsSelectLabel, @NonNull TextView sellerInfoTitleTv,
      @NonNull InfoLabelView sellerTypeSelectLabel, @NonNull InfoLabelView transmisionSelectLabel,
      @NonNull InfoLabelView trimSelectLabel, @NonNull TextView vatInfoTv,
      @NonNull ImageView vatinfoIv, @NonNull TextInputEditText vinEt, @NonNull TextView vinTitleTv,
      @NonNull TextInputLayout vinToTextInputLayout, @NonNull TextView vinTv,
      @NonNull InfoLabelView yearSelectLabel) {
    this.rootView = rootView;
    this.additionslInfoTitleTv = additionslInfoTitleTv;
    this.addressEt = addressEt;
    this.addressTextInputLayout = addressTextInputLayout;
    this.adminFeeTv = adminFeeTv;
    this.bsicInfoTitleTv = bsicInfoTitleTv;
    this.buyNowPriceEt = buyNowPriceEt;
    this.buyNowPriceTv = buyNowPriceTv;
    this.buyNowToTextInputLayout = buyNowToTextInputLayout;
    this.carBodyTypeSelectLabel = carBodyTypeSelectLabel;
    this.cylindersSelectLabel = cylindersSelectLabel;
    this.descriptionTitleTv = descriptionTitleTv;
    this.descriptionToTextInputLayout = descriptionToTextInputLayout;
    this.descriptionTv = descriptionTv;
    this.descriptiondEt = descriptiondEt;
    this.detailsEnd = detailsEnd;
    this.doorsSelectLabel = doorsSelectLabel;
    this.exteriorColourSelectLabel = exteriorColourSelectLabel;
    this.fuelSelectLabel = fuelSelectLabel;
    this.horsePowerEt = horsePowerEt;
    this.horsePowerTitleTv = horsePowerTitleTv;
    this.horsePowerToTextInputLayout = horsePowerToTextInputLayout;
    this.ibanEt = ibanEt;
    this.ibanSubtielTv = ibanSubtielTv;
    this.ibanToTextInputLayout = ibanToTextInputLayout;
    this.ibanTv = ibanTv;
    this.inspectionReportSelectLabel = inspectionReportSelectLabel;
    this.inspectionReportTv = inspectionReportTv;
    this.interiorColourSelectLabel = interiorColourSelectLabel;
    this.kilometersEt = kilometersEt;
    this.kilometersTitleTv = kilometersTitleTv;
    this.kilometersToTextInputLayout = kilometersToTextInputLayout;
    this.makeSelectLabel = makeSelectLabel;
    this.mapSelectLabel = mapSelectLabel;
    this.modelSelectLabel = modelSelectLabel;
    this.pricingInfoTitleTv = pricingInfoTitleTv;
    this.reserve2PriceTv = reserve2PriceTv;
    this.reservePriceToTextInputLayout = reservePriceToTextInputLayout;
    this.reserveTitleTv = reserveTitleTv;
    this.reservepriceEt = reservepriceEt;
    this.seatsSelectLabel = seatsSelectLabel;
    this.sellerInfoTitleTv = sellerInfoTitleTv;
    this.sellerTypeSelectLabel = sellerTypeSelectLabel;
    this.transmisionSelectLabel = transmisionSelectLabel;
    this.trimSelectLabel = trimSelectLabel;
    this.vatInfoTv = vatInfoTv;
    this.vatinfoIv = vatinfoIv;
    this.vinEt = vinEt;
    this.vinTitleTv = vinTitleTv;
    this.vinToTextInputLayout = vinToTextInputLayout;
    this.vinTv = vinTv;
    this.yearSelectLabel = yearSelectLabel;
  }

  /**
   * Returns the same LinearLayout that bind received. The narrower return type lets callers use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The inflater then has no parent to build layout
   * params from, so the root gets its params only when a caller adds it somewhere.
   */
  @NonNull
  public static ViewCreateAuctionDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A precondition: when attachToParent is true, parent must be non-null, because parent.addView
   * is called on it directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ViewCreateAuctionDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.view_create_auction_details_list, parent, false);
    // Attaching is done by hand, after inflation, so the root is added to parent only when the
    // caller asks for it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If bind throws because a view is missing, the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and builds the binding, or throws on the first
   * missing id. Lookups happen only at call time, so calling this again on the same root gives a
   * new instance that points to the same view objects.
   */
  @NonNull
  public static ViewCreateAuctionDetailsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The only normal exit from this block is the return at its end. Any break skips the return
    // and falls through to the exception below.
    missingId: {
      // Ids are checked in ASCII order of their names, and the first null stops the search. For
      // example, if both ibanEt and vinEt are missing, ibanEt is checked first, so the message
      // names ibanEt and vinEt is never looked up.
      id = R.id.additionslInfoTitleTv;
      // findChildViewById looks through rootView's children and their descendants, not rootView
      // itself, and returns null when nothing matches. Its generic return means a view of the
      // wrong class shows up as a ClassCastException here, not as the missing-view error.
      TextView additionslInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (additionslInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.addressEt;
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      // Looked up from the root separately from addressEt. Nothing here checks that the edit text
      // sits inside this input layout, only that both ids exist somewhere under the root.
      id = R.id.addressTextInputLayout;
      TextInputLayout addressTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInputLayout == null) {
        break missingId;
      }

      id = R.id.adminFeeTv;
      TextView adminFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeTv == null) {
        break missingId;
      }

      id = R.id.bsicInfoTitleTv;
      TextView bsicInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bsicInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.buyNowPriceEt;
      TextInputEditText buyNowPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceEt == null) {
        break missingId;
      }

      id = R.id.buyNowPriceTv;
      TextView buyNowPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNowPriceTv == null) {
        break missingId;
      }

      id = R.id.buyNowToTextInputLayout;
      TextInputLayout buyNowToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyNowToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.carBodyTypeSelectLabel;
      InfoLabelView carBodyTypeSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (carBodyTypeSelectLabel == null) {
        break missingId;
      }

      id = R.id.cylindersSelectLabel;
      InfoLabelView cylindersSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (cylindersSelectLabel == null) {
        break missingId;
      }

      id = R.id.descriptionTitleTv;
      TextView descriptionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTv == null) {
        break missingId;
      }

      id = R.id.descriptionToTextInputLayout;
      TextInputLayout descriptionToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.descriptiondEt;
      TextInputEditText descriptiondEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptiondEt == null) {
        break missingId;
      }

      // The only FrameLayout in the set. It is checked like any other child, so the layout must
      // contain it even if nothing reads it.
      id = R.id.detailsEnd;
      FrameLayout detailsEnd = ViewBindings.findChildViewById(rootView, id);
      if (detailsEnd == null) {
        break missingId;
      }

      id = R.id.doorsSelectLabel;
      InfoLabelView doorsSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (doorsSelectLabel == null) {
        break missingId;
      }

      id = R.id.exteriorColourSelectLabel;
      InfoLabelView exteriorColourSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (exteriorColourSelectLabel == null) {
        break missingId;
      }

      id = R.id.fuelSelectLabel;
      InfoLabelView fuelSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectLabel == null) {
        break missingId;
      }

      id = R.id.horsePowerEt;
      TextInputEditText horsePowerEt = ViewBindings.findChildViewById(rootView, id);
      if (horsePowerEt == null) {
        break missingId;
      }

      id = R.id.horsePowerTitleTv;
      TextView horsePowerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (horsePowerTitleTv == null) {
        break missingId;
      }

      id = R.id.horsePowerToTextInputLayout;
      TextInputLayout horsePowerToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (horsePowerToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ibanEt;
      TextInputEditText ibanEt = ViewBindings.findChildViewById(rootView, id);
      if (ibanEt == null) {
        break missingId;
      }

      id = R.id.ibanSubtielTv;
      TextView ibanSubtielTv = ViewBindings.findChildViewById(rootView, id);
      if (ibanSubtielTv == null) {
        break missingId;
      }

      id = R.id.ibanToTextInputLayout;
      TextInputLayout ibanToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ibanToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.ibanTv;
      TextView ibanTv = ViewBindings.findChildViewById(rootView, id);
      if (ibanTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportSelectLabel;
      InfoLabelView inspectionReportSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportSelectLabel == null) {
        break missingId;
      }

      id = R.id.inspectionReportTv;
      TextView inspectionReportTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportTv == null) {
        break missingId;
      }

      id = R.id.interiorColourSelectLabel;
      InfoLabelView interiorColourSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (interiorColourSelectLabel == null) {
        break missingId;
      }

      id = R.id.kilometersEt;
      TextInputEditText kilometersEt = ViewBindings.findChildViewById(rootView, id);
      if (kilometersEt == null) {
        break missingId;
      }

      id = R.id.kilometersTitleTv;
      TextView kilometersTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (kilometersTitleTv == null) {
        break missingId;
      }

      id = R.id.kilometersToTextInputLayout;
      TextInputLayout kilometersToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (kilometersToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.makeSelectLabel;
      InfoLabelView makeSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (makeSelectLabel == null) {
        break missingId;
      }

      id = R.id.mapSelectLabel;
      InfoLabelView mapSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectLabel == null) {
        break missingId;
      }

      id = R.id.modelSelectLabel;
      InfoLabelView modelSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelSelectLabel == null) {
        break missingId;
      }

      id = R.id.pricingInfoTitleTv;
      TextView pricingInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pricingInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.reserve2PriceTv;
      TextView reserve2PriceTv = ViewBindings.findChildViewById(rootView, id);
      if (reserve2PriceTv == null) {
        break missingId;
      }

      id = R.id.reservePriceToTextInputLayout;
      TextInputLayout reservePriceToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservePriceToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.reserveTitleTv;
      TextView reserveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (reserveTitleTv == null) {
        break missingId;
      }

      id = R.id.reservepriceEt;
      TextInputEditText reservepriceEt = ViewBindings.findChildViewById(rootView, id);
      if (reservepriceEt == null) {
        break missingId;
      }

      id = R.id.seatsSelectLabel;
      InfoLabelView seatsSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatsSelectLabel == null) {
        break missingId;
      }

      id = R.id.sellerInfoTitleTv;
      TextView sellerInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.sellerTypeSelectLabel;
      InfoLabelView sellerTypeSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellerTypeSelectLabel == null) {
        break missingId;
      }

      id = R.id.transmisionSelectLabel;
      InfoLabelView transmisionSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (transmisionSelectLabel == null) {
        break missingId;
      }

      id = R.id.trimSelectLabel;
      InfoLabelView trimSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (trimSelectLabel == null) {
        break missingId;
      }

      id = R.id.vatInfoTv;
      TextView vatInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoTv == null) {
        break missingId;
      }

      // The only ImageView in the set. Its id differs from vatInfoTv's only by the case of one
      // letter, so both constants must be kept distinct in the layout.
      id = R.id.vatinfoIv;
      ImageView vatinfoIv = ViewBindings.findChildViewById(rootView, id);
      if (vatinfoIv == null) {
        break missingId;
      }

      id = R.id.vinEt;
      TextInputEditText vinEt = ViewBindings.findChildViewById(rootView, id);
      if (vinEt == null) {
        break missingId;
      }

      id = R.id.vinTitleTv;
      TextView vinTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vinTitleTv == null) {
        break missingId;
      }

      id = R.id.vinToTextInputLayout;
      TextInputLayout vinToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (vinToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.vinTv;
      TextView vinTv = ViewBindings.findChildViewById(rootView, id);
      if (vinTv == null) {
        break missingId;
      }

      // The last of the fifty-one lookups. Getting past this check means every required view was
      // found and the block can return.
      id = R.id.yearSelectLabel;
      InfoLabelView yearSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearSelectLabel == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root that is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view error. The arguments are
      // positional and many share a type, so swapping two TextView arguments would still compile
      // and quietly bind the wrong views.
      return new ViewCreateAuctionDetailsListBinding((LinearLayout) rootView,
          additionslInfoTitleTv, addressEt, addressTextInputLayout, adminFeeTv, bsicInfoTitleTv,
          buyNowPriceEt, buyNowPriceTv, buyNowToTextInputLayout, carBodyTypeSelectLabel,
          cylindersSelectLabel, descriptionTitleTv, descriptionToTextInputLayout, descriptionTv,
          descriptiondEt, detailsEnd, doorsSelectLabel, exteriorColourSelectLabel,
          fuelSelectLabel, horsePowerEt, horsePowerTitleTv, horsePowerToTextInputLayout, ibanEt,
          ibanSubtielTv, ibanToTextInputLayout, ibanTv, inspectionReportSelectLabel,
          inspectionReportTv, interiorColourSelectLabel, kilometersEt, kilometersTitleTv,
          kilometersToTextInputLayout, makeSelectLabel, mapSelectLabel, modelSelectLabel,
          pricingInfoTitleTv, reserve2PriceTv, reservePriceToTextInputLayout, reserveTitleTv,
          reservepriceEt, seatsSelectLabel, sellerInfoTitleTv, sellerTypeSelectLabel,
          transmisionSelectLabel, trimSelectLabel, vatInfoTv, vatinfoIv, vinEt, vinTitleTv,
          vinToTextInputLayout, vinTv, yearSelectLabel);
    }
    // At this point id still holds the constant whose lookup returned null. getResourceName turns
    // it into the full package:type/entry name, so a missing vinEt produces a name ending in
    // id/vinEt.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. Callers get either a complete instance or this
    // exception, whose message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
