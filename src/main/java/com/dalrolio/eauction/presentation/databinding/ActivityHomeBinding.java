/*
 * Gives typed access to the views of the activity_home layout: a ConstraintLayout root holding a
 * toolbar, a fragment container, two bottom navigation views and an included bottom bar. Both
 * inflate overloads build the view tree and pass it to bind. bind finds every required child by ID
 * and never returns a partial binding; it throws naming the missing ID's resource. The nested
 * bottom bar is bound through BottomBarMenuBinding, so its own children must exist too.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalrolio.eauction.presentation.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included bottom_bar_menu layout rather than a raw view; its children are
   * reached through its fields.
   */
  @NonNull
  public final BottomBarMenuBinding bottomBar;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialToolbar mainToolbar;

  @NonNull
  public final FragmentContainerView navHostContainer;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarMenuBinding bottomBar, @NonNull BottomNavigationView bottomNavigationBar,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull MaterialToolbar mainToolbar,
      @NonNull FragmentContainerView navHostContainer) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNavigationBar = bottomNavigationBar;
    this.bottomNavigationView = bottomNavigationView;
    this.mainToolbar = mainToolbar;
    this.navHostContainer = navHostContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attaching is done
    // by hand below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id naming exactly
    // the first view that was not found.
    missingId: {
      id = R.id.bottomBar;
      View bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }
      // Binding the included layout here can itself throw if one of the bottom bar's own children
      // is missing.
      BottomBarMenuBinding bindingBottomBar = BottomBarMenuBinding.bind(bottomBar);

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      MaterialToolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.navHostContainer;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, bindingBottomBar,
          bottomNavigationBar, bottomNavigationView, mainToolbar, navHostContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
