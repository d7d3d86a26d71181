/*
 * Binds the fragment_live_auction_ended_reserve_not_met layout to final typed fields for its
 * ConstraintLayout root and four required children. Among those children are a nested
 * ConstraintLayout and an AppCompatImageView. Both inflate overloads create the view tree and
 * defer to bind. bind checks the children in order and constructs the binding only once every one
 * of them is found; getRoot then returns that same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentLiveAuctionEndedReserveNotMetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout lotEndedNotMetReserveOverlayCl;

  @NonNull
  public final AppCompatImageView lotEndedNotMetReservePriceCarImg;

  @NonNull
  public final TextView textView14;

  private FragmentLiveAuctionEndedReserveNotMetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout lotEndedNotMetReserveOverlayCl,
      @NonNull AppCompatImageView lotEndedNotMetReservePriceCarImg, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.lotEndedNotMetReserveOverlayCl = lotEndedNotMetReserveOverlayCl;
    this.lotEndedNotMetReservePriceCarImg = lotEndedNotMetReservePriceCarImg;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAuctionEndedReserveNotMetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAuctionEndedReserveNotMetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater. The explicit add below attaches the root
    // at most once and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_auction_ended_reserve_not_met, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAuctionEndedReserveNotMetBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The overlay is a ConstraintLayout nested under the root. The lookup searches rootView's
      // children and their descendants, so it finds this child rather than the root itself.
      id = R.id.lotEndedNotMetReserveOverlayCl;
      ConstraintLayout lotEndedNotMetReserveOverlayCl = ViewBindings.findChildViewById(rootView, id);
      if (lotEndedNotMetReserveOverlayCl == null) {
        break missingId;
      }

      id = R.id.lotEndedNotMetReservePriceCarImg;
      AppCompatImageView lotEndedNotMetReservePriceCarImg = ViewBindings.findChildViewById(rootView, id);
      if (lotEndedNotMetReservePriceCarImg == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      // All four lookups succeeded here; the root cast needs the layout root to be a
      // ConstraintLayout.
      return new FragmentLiveAuctionEndedReserveNotMetBinding((ConstraintLayout) rootView, closeIv,
          lotEndedNotMetReserveOverlayCl, lotEndedNotMetReservePriceCarImg, textView14);
    }
    // With every earlier child present but textView14 absent, id is R.id.textView14 and the
    // message ends in :id/textView14.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
