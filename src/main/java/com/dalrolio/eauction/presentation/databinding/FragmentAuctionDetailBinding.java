/*
 * Holds typed references to the views of R.layout.fragment_auction_detail so callers can reach
 * them without their own ID lookups. Callers get an instance in one of two ways: inflate inflates
 * the layout and hands the root to bind, or a caller passes an already inflated root to bind
 * directly. bind resolves each ID below the root in a fixed order and wraps five included
 * sub-layouts in their own binding classes. It then passes everything to the private constructor.
 * If a required view is absent it throws a NullPointerException naming the first missing ID, so an
 * instance only exists when every field is filled.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.DetailItemsView;
import com.dalrolio.eauction.presentation.ui.widgets.TimerView;

public final class FragmentAuctionDetailBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts it to ConstraintLayout before building
   * the instance, so a layout whose top element is another class never yields a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView advancedInspectionReportArrow;

  @NonNull
  public final ConstraintLayout advancedReportCl;

  @NonNull
  public final ImageView advancedReportIconIv;

  @NonNull
  public final TextView advancedReportSubTitleTextView;

  @NonNull
  public final TextView advancedReportTitleTextView;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here instead of searching
   * for it, because the child lookup only looks below the root.
   */
  @NonNull
  public final ConstraintLayout auctionDetailCl;

  @NonNull
  public final MaterialToolbar auctionDetailToolbar;

  /**
   * Holds a nested binding, not a plain view. It is built by LayoutBidNowBinding.bind on the view
   * with ID bidNowLl, and the included layout's own views are reached through that object.
   */
  @NonNull
  public final LayoutBidNowBinding bidNowLl;

  @NonNull
  public final TextView bidsTv;

  @NonNull
  public final TextView buyNowCurTv;

  @NonNull
  public final LinearLayout buyNowLyt;

  @NonNull
  public final TextView buyNowTv;

  @NonNull
  public final TextView buyNowValueTv;

  @NonNull
  public final FloatingActionButton chatFab;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final DetailItemsView detailItemView;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Holds a nested binding built in the same way as bidNowLl, from the view with ID
   * highestBidderLl.
   */
  @NonNull
  public final LayoutHighestBidderBinding highestBidderLl;

  @NonNull
  public final AppCompatImageView initialInspectionReportArrow;

  @NonNull
  public final ConstraintLayout initialReportCl;

  @NonNull
  public final ImageView initialReportIconIv;

  @NonNull
  public final TextView initialReportSubTitleTextView;

  @NonNull
  public final TextView initialReportTitleTextView;

  /**
   * Holds a nested binding, as do layoutDescription, locationCl and ownedAuctionLl below. Each
   * wraps the view found under its ID.
   */
  @NonNull
  public final LayoutAuctionDetailInspectionReportBinding inspectionReportCl;

  @NonNull
  public final LayoutAuctionDetailDescriptionBinding layoutDescription;

  @NonNull
  public final LayoutAuctionDetailLocationBinding locationCl;

  @NonNull
  public final RecyclerView mediaRv;

  @NonNull
  public final TextView milageTv;

  @NonNull
  public final TextView outbidTv;

  @NonNull
  public final LayoutOwnedAuctionBinding ownedAuctionLl;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView reservePriceInfoTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TimerView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trimTv;

  @NonNull
  public final TextView vatPriceInfoTv;

  @NonNull
  public final TextView viewsTv;

  /**
   * Only stores references. All presence and type checks happen in bind, the one caller in this
   * class, so construction itself does no validation.
   */
  private FragmentAuctionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView advancedInspectionReportArrow,
      @NonNull ConstraintLayout advancedReportCl, @NonNull ImageView advancedReportIconIv,
      @NonNull TextView advancedReportSubTitleTextView,
      @NonNull TextView advancedReportTitleTextView, @NonNull ConstraintLayout auctionDetailCl,
      @NonNull MaterialToolbar auctionDetailToolbar, @NonNull LayoutBidNowBinding bidNowLl,
      @NonNull TextView bidsTv, @NonNull TextView buyNowCurTv, @NonNull LinearLayout buyNowLyt,
      @NonNull TextView buyNowTv, @NonNull TextView buyNowValueTv,
      @NonNull FloatingActionButton chatFab, @NonNull TextView currencyTv,
      @NonNull DetailItemsView detailItemView, @NonNull View divider1, @NonNull View divider2,
      @NonNull LayoutHighestBidderBinding highestBidderLl,
      @NonNull AppCompatImageView initialInspectionReportArrow,
      @NonNull ConstraintLayout initialReportCl, @NonNull ImageView initialReportIconIv,
      @NonNull TextView initialReportSubTitleTextView,
      @NonNull TextView initialReportTitleTextView,
      @NonNull LayoutAuctionDetailInspectionReportBinding inspectionReportCl,
      @NonNull LayoutAuctionDetailDescriptionBinding layoutDescription,
      @NonNull LayoutAuctionDetailLocationBinding locationCl, @NonNull RecyclerView mediaRv,
      @NonNull TextView milageTv, @NonNull TextView outbidTv,
      @NonNull LayoutOwnedAuctionBinding ownedAuctionLl, @NonNull TextView priceTv,
      @NonNull TextView reservePriceInfoTv, @NonNull NestedScrollView scrollView,
      @NonNull TextView shareTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TimerView timerTv, @NonNull TextView titleTv, @NonNull TextView trimTv,
      @NonNull TextView vatPriceInfoTv, @NonNull TextView viewsTv) {
    this.rootView = rootView;
    this.advancedInspectionReportArrow = advancedInspectionReportArrow;
    this.advancedReportCl = advancedReportCl;
    this.advancedReportIconIv = advancedReportIconIv;
    this.advancedReportSubTitleTextView = advancedReportSubTitleTextView;
    this.advancedReportTitleTextView = advancedReportTitleTextView;
    this.auctionDetailCl = auctionDetailCl;
    this.auctionDetailToolbar = auctionDetailToolbar;
    this.bidNowLl = bidNowLl;
    this.bidsTv = bidsTv;
    this.buyNowCurTv = buyNowCurTv;
    this.buyNowLyt = buyNowLyt;
    this.buyNowTv = buyNowTv;
    this.buyNowValueTv = buyNowValueTv;
    this.chatFab = chatFab;
    this.currencyTv = currencyTv;
    this.detailItemView = detailItemView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.highestBidderLl = highestBidderLl;
    this.initialInspectionReportArrow = initialInspectionReportArrow;
    this.initialReportCl = initialReportCl;
    this.initialReportIconIv = initialReportIconIv;
    this.initialReportSubTitleTextView = initialReportSubTitleTextView;
    this.initialReportTitleTextView = initialReportTitleTextView;
    this.inspectionReportCl = inspectionReportCl;
    this.layoutDescription = layoutDescription;
    this.locationCl = locationCl;
    this.mediaRv = mediaRv;
    this.milageTv = milageTv;
    this.outbidTv = outbidTv;
    this.ownedAuctionLl = ownedAuctionLl;
    this.priceTv = priceTv;
    this.reservePriceInfoTv = reservePriceInfoTv;
    this.scrollView = scrollView;
    this.shareTv = shareTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.trimTv = trimTv;
    this.vatPriceInfoTv = vatPriceInfoTv;
    this.viewsTv = viewsTv;
  }

  /**
   * Returns the top view. When the binding came from an inflate call that did not attach, the
   * caller must still give this view to whatever displays it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach. The root therefore gets no layout parameters from a parent
   * until something adds it to one.
   */
  @NonNull
  public static FragmentAuctionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and any attach is done by hand below. This makes inflate
    // return the layout's own root rather than the parent. A non-null parent is still used to
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_auction_detail, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. That root must be a ConstraintLayout and must contain every
   * ID looked up below, or an exception is thrown instead of a binding being returned.
   */
  @NonNull
  public static FragmentAuctionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception after it. The
    // block otherwise ends in the return at its bottom, so no path leaves it with a half-built
    // result.
    missingId: {
      id = R.id.advancedInspectionReportArrow;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type on assignment, so a view with the right ID but another class fails
      // here with a ClassCastException rather than a null.
      AppCompatImageView advancedInspectionReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (advancedInspectionReportArrow == null) {
        break missingId;
      }

      id = R.id.advancedReportCl;
      ConstraintLayout advancedReportCl = ViewBindings.findChildViewById(rootView, id);
      if (advancedReportCl == null) {
        break missingId;
      }

      id = R.id.advancedReportIconIv;
      ImageView advancedReportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (advancedReportIconIv == null) {
        break missingId;
      }

      id = R.id.advancedReportSubTitleTextView;
      TextView advancedReportSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (advancedReportSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.advancedReportTitleTextView;
      TextView advancedReportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (advancedReportTitleTextView == null) {
        break missingId;
      }

      // The root itself serves as auctionDetailCl. The cast runs only after the first five lookups
      // succeed, so when one of those five is absent the missing-view message wins over any
      // ClassCastException from a root of the wrong class.
      ConstraintLayout auctionDetailCl = (ConstraintLayout) rootView;

      id = R.id.auctionDetailToolbar;
      MaterialToolbar auctionDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (auctionDetailToolbar == null) {
        break missingId;
      }

      id = R.id.bidNowLl;
      // Included layouts are fetched as plain View because only their ID is checked at this level.
      View bidNowLl = ViewBindings.findChildViewById(rootView, id);
      if (bidNowLl == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup, so anything it throws surfaces before the
      // later IDs of this layout are checked.
      LayoutBidNowBinding binding_bidNowLl = LayoutBidNowBinding.bind(bidNowLl);

      id = R.id.bidsTv;
      TextView bidsTv = ViewBindings.findChildViewById(rootView, id);
      if (bidsTv == null) {
        break missingId;
      }

      id = R.id.buyNowCurTv;
      TextView buyNowCurTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNowCurTv == null) {
        break missingId;
      }

      id = R.id.buyNowLyt;
      LinearLayout buyNowLyt = ViewBindings.findChildViewById(rootView, id);
      if (buyNowLyt == null) {
        break missingId;
      }

      id = R.id.buyNowTv;
      TextView buyNowTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNowTv == null) {
        break missingId;
      }

      id = R.id.buyNowValueTv;
      TextView buyNowValueTv = ViewBindings.findChildViewById(rootView, id);
      if (buyNowValueTv == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first failure. If both chatFab and viewsTv
      // were absent, id would hold R.id.chatFab and the message would name only chatFab.
      id = R.id.chatFab;
      FloatingActionButton chatFab = ViewBindings.findChildViewById(rootView, id);
      if (chatFab == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.detailItemView;
      DetailItemsView detailItemView = ViewBindings.findChildViewById(rootView, id);
      if (detailItemView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.highestBidderLl;
      View highestBidderLl = ViewBindings.findChildViewById(rootView, id);
      if (highestBidderLl == null) {
        break missingId;
      }
      LayoutHighestBidderBinding binding_highestBidderLl = LayoutHighestBidderBinding.bind(highestBidderLl);

      id = R.id.initialInspectionReportArrow;
      AppCompatImageView initialInspectionReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (initialInspectionReportArrow == null) {
        break missingId;
      }

      id = R.id.initialReportCl;
      ConstraintLayout initialReportCl = ViewBindings.findChildViewById(rootView, id);
      if (initialReportCl == null) {
        break missingId;
      }

      id = R.id.initialReportIconIv;
      ImageView initialReportIconIv = ViewBindings.findChildViewById(rootView, id);
      if (initialReportIconIv == null) {
        break missingId;
      }

      id = R.id.initialReportSubTitleTextView;
      TextView initialReportSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialReportSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.initialReportTitleTextView;
      TextView initialReportTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (initialReportTitleTextView == null) {
        break missingId;
      }

      id = R.id.inspectionReportCl;
      View inspectionReportCl = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportCl == null) {
        break missingId;
      }
      LayoutAuctionDetailInspectionReportBinding binding_inspectionReportCl = LayoutAuctionDetailInspectionReportBinding.bind(inspectionReportCl);

      id = R.id.layoutDescription;
      View layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }
      LayoutAuctionDetailDescriptionBinding binding_layoutDescription = LayoutAuctionDetailDescriptionBinding.bind(layoutDescription);

      id = R.id.locationCl;
      View locationCl = ViewBindings.findChildViewById(rootView, id);
      if (locationCl == null) {
        break missingId;
      }
      LayoutAuctionDetailLocationBinding binding_locationCl = LayoutAuctionDetailLocationBinding.bind(locationCl);

      id = R.id.mediaRv;
      RecyclerView mediaRv = ViewBindings.findChildViewById(rootView, id);
      if (mediaRv == null) {
        break missingId;
      }

      id = R.id.milageTv;
      TextView milageTv = ViewBindings.findChildViewById(rootView, id);
      if (milageTv == null) {
        break missingId;
      }

      id = R.id.outbidTv;
      TextView outbidTv = ViewBindings.findChildViewById(rootView, id);
      if (outbidTv == null) {
        break missingId;
      }

      id = R.id.ownedAuctionLl;
      View ownedAuctionLl = ViewBindings.findChildViewById(rootView, id);
      if (ownedAuctionLl == null) {
        break missingId;
      }
      LayoutOwnedAuctionBinding binding_ownedAuctionLl = LayoutOwnedAuctionBinding.bind(ownedAuctionLl);

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.reservePriceInfoTv;
      TextView reservePriceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (reservePriceInfoTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TimerView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trimTv;
      TextView trimTv = ViewBindings.findChildViewById(rootView, id);
      if (trimTv == null) {
        break missingId;
      }

      id = R.id.vatPriceInfoTv;
      TextView vatPriceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (vatPriceInfoTv == null) {
        break missingId;
      }

      id = R.id.viewsTv;
      TextView viewsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewsTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed here as the root and, through
      // auctionDetailCl, a second time, so both fields name the same view.
      return new FragmentAuctionDetailBinding((ConstraintLayout) rootView, advancedInspectionReportArrow,
          advancedReportCl, advancedReportIconIv, advancedReportSubTitleTextView,
          advancedReportTitleTextView, auctionDetailCl, auctionDetailToolbar, binding_bidNowLl,
          bidsTv, buyNowCurTv, buyNowLyt, buyNowTv, buyNowValueTv, chatFab, currencyTv,
          detailItemView, divider1, divider2, binding_highestBidderLl, initialInspectionReportArrow,
          initialReportCl, initialReportIconIv, initialReportSubTitleTextView,
          initialReportTitleTextView, binding_inspectionReportCl, binding_layoutDescription,
          binding_locationCl, mediaRv, milageTv, outbidTv, binding_ownedAuctionLl, priceTv,
          reservePriceInfoTv, scrollView, shareTv, swipeRefreshLayout, timerTv, titleTv, trimTv,
          vatPriceInfoTv, viewsTv);
    }
    // Runs only after a break, with id still set to the lookup that failed. getResourceName gives
    // a name of the form package:id/entry. For example, if only viewsTv is missing, every earlier
    // lookup passes, id ends as R.id.viewsTv, and the message ends in id/viewsTv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so a caller never receives a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
