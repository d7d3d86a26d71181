/*
 * Binds the views of the card_company_featured layout into fields. inflate produces the view tree
 * and calls bind. bind finds each required child, reports the first absent one by name, and
 * otherwise builds the binding through the private constructor. Unlike the other fields, cardMain
 * is not a child: it is the root card itself, so it and getRoot return the same object.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class CardCompanyFeaturedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView auctionCountTv;

  @NonNull
  public final View bidBackgroundView;

  @NonNull
  public final ImageView businessLogoIv;

  /**
   * Same object as rootView; bind takes it from the root instead of searching the children.
   */
  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView companyIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final TextView salesCountTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, which passes the root twice, as rootView and as cardMain.
   */
  private CardCompanyFeaturedBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView auctionCountTv, @NonNull View bidBackgroundView,
      @NonNull ImageView businessLogoIv, @NonNull MaterialCardView cardMain,
      @NonNull ImageView companyIv, @NonNull View divider, @NonNull ImageView imageLoaderIv,
      @NonNull TextView salesCountTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.auctionCountTv = auctionCountTv;
    this.bidBackgroundView = bidBackgroundView;
    this.businessLogoIv = businessLogoIv;
    this.cardMain = cardMain;
    this.companyIv = companyIv;
    this.divider = divider;
    this.imageLoaderIv = imageLoaderIv;
    this.salesCountTv = salesCountTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCompanyFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCompanyFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs the root's layout parameters, and
    // attaching follows if requested.
    View root = inflater.inflate(R.layout.card_company_featured, parent, false);
    // A null parent with attachToParent set to true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCompanyFeaturedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.auctionCountTv;
      TextView auctionCountTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionCountTv == null) {
        break missingId;
      }

      id = R.id.bidBackgroundView;
      View bidBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (bidBackgroundView == null) {
        break missingId;
      }

      id = R.id.businessLogoIv;
      ImageView businessLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (businessLogoIv == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is cast directly, so a root that is not a
      // MaterialCardView throws ClassCastException at this point, after auctionCountTv through
      // businessLogoIv were found, rather than the missing-view exception.
      MaterialCardView cardMain = (MaterialCardView) rootView;

      // Example: if companyIv is missing, id is R.id.companyIv when the break fires and the
      // message names companyIv; by then the cast above has already succeeded.
      id = R.id.companyIv;
      ImageView companyIv = ViewBindings.findChildViewById(rootView, id);
      if (companyIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.salesCountTv;
      TextView salesCountTv = ViewBindings.findChildViewById(rootView, id);
      if (salesCountTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CardCompanyFeaturedBinding((MaterialCardView) rootView, auctionCountTv,
          bidBackgroundView, businessLogoIv, cardMain, companyIv, divider, imageLoaderIv,
          salesCountTv, titleTv);
    }
    // Reached only through a break; id then names the first missing child in lookup order, turned
    // into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
