/*
 * Gives the lot detail screen typed access to its views, including a project-defined
 * DetailItemsView, a media RecyclerView, a scroll view, text views for lot data and a nested
 * binding for an included loading layout. Views come from one of the two inflate methods or from
 * an existing root passed to bind; both routes run the same ordered lookup. bind aborts with the
 * first id it cannot find, and only a complete set reaches the private constructor. After that the
 * object is read-only, and all fields belong to the tree under getRoot.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.DetailItemsView;

public final class FragmentLotDetailBinding implements ViewBinding {
  /**
   * Root of this layout, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton chatFab;

  @NonNull
  public final TextView currencyTv;

  /**
   * A project view class, found the same way as the platform views; its own contents are not bound
   * here.
   */
  @NonNull
  public final DetailItemsView detailItemView;

  @NonNull
  public final MaterialButton homeButton;

  @NonNull
  public final MaterialToolbar lotDetailToolbar;

  @NonNull
  public final TextView lotTv;

  @NonNull
  public final RecyclerView mediaRv;

  @NonNull
  public final TextView priceTv;

  /**
   * Nested binding over the included loading layout, so that layout's views are reached through
   * this field rather than through the root.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final TextView reserveTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trimTv;

  @NonNull
  public final TextView viewsTv;

  /**
   * Only bind calls this, after every view has been found; it stores the references and adds no
   * checks of its own.
   */
  private FragmentLotDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton chatFab, @NonNull TextView currencyTv,
      @NonNull DetailItemsView detailItemView, @NonNull MaterialButton homeButton,
      @NonNull MaterialToolbar lotDetailToolbar, @NonNull TextView lotTv,
      @NonNull RecyclerView mediaRv, @NonNull TextView priceTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull TextView reserveTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView titleTv, @NonNull TextView trimTv,
      @NonNull TextView viewsTv) {
    this.rootView = rootView;
    this.chatFab = chatFab;
    this.currencyTv = currencyTv;
    this.detailItemView = detailItemView;
    this.homeButton = homeButton;
    this.lotDetailToolbar = lotDetailToolbar;
    this.lotTv = lotTv;
    this.mediaRv = mediaRv;
    this.priceTv = priceTv;
    this.progressLayout = progressLayout;
    this.reserveTv = reserveTv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.trimTv = trimTv;
    this.viewsTv = viewsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and carries no container layout
    // params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params; attaching is deferred to the addView call
    // below so that bind always runs on the same root.
    View root = inflater.inflate(R.layout.fragment_lot_detail, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView and run in the order listed; the first missing id ends the
   * search.
   */
  @NonNull
  public static FragmentLotDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path knows which one failed; a tree
      // missing both chatFab and viewsTv reports chatFab.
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
      // The generic lookup casts to the declared type, so a view of another class under this id
      // fails with ClassCastException here rather than with the missing-view message.
      DetailItemsView detailItemView = ViewBindings.findChildViewById(rootView, id);
      if (detailItemView == null) {
        break missingId;
      }

      id = R.id.homeButton;
      MaterialButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.lotDetailToolbar;
      MaterialToolbar lotDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lotDetailToolbar == null) {
        break missingId;
      }

      id = R.id.lotTv;
      TextView lotTv = ViewBindings.findChildViewById(rootView, id);
      if (lotTv == null) {
        break missingId;
      }

      id = R.id.mediaRv;
      RecyclerView mediaRv = ViewBindings.findChildViewById(rootView, id);
      if (mediaRv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included root is wrapped by its own binding only after the null check, so the nested
      // bind is never handed null.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.reserveTv;
      TextView reserveTv = ViewBindings.findChildViewById(rootView, id);
      if (reserveTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.viewsTv;
      TextView viewsTv = ViewBindings.findChildViewById(rootView, id);
      if (viewsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout, so this bind
      // fits only roots of the lot detail layout.
      return new FragmentLotDetailBinding((ConstraintLayout) rootView, chatFab, currencyTv,
          detailItemView, homeButton, lotDetailToolbar, lotTv, mediaRv, priceTv,
          binding_progressLayout, reserveTv, scrollView, titleTv, trimTv, viewsTv);
    }
    // Runs only after a break; getResourceName gives the package:type/entry form of the failed id
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
