/*
 * Binds the fragment_your_items_list layout: a toolbar, a RecyclerView, a TextView and a
 * ProgressBar under a ConstraintLayout root. Both inflate overloads build the view tree and finish
 * through bind. bind looks up the four views in field order and either builds the binding or
 * throws a NullPointerException naming the first absent id. The fields are final and never
 * reassigned, so a binding keeps pointing at the views it was built with.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentYourItemsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar auctionListToolbar;

  @NonNull
  public final RecyclerView auctionRv;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final ProgressBar yourAuctionsProgressBar;

  /**
   * Reached only through bind, which passes views it has already checked for null.
   */
  private FragmentYourItemsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar auctionListToolbar, @NonNull RecyclerView auctionRv,
      @NonNull TextView noResultTv, @NonNull ProgressBar yourAuctionsProgressBar) {
    this.rootView = rootView;
    this.auctionListToolbar = auctionListToolbar;
    this.auctionRv = auctionRv;
    this.noResultTv = noResultTv;
    this.yourAuctionsProgressBar = yourAuctionsProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYourItemsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYourItemsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens afterwards, so the
    // returned root is the layout's own view and not the parent.
    View root = inflater.inflate(R.layout.fragment_your_items_list, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYourItemsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. If both noResultTv and
    // yourAuctionsProgressBar are absent, only noResultTv is named, because the block is left at
    // the first null.
    missingId: {
      id = R.id.auctionListToolbar;
      MaterialToolbar auctionListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (auctionListToolbar == null) {
        break missingId;
      }

      id = R.id.auctionRv;
      RecyclerView auctionRv = ViewBindings.findChildViewById(rootView, id);
      if (auctionRv == null) {
        break missingId;
      }

      id = R.id.noResultTv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.yourAuctionsProgressBar;
      ProgressBar yourAuctionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yourAuctionsProgressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentYourItemsListBinding((ConstraintLayout) rootView, auctionListToolbar,
          auctionRv, noResultTv, yourAuctionsProgressBar);
    }
    // The exception message carries the resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
