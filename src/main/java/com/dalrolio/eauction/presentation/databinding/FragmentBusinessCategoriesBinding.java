/*
 * Binds the business categories screen's views into typed public fields over a ConstraintLayout
 * root. The views include two RecyclerViews, a NestedScrollView, a SwipeRefreshLayout, two
 * floating action buttons and a nested binding for the progress area. Both inflate overloads
 * create the tree and pass it to bind, which resolves fourteen child ids in a fixed order and
 * constructs the instance only if all are present. The first missing id stops binding with a
 * NullPointerException carrying its resource name, so no field of a returned binding is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

@SuppressWarnings("all")
public final class FragmentBusinessCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton backToTopBtn;

  @NonNull
  public final MaterialButton backTv;

  @NonNull
  public final ImageView businessLogoIv;

  /**
   * Typed as a RelativeLayout, unlike feedRv and tabsRv, which are RecyclerViews.
   */
  @NonNull
  public final RelativeLayout companyRv;

  @NonNull
  public final NestedScrollView contentScroller;

  @NonNull
  public final ConstraintLayout contetnHolder;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final FloatingActionButton createAuctionBtn;

  @NonNull
  public final RecyclerView feedRv;

  /**
   * Holds the progressLayout child through its own binding, which bind builds by passing the found
   * view to LayoutFullScreenLoadingBinding.bind.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView tabsRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeableImageView whatsappHomeButton;

  /**
   * Private; only bind calls it, once every child lookup has returned a view.
   */
  private FragmentBusinessCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton backToTopBtn, @NonNull MaterialButton backTv,
      @NonNull ImageView businessLogoIv, @NonNull RelativeLayout companyRv,
      @NonNull NestedScrollView contentScroller, @NonNull ConstraintLayout contetnHolder,
      @NonNull ImageView coverIv, @NonNull FloatingActionButton createAuctionBtn,
      @NonNull RecyclerView feedRv, @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView tabsRv,
      @NonNull TextView titleTv, @NonNull ShapeableImageView whatsappHomeButton) {
    this.rootView = rootView;
    this.backToTopBtn = backToTopBtn;
    this.backTv = backTv;
    this.businessLogoIv = businessLogoIv;
    this.companyRv = companyRv;
    this.contentScroller = contentScroller;
    this.contetnHolder = contetnHolder;
    this.coverIv = coverIv;
    this.createAuctionBtn = createAuctionBtn;
    this.feedRv = feedRv;
    this.progressLayout = progressLayout;
    this.swipeRefresh = swipeRefresh;
    this.tabsRv = tabsRv;
    this.titleTv = titleTv;
    this.whatsappHomeButton = whatsappHomeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only supplies layout params for the root so its
    // size attributes take effect, and the explicit addView below attaches only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_business_categories, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCategoriesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.backToTopBtn;
      FloatingActionButton backToTopBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToTopBtn == null) {
        break missingId;
      }

      id = R.id.backTv;
      MaterialButton backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.businessLogoIv;
      ImageView businessLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (businessLogoIv == null) {
        break missingId;
      }

      id = R.id.companyRv;
      RelativeLayout companyRv = ViewBindings.findChildViewById(rootView, id);
      if (companyRv == null) {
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

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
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

      id = R.id.progressLayout;
      // Kept as a plain View, since only the nested binding made from it is stored.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Done right after the null check and before the later lookups, so the nested binding exists
      // by the time the constructor needs it.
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

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.whatsappHomeButton;
      ShapeableImageView whatsappHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappHomeButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentBusinessCategoriesBinding((ConstraintLayout) rootView, backToTopBtn, backTv,
          businessLogoIv, companyRv, contentScroller, contetnHolder, coverIv, createAuctionBtn,
          feedRv, binding_progressLayout, swipeRefresh, tabsRv, titleTv, whatsappHomeButton);
    }
    // Converts the failing id into its package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
