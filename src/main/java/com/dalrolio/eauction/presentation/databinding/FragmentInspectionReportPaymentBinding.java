/*
 * Binds the fragment_inspection_report_payment layout to typed fields for its root, its toolbar
 * and its progress bar. Both inflate overloads end in bind. bind resolves every child by id before
 * it builds the object, so an instance exists only when all of its views were found. getRoot
 * returns the root those views were found under.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentInspectionReportPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar inspectionReportToolbar;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentInspectionReportPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar inspectionReportToolbar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.inspectionReportToolbar = inspectionReportToolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionReportPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionReportPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root. Attaching happens afterwards, and only on request; in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_inspection_report_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionReportPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.inspectionReportToolbar;
      MaterialToolbar inspectionReportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInspectionReportPaymentBinding((ConstraintLayout) rootView,
          inspectionReportToolbar, progressBar);
    }
    // id holds the last id tried. For example, with the toolbar present but the progress bar
    // absent, the message names the progressBar resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
