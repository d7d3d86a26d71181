/*
 * Binds the fragment_inspection_locations layout, rooted in a ConstraintLayout, to typed fields: a
 * city Spinner, a MaterialToolbar, a RecyclerView, two text views and an included loading layout.
 * inflate builds the tree and passes its root to bind. bind resolves the six children by id, wraps
 * the progressLayout include in its own binding, and builds the result through the private
 * constructor. The first id that cannot be found stops bind with a NullPointerException naming
 * that id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentInspectionLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner citiesSpinner;

  @NonNull
  public final MaterialToolbar inspectionLocationsToolbar;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final TextView locationsTitleTv;

  /**
   * Stores the binding of the included loading layout rather than its root View.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, with all six children already found and non-null.
   */
  private FragmentInspectionLocationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner citiesSpinner, @NonNull MaterialToolbar inspectionLocationsToolbar,
      @NonNull RecyclerView locationsRv, @NonNull TextView locationsTitleTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.citiesSpinner = citiesSpinner;
    this.inspectionLocationsToolbar = inspectionLocationsToolbar;
    this.locationsRv = locationsRv;
    this.locationsTitleTv = locationsTitleTv;
    this.progressLayout = progressLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspectionLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is attached by the addView
    // below, which throws NullPointerException when the flag is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_inspection_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionLocationsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.citiesSpinner;
      Spinner citiesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (citiesSpinner == null) {
        break missingId;
      }

      id = R.id.inspectionLocationsToolbar;
      // The assigned type is MaterialToolbar, so a view with this id of another class throws
      // ClassCastException rather than reporting a missing view.
      MaterialToolbar inspectionLocationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionLocationsToolbar == null) {
        break missingId;
      }

      id = R.id.locationsRv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.locationsTitleTv;
      TextView locationsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (locationsTitleTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // The include's root is found as a plain View and then passed to
      // LayoutFullScreenLoadingBinding.bind before titleTv is looked up.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another class throws
      // ClassCastException.
      return new FragmentInspectionLocationsBinding((ConstraintLayout) rootView, citiesSpinner,
          inspectionLocationsToolbar, locationsRv, locationsTitleTv, binding_progressLayout,
          titleTv);
    }
    // id holds the lookup that failed. For example, if locationsRv is missing, the message names
    // R.id.locationsRv, and locationsTitleTv, progressLayout and titleTv are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
