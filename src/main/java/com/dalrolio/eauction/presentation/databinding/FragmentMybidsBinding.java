/*
 * Holds typed references to the AppBarLayout, toolbar, ViewPager2 and TabLayout of the
 * fragment_mybids layout. Each inflate call inflates the layout and returns the result of bind.
 * bind finds the four views in a fixed order and constructs the binding only when every lookup
 * succeeds. The first absent view causes a NullPointerException that carries its resource name, so
 * a caller never receives a partly filled binding.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentMybidsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final MaterialToolbar bidsToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMybidsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull MaterialToolbar bidsToolbar,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    // Stores the references bind found; no field can be reassigned later because all are final.
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.bidsToolbar = bidsToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMybidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root does not get layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMybidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. When attachToParent is true, the view is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mybids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMybidsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Order of checks is appBarLayout2, bidsToolbar, pager, then tabLayout. For example, with only
    // tabLayout missing, three lookups succeed and the break leaves id set to R.id.tabLayout.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.bidsToolbar;
      MaterialToolbar bidsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bidsToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only if all four views exist. The cast throws ClassCastException when the layout
      // root is not a ConstraintLayout.
      return new FragmentMybidsBinding((ConstraintLayout) rootView, appBarLayout2, bidsToolbar,
          pager, tabLayout);
    }
    // Resolves the failing id to its resource name. An id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
