/*
 * Binds the media screen, exposing a toolbar, a ViewPager2 for photos, a progress bar and the root
 * ConstraintLayout as typed final fields. Both inflate methods end in bind, which looks up the
 * three children by id in order and throws on the first missing one. The root is exposed twice,
 * once through getRoot and once as rootLl.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar inspectionReportToolbar;

  @NonNull
  public final ViewPager2 photoViewPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same object as rootView, as assigned in bind, so it and getRoot return the same
   * view.
   */
  @NonNull
  public final ConstraintLayout rootLl;

  private FragmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar inspectionReportToolbar, @NonNull ViewPager2 photoViewPager,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootLl) {
    this.rootView = rootView;
    this.inspectionReportToolbar = inspectionReportToolbar;
    this.photoViewPager = photoViewPager;
    this.progressBar = progressBar;
    this.rootLl = rootLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no container layout params, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      // If both the toolbar and progressBar are missing, the toolbar is reported, because checks
      // run in this order.
      id = R.id.inspectionReportToolbar;
      MaterialToolbar inspectionReportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportToolbar == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      ViewPager2 photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, since the lookup searches only below the root
      // and would never find the root itself; rootView is non-null, so no check is needed.
      ConstraintLayout rootLl = (ConstraintLayout) rootView;

      return new FragmentMediaBinding((ConstraintLayout) rootView, inspectionReportToolbar,
          photoViewPager, progressBar, rootLl);
    }
    // Only a failed lookup reaches here; the id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
