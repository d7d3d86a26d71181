/*
 * Wraps the fragment_past_auction_detail layout, exposing its toolbar, image views, video
 * container, PlayerView, lot list, text views and scroll view as typed fields. inflate builds the
 * tree and hands its root to bind. bind looks up twelve children by id, wraps the progressLayout
 * child in a LayoutFullScreenLoadingBinding and passes everything to the private constructor. Any
 * missing child stops binding with a NullPointerException naming it, so a returned holder has all
 * fields set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentPastAuctionDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionIv;

  @NonNull
  public final ConstraintLayout auctionVideoMc;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final RecyclerView lotItemRv;

  @NonNull
  public final TextView lotsTitleTv;

  @NonNull
  public final MaterialToolbar pastAuctionsToolbar;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final PlayerView playerView;

  /**
   * A nested binding, so the loading layout's own children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView startAuctionTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private FragmentPastAuctionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionIv, @NonNull ConstraintLayout auctionVideoMc,
      @NonNull ImageView imageLoaderIv, @NonNull RecyclerView lotItemRv,
      @NonNull TextView lotsTitleTv, @NonNull MaterialToolbar pastAuctionsToolbar,
      @NonNull ImageView playIv, @NonNull PlayerView playerView,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView startAuctionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.auctionIv = auctionIv;
    this.auctionVideoMc = auctionVideoMc;
    this.imageLoaderIv = imageLoaderIv;
    this.lotItemRv = lotItemRv;
    this.lotsTitleTv = lotsTitleTv;
    this.pastAuctionsToolbar = pastAuctionsToolbar;
    this.playIv = playIv;
    this.playerView = playerView;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.startAuctionTv = startAuctionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is not attached and gets no container layout params; the caller
   * must place getRoot.
   */
  @NonNull
  public static FragmentPastAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to inflate, because with true it would return the parent and bind
    // needs the layout root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_past_auction_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastAuctionDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // Breaking out leaves id at the lookup that returned null, and the code after the block
    // reports it; the return inside is reached only when nothing is missing.
    missingId: {
      id = R.id.auctionIv;
      ImageView auctionIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionIv == null) {
        break missingId;
      }

      id = R.id.auctionVideoMc;
      ConstraintLayout auctionVideoMc = ViewBindings.findChildViewById(rootView, id);
      if (auctionVideoMc == null) {
        break missingId;
      }

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.lotItemRv;
      RecyclerView lotItemRv = ViewBindings.findChildViewById(rootView, id);
      if (lotItemRv == null) {
        break missingId;
      }

      id = R.id.lotsTitleTv;
      TextView lotsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (lotsTitleTv == null) {
        break missingId;
      }

      id = R.id.pastAuctionsToolbar;
      MaterialToolbar pastAuctionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pastAuctionsToolbar == null) {
        break missingId;
      }

      id = R.id.playIv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Found as a plain View and then bound. Any exception from
      // LayoutFullScreenLoadingBinding.bind propagates as is, bypassing the missing-id message,
      // and the lookups after it are not attempted.
      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startAuctionTv;
      TextView startAuctionTv = ViewBindings.findChildViewById(rootView, id);
      if (startAuctionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The progress argument is the nested binding built above, not the raw view found for
      // progressLayout.
      return new FragmentPastAuctionDetailBinding((ConstraintLayout) rootView, auctionIv,
          auctionVideoMc, imageLoaderIv, lotItemRv, lotsTitleTv, pastAuctionsToolbar, playIv,
          playerView, binding_progressLayout, scrollView, startAuctionTv, titleTv);
    }
    // The id is turned into its resource name so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
