/*
 * Wraps the live landing screen's inflated view tree and exposes each required view as a typed
 * final field, so callers never look views up by id themselves. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an existing root to bind
 * directly. bind checks every required child in a fixed order, stops at the first id it cannot
 * find, and only when all are present builds the object through the private constructor. Nothing
 * changes after construction, and every field points into the one tree whose root getRoot returns.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class FragmentLiveLandingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * typed as RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bidIv;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView liveAuctionRv;

  @NonNull
  public final TextView liveTv;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final RecyclerView pastAuctionRv;

  @NonNull
  public final ImageView pastLoaderIv;

  @NonNull
  public final TextView pastTv;

  /**
   * Not a view but a nested binding over the included loading layout, created in bind from the
   * view found under the progressLayout id, so the loading layout's own views are reached through
   * this object.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final MaterialCardView requestAuctionCv;

  @NonNull
  public final TextView requestAuctionTV;

  @NonNull
  public final TextView requestDescTv;

  @NonNull
  public final TextView requestLiveTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLive;

  @NonNull
  public final RecyclerView upcomingAuctionRv;

  @NonNull
  public final TextView upcomingTv;

  /**
   * Private so that instances only come from bind, after every lookup has succeeded; it only
   * stores the references it is given and checks nothing.
   */
  private FragmentLiveLandingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bidIv,
      @NonNull ImageView imgClose, @NonNull RecyclerView liveAuctionRv, @NonNull TextView liveTv,
      @NonNull AppCompatImageView logoIv, @NonNull RecyclerView pastAuctionRv,
      @NonNull ImageView pastLoaderIv, @NonNull TextView pastTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull MaterialCardView requestAuctionCv, @NonNull TextView requestAuctionTV,
      @NonNull TextView requestDescTv, @NonNull TextView requestLiveTv,
      @NonNull SwipeRefreshLayout swipeRefreshLive, @NonNull RecyclerView upcomingAuctionRv,
      @NonNull TextView upcomingTv) {
    this.rootView = rootView;
    this.bidIv = bidIv;
    this.imgClose = imgClose;
    this.liveAuctionRv = liveAuctionRv;
    this.liveTv = liveTv;
    this.logoIv = logoIv;
    this.pastAuctionRv = pastAuctionRv;
    this.pastLoaderIv = pastLoaderIv;
    this.pastTv = pastTv;
    this.progressLayout = progressLayout;
    this.requestAuctionCv = requestAuctionCv;
    this.requestAuctionTV = requestAuctionTV;
    this.requestDescTv = requestDescTv;
    this.requestLiveTv = requestLiveTv;
    this.swipeRefreshLive = swipeRefreshLive;
    this.upcomingAuctionRv = upcomingAuctionRv;
    this.upcomingTv = upcomingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached,
    // so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params that suit it; attaching is
    // always deferred by passing false and done by addView below, so bind sees the same detached
    // root in both cases.
    View root = inflater.inflate(R.layout.fragment_live_landing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout; every lookup searches the root's
   * descendants, not the root view itself.
   */
  @NonNull
  public static FragmentLiveLandingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // The id is set before each lookup so that a failed lookup leaves in id the one to report;
      // since checks run in this order, a tree missing both liveTv and pastTv reports liveTv.
      id = R.id.bidIv;
      ImageView bidIv = ViewBindings.findChildViewById(rootView, id);
      if (bidIv == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.liveAuctionRv;
      RecyclerView liveAuctionRv = ViewBindings.findChildViewById(rootView, id);
      if (liveAuctionRv == null) {
        break missingId;
      }

      id = R.id.liveTv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.pastAuctionRv;
      RecyclerView pastAuctionRv = ViewBindings.findChildViewById(rootView, id);
      if (pastAuctionRv == null) {
        break missingId;
      }

      id = R.id.pastLoaderIv;
      ImageView pastLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (pastLoaderIv == null) {
        break missingId;
      }

      id = R.id.pastTv;
      TextView pastTv = ViewBindings.findChildViewById(rootView, id);
      if (pastTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped only after the null check above, so the nested bind
      // never receives null.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.requestAuctionCv;
      MaterialCardView requestAuctionCv = ViewBindings.findChildViewById(rootView, id);
      if (requestAuctionCv == null) {
        break missingId;
      }

      id = R.id.requestAuctionTV;
      TextView requestAuctionTV = ViewBindings.findChildViewById(rootView, id);
      if (requestAuctionTV == null) {
        break missingId;
      }

      id = R.id.requestDescTv;
      TextView requestDescTv = ViewBindings.findChildViewById(rootView, id);
      if (requestDescTv == null) {
        break missingId;
      }

      id = R.id.requestLiveTv;
      TextView requestLiveTv = ViewBindings.findChildViewById(rootView, id);
      if (requestLiveTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLive;
      SwipeRefreshLayout swipeRefreshLive = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLive == null) {
        break missingId;
      }

      id = R.id.upcomingAuctionRv;
      RecyclerView upcomingAuctionRv = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAuctionRv == null) {
        break missingId;
      }

      id = R.id.upcomingTv;
      TextView upcomingTv = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, so bind only fits
      // roots of this layout.
      return new FragmentLiveLandingBinding((RelativeLayout) rootView, bidIv, imgClose,
          liveAuctionRv, liveTv, logoIv, pastAuctionRv, pastLoaderIv, pastTv,
          binding_progressLayout, requestAuctionCv, requestAuctionTV, requestDescTv, requestLiveTv,
          swipeRefreshLive, upcomingAuctionRv, upcomingTv);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable
    // package:type/entry name, so the exception message names the entry that has no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
