/*
 * Binds the favorites screen layout, giving typed access to its app bar, toolbar, list, progress
 * bar and empty-result text over a ConstraintLayout root. An instance comes only from bind, which
 * the inflate overloads call after inflating; bind resolves all five children before constructing,
 * so no field is left null.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView favoritesRv;

  @NonNull
  public final MaterialToolbar favoritesToolbar;

  @NonNull
  public final ProgressBar favouritesProgressBar;

  @NonNull
  public final TextView noResultTv;

  /**
   * Private, so the non-null guarantee on the fields rests on bind checking each lookup first.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView favoritesRv,
      @NonNull MaterialToolbar favoritesToolbar, @NonNull ProgressBar favouritesProgressBar,
      @NonNull TextView noResultTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.favoritesRv = favoritesRv;
    this.favoritesToolbar = favoritesToolbar;
    this.favouritesProgressBar = favouritesProgressBar;
    this.noResultTv = noResultTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // keeping the caller in control of attaching.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Five lookups in field order; each null breaks out with id pointing at the view that failed.
    // For example, a layout lacking both favoritesToolbar and noResultTv reports favoritesToolbar,
    // because it is searched third and noResultTv fifth.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.favoritesRv;
      RecyclerView favoritesRv = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRv == null) {
        break missingId;
      }

      id = R.id.favoritesToolbar;
      MaterialToolbar favoritesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesToolbar == null) {
        break missingId;
      }

      // This ID is spelled favourites, unlike the favorites IDs above; the layout must use the
      // same spelling or this lookup returns null.
      id = R.id.favouritesProgressBar;
      ProgressBar favouritesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (favouritesProgressBar == null) {
        break missingId;
      }

      id = R.id.noResultTv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      return new FragmentFavoritesBinding((ConstraintLayout) rootView, appBarLayout, favoritesRv,
          favoritesToolbar, favouritesProgressBar, noResultTv);
    }
    // Only reached after a break; the message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
