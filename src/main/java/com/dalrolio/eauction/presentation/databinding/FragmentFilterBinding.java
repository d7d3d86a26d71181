/*
 * Binds the filter screen layout: a toolbar, a custom FiltersView, a ScrollView, a tabs
 * RecyclerView, three type buttons and a results button, all as typed fields over a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, which
 * finds the eight children one by one and constructs the binding only after all are present. A
 * missing child ends binding at once with a NullPointerException that names that child's resource.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.FiltersView;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar filterDetailToolbar;

  @NonNull
  public final FiltersView filtersView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton showResultsBtn;

  @NonNull
  public final RecyclerView tabsRv;

  @NonNull
  public final MaterialButton typeAllBtn;

  @NonNull
  public final MaterialButton typeAuctionsBtn;

  @NonNull
  public final MaterialButton typeSalesBtn;

  /**
   * Private; bind is its only caller, passing views already checked for null.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar filterDetailToolbar, @NonNull FiltersView filtersView,
      @NonNull ScrollView scrollView, @NonNull MaterialButton showResultsBtn,
      @NonNull RecyclerView tabsRv, @NonNull MaterialButton typeAllBtn,
      @NonNull MaterialButton typeAuctionsBtn, @NonNull MaterialButton typeSalesBtn) {
    this.rootView = rootView;
    this.filterDetailToolbar = filterDetailToolbar;
    this.filtersView = filtersView;
    this.scrollView = scrollView;
    this.showResultsBtn = showResultsBtn;
    this.tabsRv = tabsRv;
    this.typeAllBtn = typeAllBtn;
    this.typeAuctionsBtn = typeAuctionsBtn;
    this.typeSalesBtn = typeSalesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params here; the real attach happens in the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each step assigns id before the lookup so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.filterDetailToolbar;
      MaterialToolbar filterDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterDetailToolbar == null) {
        break missingId;
      }

      id = R.id.filtersView;
      // findChildViewById is generic, so if the view with this ID is not a FiltersView the
      // assignment throws ClassCastException rather than breaking out.
      FiltersView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showResultsBtn;
      MaterialButton showResultsBtn = ViewBindings.findChildViewById(rootView, id);
      if (showResultsBtn == null) {
        break missingId;
      }

      id = R.id.tabsRv;
      RecyclerView tabsRv = ViewBindings.findChildViewById(rootView, id);
      if (tabsRv == null) {
        break missingId;
      }

      id = R.id.typeAllBtn;
      MaterialButton typeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeAllBtn == null) {
        break missingId;
      }

      id = R.id.typeAuctionsBtn;
      MaterialButton typeAuctionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeAuctionsBtn == null) {
        break missingId;
      }

      // typeAllBtn, typeAuctionsBtn and typeSalesBtn are checked in that order; with only
      // typeSalesBtn missing, control reaches here and id ends as R.id.typeSalesBtn.
      id = R.id.typeSalesBtn;
      MaterialButton typeSalesBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSalesBtn == null) {
        break missingId;
      }

      // All eight views were found; the cast of rootView is the one check left, throwing
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFilterBinding((ConstraintLayout) rootView, filterDetailToolbar, filtersView,
          scrollView, showResultsBtn, tabsRv, typeAllBtn, typeAuctionsBtn, typeSalesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
