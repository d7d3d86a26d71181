/*
 * Binds the twelve required descendants of R.layout.fragment_categories_home to typed public
 * fields; one of them is an included loading sub-layout wrapped in its own binding. inflate
 * creates the view tree and passes its root to bind, which resolves each id in declaration order
 * and stops at the first missing view with an exception naming it. Callers reach every widget
 * through the returned object's fields; the class holds no state beyond these references.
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

public final class FragmentCategoriesHomeBinding implements ViewBinding {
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

  /**
   * Typed as ConstraintLayout for this layout; in FragmentBusinessCompanyHomeBinding the same name
   * is a LinearLayoutCompat, so casts must follow the layout each binding belongs to.
   */
  @NonNull
  public final ConstraintLayout contetnHolder;

  @NonNull
  public final FloatingActionButton createAuctionBtn;

  @NonNull
  public final RecyclerView feedRv;

  @NonNull
  public final ImageView infoIv;

  /**
   * Holds the binding of an included sub-layout rather than a View, so its inner views are reached
   * through that object.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tabsRv;

  @NonNull
  public final ShapeableImageView whatsappHomeButton;

  /**
   * Private; bind passes the arguments in the same order as the fields, and every one is already
   * known to be non-null.
   */
  private FragmentCategoriesHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout auctionTypeInfoCl, @NonNull TextView auctionTypeInfoTv,
      @NonNull FloatingActionButton backToTopBtn, @NonNull NestedScrollView contentScroller,
      @NonNull ConstraintLayout contetnHolder, @NonNull FloatingActionButton createAuctionBtn,
      @NonNull RecyclerView feedRv, @NonNull ImageView infoIv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tabsRv,
      @NonNull ShapeableImageView whatsappHomeButton) {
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
    this.whatsappHomeButton = whatsappHomeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; a supplied
    // parent only shapes its LayoutParams, and a true attachToParent then needs that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_categories_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run from auctionTypeInfoCl to whatsappHomeButton; id is set before each one, so a
    // break leaves it on the first absent view and later ones are never checked.
    missingId: {
      id = R.id.auctionTypeInfoCl;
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
      // Found as a plain View because its type is decided by the included layout; it is wrapped
      // only after the null check.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested bind can itself throw for a view missing inside the included layout.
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

      id = R.id.whatsappHomeButton;
      ShapeableImageView whatsappHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappHomeButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentCategoriesHomeBinding((ConstraintLayout) rootView, auctionTypeInfoCl,
          auctionTypeInfoTv, backToTopBtn, contentScroller, contetnHolder, createAuctionBtn, feedRv,
          infoIv, binding_progressLayout, swipeRefresh, tabsRv, whatsappHomeButton);
    }
    // For example, if every view up to feedRv exists but infoIv does not, id equals R.id.infoIv
    // and getResourceName yields its package:id/infoIv form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
