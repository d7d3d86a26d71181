/*
 * Binds the fragment_go_live layout to typed fields under a ConstraintLayout root: a card, several
 * image views, a join button, a RecyclerView, two text views and an included full-screen loading
 * layout. inflate builds the tree and passes its root to bind. bind resolves ten children in
 * order, wrapping the progressLayout include in a LayoutFullScreenLoadingBinding before it
 * continues, and then calls the private constructor. When a lookup returns null, bind skips the
 * remaining lookups and throws a NullPointerException whose message carries the name of that id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class FragmentGoLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final MaterialButton joinLiveAuctionBtn;

  @NonNull
  public final ImageView liveIc;

  @NonNull
  public final RecyclerView lotItemRv;

  @NonNull
  public final AppCompatImageView mainImg;

  /**
   * Holds the binding of the included loading layout, not its root View. Callers reach the views
   * inside that layout through this object.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final TextView subscribeLotTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; bind is the only caller and passes it ten non-null views plus the root.
   */
  private FragmentGoLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMain, @NonNull ImageView closeIv,
      @NonNull ImageView imageLoaderIv, @NonNull MaterialButton joinLiveAuctionBtn,
      @NonNull ImageView liveIc, @NonNull RecyclerView lotItemRv,
      @NonNull AppCompatImageView mainImg, @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull TextView subscribeLotTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.closeIv = closeIv;
    this.imageLoaderIv = imageLoaderIv;
    this.joinLiveAuctionBtn = joinLiveAuctionBtn;
    this.liveIc = liveIc;
    this.lotItemRv = lotItemRv;
    this.mainImg = mainImg;
    this.progressLayout = progressLayout;
    this.subscribeLotTv = subscribeLotTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. When attachToParent is true, the root is attached by the
    // addView call below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_go_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoLiveBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardMain;
      MaterialCardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.joinLiveAuctionBtn;
      MaterialButton joinLiveAuctionBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinLiveAuctionBtn == null) {
        break missingId;
      }

      id = R.id.liveIc;
      ImageView liveIc = ViewBindings.findChildViewById(rootView, id);
      if (liveIc == null) {
        break missingId;
      }

      id = R.id.lotItemRv;
      RecyclerView lotItemRv = ViewBindings.findChildViewById(rootView, id);
      if (lotItemRv == null) {
        break missingId;
      }

      id = R.id.mainImg;
      AppCompatImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Found as a plain View because it is the root of an included layout. The next line binds
      // it, and whatever LayoutFullScreenLoadingBinding.bind does happens before subscribeLotTv
      // and titleTv are checked.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.subscribeLotTv;
      TextView subscribeLotTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLotTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other class throws
      // ClassCastException.
      return new FragmentGoLiveBinding((ConstraintLayout) rootView, cardMain, closeIv,
          imageLoaderIv, joinLiveAuctionBtn, liveIc, lotItemRv, mainImg, binding_progressLayout,
          subscribeLotTv, titleTv);
    }
    // id keeps the last value assigned before the break. For example, a layout without liveIc
    // reports R.id.liveIc, and lotItemRv, mainImg, progressLayout, subscribeLotTv and titleTv are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
