/*
 * Wraps the fragment_offer_made layout, exposing its button, image views and text views as typed
 * fields. inflate builds the view tree and hands its root to bind. bind looks up all seven
 * children by id and only then calls the private constructor, so a returned holder has every field
 * set. A missing child stops binding with a NullPointerException that names it.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

public final class FragmentOfferMadeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its argument to ConstraintLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView auctionTitleTv;

  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final TextView lotTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView resultImageIv;

  @NonNull
  public final TextView resultTitleTv;

  /**
   * Reachable only through bind, after every view has been found.
   */
  private FragmentOfferMadeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionBtn, @NonNull TextView auctionTitleTv,
      @NonNull ShapeableImageView imageIv, @NonNull TextView lotTv, @NonNull TextView priceTv,
      @NonNull ImageView resultImageIv, @NonNull TextView resultTitleTv) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.auctionTitleTv = auctionTitleTv;
    this.imageIv = imageIv;
    this.lotTv = lotTv;
    this.priceTv = priceTv;
    this.resultImageIv = resultImageIv;
    this.resultTitleTv = resultTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given container layout params; the caller
   * adds getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentOfferMadeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferMadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching manually below keeps bind working on
    // the layout root instead of the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_offer_made, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferMadeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // Breaking out of this block leaves id at the first id whose lookup returned null; if every
    // lookup succeeds, the return inside the block means the throw is never reached.
    missingId: {
      id = R.id.actionBtn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.auctionTitleTv;
      TextView auctionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionTitleTv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.lotTv;
      TextView lotTv = ViewBindings.findChildViewById(rootView, id);
      if (lotTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      return new FragmentOfferMadeBinding((ConstraintLayout) rootView, actionBtn, auctionTitleTv,
          imageIv, lotTv, priceTv, resultImageIv, resultTitleTv);
    }
    // Reports the resource name of that id, so the message names the layout entry instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
