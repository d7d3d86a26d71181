/*
 * Binds R.layout.fragment_business_company_home to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up seven required descendants by id and fails on the first
 * one that is absent. Three of those descendants are included sub-layouts, so bind wraps each one
 * in its own binding class instead of keeping a plain View.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentBusinessCompanyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView businessRv;

  @NonNull
  public final RecyclerView companyRv;

  @NonNull
  public final NestedScrollView contentScroller;

  @NonNull
  public final LinearLayoutCompat contetnHolder;

  /**
   * Wraps an included sub-layout; the views inside it are reached through this nested binding, not
   * through this class.
   */
  @NonNull
  public final ViewAuctionSectionTitleBinding layoutAllBusiness;

  @NonNull
  public final ViewAuctionSectionFeaturedTitleBinding layoutFeatured;

  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  /**
   * Private, so every instance comes from bind after each required view has been found non-null.
   */
  private FragmentBusinessCompanyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView businessRv, @NonNull RecyclerView companyRv,
      @NonNull NestedScrollView contentScroller, @NonNull LinearLayoutCompat contetnHolder,
      @NonNull ViewAuctionSectionTitleBinding layoutAllBusiness,
      @NonNull ViewAuctionSectionFeaturedTitleBinding layoutFeatured,
      @NonNull LayoutFullScreenLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.businessRv = businessRv;
    this.companyRv = companyRv;
    this.contentScroller = contentScroller;
    this.contetnHolder = contetnHolder;
    this.layoutAllBusiness = layoutAllBusiness;
    this.layoutFeatured = layoutFeatured;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCompanyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCompanyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent; the
    // parent, when given, only supplies LayoutParams, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_business_company_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCompanyHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is stored before each search, so on a break it still names the missing view; lookups run
    // in a fixed order and the first absent one wins.
    missingId: {
      id = R.id.businessRv;
      RecyclerView businessRv = ViewBindings.findChildViewById(rootView, id);
      if (businessRv == null) {
        break missingId;
      }

      id = R.id.companyRv;
      RecyclerView companyRv = ViewBindings.findChildViewById(rootView, id);
      if (companyRv == null) {
        break missingId;
      }

      id = R.id.contentScroller;
      NestedScrollView contentScroller = ViewBindings.findChildViewById(rootView, id);
      if (contentScroller == null) {
        break missingId;
      }

      id = R.id.contetnHolder;
      LinearLayoutCompat contetnHolder = ViewBindings.findChildViewById(rootView, id);
      if (contetnHolder == null) {
        break missingId;
      }

      id = R.id.layoutAllBusiness;
      View layoutAllBusiness = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllBusiness == null) {
        break missingId;
      }
      // The included view is bound by its own class, which can throw for a view missing inside it
      // before the remaining ids here are checked.
      ViewAuctionSectionTitleBinding binding_layoutAllBusiness = ViewAuctionSectionTitleBinding.bind(layoutAllBusiness);

      id = R.id.layoutFeatured;
      View layoutFeatured = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeatured == null) {
        break missingId;
      }
      ViewAuctionSectionFeaturedTitleBinding binding_layoutFeatured = ViewAuctionSectionFeaturedTitleBinding.bind(layoutFeatured);

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      // The root is cast to ConstraintLayout, so binding a view tree whose root is another type
      // throws ClassCastException here.
      return new FragmentBusinessCompanyHomeBinding((ConstraintLayout) rootView, businessRv,
          companyRv, contentScroller, contetnHolder, binding_layoutAllBusiness,
          binding_layoutFeatured, binding_progressLayout);
    }
    // getResourceName gives the full package:type/entry form. For example, if only contentScroller
    // is absent, the first two lookups succeed, id holds R.id.contentScroller, and the message
    // ends with its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
