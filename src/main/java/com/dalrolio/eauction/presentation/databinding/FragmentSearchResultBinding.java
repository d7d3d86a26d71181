/*
 * Wraps the views of the search result layout in one object with a field per view. The inflate
 * methods build the tree from R.layout.fragment_search_result and hand it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each required child by id and wraps
 * the two included layouts in their own binding objects. It calls the private constructor only
 * after all of them were found, so every public field is set.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.AuctionTabsView;

public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contetnHolder;

  /**
   * A nested binding rather than a view: bind passes the child under R.id.filter to
   * ViewFloatingFilterSortBinding.bind, and its inner views are reached through this object;
   * progressLayout is built the same way.
   */
  @NonNull
  public final ViewFloatingFilterSortBinding filter;

  @NonNull
  public final TextView filterSubTv;

  @NonNull
  public final Group noResultGroup;

  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final MaterialToolbar resultToolbar;

  @NonNull
  public final AuctionTabsView tabsView;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView watchlistDescriptionTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup succeeded.
   */
  private FragmentSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contetnHolder, @NonNull ViewFloatingFilterSortBinding filter,
      @NonNull TextView filterSubTv, @NonNull Group noResultGroup,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull RecyclerView resultRv,
      @NonNull MaterialToolbar resultToolbar, @NonNull AuctionTabsView tabsView,
      @NonNull MaterialTextView textView2, @NonNull TextView textView3,
      @NonNull TextView watchlistDescriptionTv) {
    this.rootView = rootView;
    this.contetnHolder = contetnHolder;
    this.filter = filter;
    this.filterSubTv = filterSubTv;
    this.noResultGroup = noResultGroup;
    this.progressLayout = progressLayout;
    this.resultRv = resultRv;
    this.resultToolbar = resultToolbar;
    this.tabsView = tabsView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.watchlistDescriptionTv = watchlistDescriptionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only for layout params.
    // Attaching happens below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step stores its id before looking it up, so a break leaves id naming the view that
    // failed: if resultRv is absent, id is R.id.resultRv and the message below carries that
    // resource's name.
    missingId: {
      id = R.id.contetnHolder;
      // The result is cast to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException instead of the missing-view error.
      ConstraintLayout contetnHolder = ViewBindings.findChildViewById(rootView, id);
      if (contetnHolder == null) {
        break missingId;
      }

      id = R.id.filter;
      View filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }
      // A view missing inside the included layout fails in that binding's own bind, before the ids
      // after this one are checked.
      ViewFloatingFilterSortBinding binding_filter = ViewFloatingFilterSortBinding.bind(filter);

      id = R.id.filterSubTv;
      TextView filterSubTv = ViewBindings.findChildViewById(rootView, id);
      if (filterSubTv == null) {
        break missingId;
      }

      id = R.id.noResultGroup;
      Group noResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (noResultGroup == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.resultRv;
      RecyclerView resultRv = ViewBindings.findChildViewById(rootView, id);
      if (resultRv == null) {
        break missingId;
      }

      id = R.id.resultToolbar;
      MaterialToolbar resultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resultToolbar == null) {
        break missingId;
      }

      id = R.id.tabsView;
      AuctionTabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.textView2;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.watchlistDescriptionTv;
      TextView watchlistDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (watchlistDescriptionTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires rootView itself to be
      // a ConstraintLayout.
      return new FragmentSearchResultBinding((ConstraintLayout) rootView, contetnHolder,
          binding_filter, filterSubTv, noResultGroup, binding_progressLayout, resultRv,
          resultToolbar, tabsView, textView2, textView3, watchlistDescriptionTv);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
