/*
 * Binds the fragment_language_currency layout to final typed fields for its root, two recycler
 * views, a toolbar and a progress bar. The root is exposed twice, as rootView and as
 * aboutScrollView. bind sets both from the same cast view, so the two fields refer to one object.
 * Both inflate overloads funnel into bind, which fails on the first absent child and otherwise
 * builds the binding.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentLanguageCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutScrollView;

  @NonNull
  public final RecyclerView currencies;

  @NonNull
  public final MaterialToolbar currencyToolbar;

  @NonNull
  public final RecyclerView languages;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentLanguageCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutScrollView, @NonNull RecyclerView currencies,
      @NonNull MaterialToolbar currencyToolbar, @NonNull RecyclerView languages,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.aboutScrollView = aboutScrollView;
    this.currencies = currencies;
    this.currencyToolbar = currencyToolbar;
    this.languages = languages;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The add below attaches at most once and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // aboutScrollView is the root itself, not a child lookup, so it cannot be reported missing.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout aboutScrollView = (ConstraintLayout) rootView;

      // Children are checked in field order, so with currencies and languages both absent the
      // exception names currencies.
      id = R.id.currencies;
      RecyclerView currencies = ViewBindings.findChildViewById(rootView, id);
      if (currencies == null) {
        break missingId;
      }

      id = R.id.currencyToolbar;
      MaterialToolbar currencyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (currencyToolbar == null) {
        break missingId;
      }

      id = R.id.languages;
      RecyclerView languages = ViewBindings.findChildViewById(rootView, id);
      if (languages == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentLanguageCurrencyBinding((ConstraintLayout) rootView, aboutScrollView,
          currencies, currencyToolbar, languages, progressBar);
    }
    // id still holds the id that failed; here it is turned into a package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
