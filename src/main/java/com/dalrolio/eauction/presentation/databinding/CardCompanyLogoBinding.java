/*
 * Binds the card_company_logo layout, in which the root card holds a logo image and a loader
 * image. inflate turns the layout into views and calls bind, which requires both images and
 * exposes the root card both as cardMain and through getRoot.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class CardCompanyLogoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView businessLogoIv;

  /**
   * Refers to the root card itself, the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView imageLoaderIv;

  private CardCompanyLogoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView businessLogoIv, @NonNull MaterialCardView cardMain,
      @NonNull ImageView imageLoaderIv) {
    this.rootView = rootView;
    this.businessLogoIv = businessLogoIv;
    this.cardMain = cardMain;
    this.imageLoaderIv = imageLoaderIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attaching, if asked for, follows on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_company_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCompanyLogoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.businessLogoIv;
      ImageView businessLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (businessLogoIv == null) {
        break missingId;
      }

      // Taken by casting the root, not by a lookup, so id still holds R.id.businessLogoIv here; a
      // wrong root type throws ClassCastException rather than the missing-view exception.
      MaterialCardView cardMain = (MaterialCardView) rootView;

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      return new CardCompanyLogoBinding((MaterialCardView) rootView, businessLogoIv, cardMain,
          imageLoaderIv);
    }
    // Example: if only imageLoaderIv is absent, id is R.id.imageLoaderIv and the message ends with
    // its package:id/imageLoaderIv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
