/*
 * Holds direct references to the required child views of the fragment_auction layout, with its
 * root ConstraintLayout behind getRoot. Callers get an instance from inflate, which builds the
 * tree from R.layout.fragment_auction and can attach it to a parent, or from bind on a tree that
 * already exists. Both paths end in bind, which looks up each id in a fixed order and passes the
 * results to the private constructor. The progressLayout child is wrapped in its own
 * LayoutFullScreenLoadingBinding. A missing id throws an exception that names that resource, so a
 * returned instance never holds a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.AuctionTabsView;

/**
 * All fields are final and set once in the constructor, so the references cannot change after
 * binding.
 */
public final class FragmentAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout auctionTypeInfoCl;

  @NonNull
  public final TextView auctionTypeInfoTv;

  @NonNull
  public final FloatingActionButton backToTopBtn;

  @NonNull
  public final NestedScrollView contentScroller;

  @NonNull
  public final ConstraintLayout contetnHolder;

  @NonNull
  public final FloatingActionButton createAuctionBtn;

  @NonNull
  public final RecyclerView feedRv;

  @NonNull
  public final ImageView infoIv;

  /**
   * This field is a nested binding rather than a raw View, so the included layout's own children
   * are reached through it.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tabsRv;

  @NonNull
  public final AuctionTabsView tabsView;

  @NonNull
  public final ShapeableImageView whatsappAuctionButton;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * this.
   */
  private FragmentAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout auctionTypeInfoCl, @NonNull TextView auctionTypeInfoTv,
      @NonNull FloatingActionButton backToTopBtn, @NonNull NestedScrollView contentScroller,
      @NonNull ConstraintLayout contetnHolder, @NonNull FloatingActionButton createAuctionBtn,
      @NonNull RecyclerView feedRv, @NonNull ImageView infoIv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tabsRv,
      @NonNull AuctionTabsView tabsView, @NonNull ShapeableImageView whatsappAuctionButton) {
    this.rootView = rootView;
    this.auctionTypeInfoCl = auctionTypeInfoCl;
    this.auctionTypeInfoTv = auctionTypeInfoTv;
    this.backToTopBtn = backToTopBtn;
    this.contentScroller = contentScroller;
    this.contetnHolder = contetnHolder;
    this.createAuctionBtn = createAuctionBtn;
    this.feedRv = feedRv;
    this.infoIv = infoIv;
    this.progressLayout = progressLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabsRv = tabsRv;
    this.tabsView = tabsView;
    this.whatsappAuctionButton = whatsappAuctionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached.
    // The caller must add getRoot to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the view manually. That way the result is the
    // layout root itself rather than the parent, and bind receives the ConstraintLayout. Passing
    // parent still lets the root's layout params come from it. If attachToParent is true with a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is not found, for the error message.
    int id;
    // Each lookup sets id first, so a break leaves this block with id naming the view that failed.
    // A successful run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.auctionTypeInfoCl;
      // Looks up the id among rootView's descendants and returns null rather than throwing when it
      // is absent.
      ConstraintLayout auctionTypeInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeInfoCl == null) {
        break missingId;
      }

      id = R.id.auctionTypeInfoTv;
      TextView auctionTypeInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionTypeInfoTv == null) {
        break missingId;
      }

      id = R.id.backToTopBtn;
      FloatingActionButton backToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToTopBtn == null) {
        break missingId;
      }

      id = R.id.contentScroller;
      NestedScrollView contentScroller = ViewBindings.findChildViewById(rootView, id);
      if (contentScroller == null) {
        break missingId;
      }

      id = R.id.contetnHolder;
      ConstraintLayout contetnHolder = ViewBindings.findChildViewById(rootView, id);
      if (contetnHolder == null) {
        break missingId;
      }

      id = R.id.createAuctionBtn;
      FloatingActionButton createAuctionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAuctionBtn == null) {
        break missingId;
      }

      id = R.id.feedRv;
      RecyclerView feedRv = ViewBindings.findChildViewById(rootView, id);
      if (feedRv == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Held as a plain View here because the included layout is wrapped separately below.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given null.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabsRv;
      RecyclerView tabsRv = ViewBindings.findChildViewById(rootView, id);
      if (tabsRv == null) {
        break missingId;
      }

      id = R.id.tabsView;
      AuctionTabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.whatsappAuctionButton;
      ShapeableImageView whatsappAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappAuctionButton == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout. Any other view type throws a
      // ClassCastException here, even after every child was found.
      return new FragmentAuctionBinding((ConstraintLayout) rootView, auctionTypeInfoCl,
          auctionTypeInfoTv, backToTopBtn, contentScroller, contetnHolder, createAuctionBtn, feedRv,
          infoIv, binding_progressLayout, swipeRefresh, tabsRv, tabsView, whatsappAuctionButton);
    }
    // Turns the int id into its full resource name. For example, if tabsRv is absent, id still
    // holds R.id.tabsRv and the message names tabsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
