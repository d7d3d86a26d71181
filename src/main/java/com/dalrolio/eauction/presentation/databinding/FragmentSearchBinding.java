/*
 * Gives typed references to the views of the search layout so callers can read the inputs and wire
 * the buttons without lookups. Callers inflate through either inflate overload, which hands the
 * new tree to bind, or call bind on a tree inflated elsewhere. bind resolves all fifteen required
 * children in a fixed order and creates the instance only if every one is found; the first missing
 * one aborts it with an exception that names that view. The included loading layout is exposed as
 * a nested binding, separate from the plain progress bar field.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.FiltersView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the tree, private and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FiltersView filtersView;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The editable field inside lotTextInput; text is read from this field, while the wrapping
   * layout is a separate reference.
   */
  @NonNull
  public final TextInputEditText lotEt;

  @NonNull
  public final TextInputLayout lotTextInput;

  /**
   * A plain ProgressBar that lives alongside progressLayout below; the two are separate fields
   * that can be shown or hidden independently.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the included loading layout rather than a view; its inner views are reached
   * through it.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The editable field inside searchTextInput, held apart from its wrapper just like lotEt and
   * lotTextInput.
   */
  @NonNull
  public final TextInputEditText searchEt;

  @NonNull
  public final TextInputLayout searchTextInput;

  @NonNull
  public final MaterialToolbar searchToolbar;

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
   * Private so instances only come from bind, which guarantees that no field is null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FiltersView filtersView, @NonNull LinearLayout linearLayout2,
      @NonNull TextInputEditText lotEt, @NonNull TextInputLayout lotTextInput,
      @NonNull ProgressBar progressBar, @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText searchEt,
      @NonNull TextInputLayout searchTextInput, @NonNull MaterialToolbar searchToolbar,
      @NonNull MaterialButton showResultsBtn, @NonNull RecyclerView tabsRv,
      @NonNull MaterialButton typeAllBtn, @NonNull MaterialButton typeAuctionsBtn,
      @NonNull MaterialButton typeSalesBtn) {
    this.rootView = rootView;
    this.filtersView = filtersView;
    this.linearLayout2 = linearLayout2;
    this.lotEt = lotEt;
    this.lotTextInput = lotTextInput;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.searchEt = searchEt;
    this.searchTextInput = searchTextInput;
    this.searchToolbar = searchToolbar;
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
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the tree is detached and takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached every time; parent, when given, only supplies layout parameters, and any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, so a parent is required whenever
      // attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed check breaks to the code after this block, leaving id set to the view that was
    // missing; getting through the block returns instead.
    missingId: {
      id = R.id.filtersView;
      FiltersView filtersView = ViewBindings.findChildViewById(rootView, id);
      if (filtersView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lotEt;
      TextInputEditText lotEt = ViewBindings.findChildViewById(rootView, id);
      if (lotEt == null) {
        break missingId;
      }

      id = R.id.lotTextInput;
      TextInputLayout lotTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lotTextInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View and passed to the nested binding's bind, which resolves the
      // included layout's own views.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      TextInputEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchTextInput;
      TextInputLayout searchTextInput = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInput == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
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

      id = R.id.typeSalesBtn;
      MaterialButton typeSalesBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeSalesBtn == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise this throws
      // ClassCastException even after every lookup succeeded.
      return new FragmentSearchBinding((ConstraintLayout) rootView, filtersView, linearLayout2,
          lotEt, lotTextInput, progressBar, binding_progressLayout, scrollView, searchEt,
          searchTextInput, searchToolbar, showResultsBtn, tabsRv, typeAllBtn, typeAuctionsBtn,
          typeSalesBtn);
    }
    // Reached only through a break; turns the failed ID into its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, since the search stops at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
