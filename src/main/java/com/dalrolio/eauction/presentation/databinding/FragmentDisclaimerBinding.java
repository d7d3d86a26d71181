/*
 * Binds the disclaimer screen layout: a ViewPager2, a TabLayout, a toolbar and a start button, all
 * exposed as typed fields over a ConstraintLayout root. Callers inflate through either inflate
 * overload or bind an existing view; bind looks up the four children in a fixed order and stops at
 * the first one absent, so the exception names the earliest missing view.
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
import com.google.android.material.tabs.TabLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentDisclaimerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 disclaimerPager;

  @NonNull
  public final MaterialToolbar disclaimerToolbar;

  @NonNull
  public final MaterialButton getStartedBtn;

  @NonNull
  public final TabLayout indicatorTabLayout;

  private FragmentDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 disclaimerPager, @NonNull MaterialToolbar disclaimerToolbar,
      @NonNull MaterialButton getStartedBtn, @NonNull TabLayout indicatorTabLayout) {
    this.rootView = rootView;
    this.disclaimerPager = disclaimerPager;
    this.disclaimerToolbar = disclaimerToolbar;
    this.getStartedBtn = getStartedBtn;
    this.indicatorTabLayout = indicatorTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added below
    // instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisclaimerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the ID just searched.
    missingId: {
      id = R.id.disclaimerPager;
      ViewPager2 disclaimerPager = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerPager == null) {
        break missingId;
      }

      id = R.id.disclaimerToolbar;
      MaterialToolbar disclaimerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerToolbar == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      MaterialButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      // Last lookup; if only indicatorTabLayout is missing, id is R.id.indicatorTabLayout when
      // control leaves the block.
      id = R.id.indicatorTabLayout;
      TabLayout indicatorTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTabLayout == null) {
        break missingId;
      }

      return new FragmentDisclaimerBinding((ConstraintLayout) rootView, disclaimerPager,
          disclaimerToolbar, getStartedBtn, indicatorTabLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
