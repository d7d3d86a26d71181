/*
 * Wraps the auction-registration layout in one object whose public final fields point straight at
 * its views, so callers need no lookups of their own. Either inflate overload inflates the layout
 * and passes the root to bind. bind finds all thirteen child views by id and builds the object
 * through the private constructor, so bind is the only way to get an instance. A view absent from
 * the layout makes bind throw rather than return an object with missing fields. The included
 * loading layout is exposed as its own binding rather than as a plain view.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentAuctionRegisterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; bind casts it to ConstraintLayout,
   * so a root of any other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionIv;

  @NonNull
  public final View bidBackgroundView;

  @NonNull
  public final FloatingActionButton chatFab;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final RecyclerView lotItemRv;

  /**
   * Holds the binding of the included loading layout rather than the raw view, so its inner views
   * are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final MaterialButton registerNowBtn;

  @NonNull
  public final MaterialToolbar registerToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView startAuctionTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView watermarkIv;

  /**
   * Private, so every instance comes from bind after each view has been found, and each argument
   * is stored as given.
   */
  private FragmentAuctionRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionIv, @NonNull View bidBackgroundView,
      @NonNull FloatingActionButton chatFab, @NonNull TextView descriptionTv,
      @NonNull ImageView imageLoaderIv, @NonNull RecyclerView lotItemRv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull MaterialButton registerNowBtn, @NonNull MaterialToolbar registerToolbar,
      @NonNull NestedScrollView scrollView, @NonNull TextView startAuctionTv,
      @NonNull TextView titleTv, @NonNull ImageView watermarkIv) {
    this.rootView = rootView;
    this.auctionIv = auctionIv;
    this.bidBackgroundView = bidBackgroundView;
    this.chatFab = chatFab;
    this.descriptionTv = descriptionTv;
    this.imageLoaderIv = imageLoaderIv;
    this.lotItemRv = lotItemRv;
    this.progressLayout = progressLayout;
    this.registerNowBtn = registerNowBtn;
    this.registerToolbar = registerToolbar;
    this.scrollView = scrollView;
    this.startAuctionTv = startAuctionTv;
    this.titleTv = titleTv;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent to build the root's layout
    // params from, so the root's layout_ attributes in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the call returns the layout root itself
    // rather than the parent, which bind needs. The parent is still passed so the root gets layout
    // params that fit the parent's type.
    View root = inflater.inflate(R.layout.fragment_auction_register, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. Lookups
    // stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.auctionIv;
      // Searches the views below rootView for this id; null means the layout has no view with it.
      ImageView auctionIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionIv == null) {
        break missingId;
      }

      id = R.id.bidBackgroundView;
      View bidBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (bidBackgroundView == null) {
        break missingId;
      }

      id = R.id.chatFab;
      FloatingActionButton chatFab = ViewBindings.findChildViewById(rootView, id);
      if (chatFab == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Reached only after the included view was found, so the nested bind always receives a
      // non-null view.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.registerNowBtn;
      MaterialButton registerNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (registerNowBtn == null) {
        break missingId;
      }

      id = R.id.registerToolbar;
      MaterialToolbar registerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (registerToolbar == null) {
        break missingId;
      }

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

      id = R.id.watermarkIv;
      ImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentAuctionRegisterBinding((ConstraintLayout) rootView, auctionIv,
          bidBackgroundView, chatFab, descriptionTv, imageLoaderIv, lotItemRv,
          binding_progressLayout, registerNowBtn, registerToolbar, scrollView, startAuctionTv,
          titleTv, watermarkIv);
    }
    // Reached only through a break. For example, if registerNowBtn is absent, id holds
    // R.id.registerNowBtn and getResourceName returns a name of the form
    // package:id/registerNowBtn, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
