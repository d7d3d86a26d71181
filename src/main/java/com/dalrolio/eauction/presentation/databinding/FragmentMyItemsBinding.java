/*
 * Gives typed access to the fragment_my_items layout: a floating action button, a toolbar, a
 * ViewPager2 and two MaterialButtons. inflate builds the view tree and always finishes in bind.
 * bind looks up each required child under the root once and throws NullPointerException on the
 * first one it cannot find. After that the public fields can be read with no null checks for the
 * life of the binding.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalrolio.eauction.presentation.R;

/**
 * Has no state beyond its final view references, so a new instance is made for each inflated or
 * bound view tree.
 */
public final class FragmentMyItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton createAuctionBtn;

  @NonNull
  public final MaterialToolbar myActivityToolbar;

  @NonNull
  public final ViewPager2 myItemsPage;

  @NonNull
  public final MaterialButton typeAuctionsBtn;

  @NonNull
  public final MaterialButton typeSalesBtn;

  private FragmentMyItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton createAuctionBtn,
      @NonNull MaterialToolbar myActivityToolbar, @NonNull ViewPager2 myItemsPage,
      @NonNull MaterialButton typeAuctionsBtn, @NonNull MaterialButton typeSalesBtn) {
    // Only bind calls this, and only after every argument has been checked as non-null.
    this.rootView = rootView;
    this.createAuctionBtn = createAuctionBtn;
    this.myActivityToolbar = myActivityToolbar;
    this.myItemsPage = myItemsPage;
    this.typeAuctionsBtn = typeAuctionsBtn;
    this.typeSalesBtn = typeSalesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container: no layout params are taken from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is always inflated detached and added
    // by hand below, so both paths hand the same root to bind.
    View root = inflater.inflate(R.layout.fragment_my_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // The labelled block gives a single failure exit. Any null lookup breaks out with id naming
    // that view, and only a full pass reaches the return inside the block.
    missingId: {
      // The floating action button is checked first, so if it and the toolbar are both missing,
      // the error names createAuctionBtn.
      id = R.id.createAuctionBtn;
      FloatingActionButton createAuctionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAuctionBtn == null) {
        break missingId;
      }

      id = R.id.myActivityToolbar;
      MaterialToolbar myActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myActivityToolbar == null) {
        break missingId;
      }

      id = R.id.myItemsPage;
      ViewPager2 myItemsPage = ViewBindings.findChildViewById(rootView, id);
      if (myItemsPage == null) {
        break missingId;
      }

      id = R.id.typeAuctionsBtn;
      MaterialButton typeAuctionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeAuctionsBtn == null) {
        break missingId;
      }

      id = R.id.typeSalesBtn;
      MaterialButton typeSalesBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSalesBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new FragmentMyItemsBinding((ConstraintLayout) rootView, createAuctionBtn,
          myActivityToolbar, myItemsPage, typeAuctionsBtn, typeSalesBtn);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
