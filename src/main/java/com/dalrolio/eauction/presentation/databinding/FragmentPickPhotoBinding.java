/*
 * Binds the views of the fragment_pick_photo layout under a ConstraintLayout root: cancel and
 * upload text views, a toolbar, a photo list, and progress and empty-state views. Both inflate
 * overloads end in bind. bind looks up six children by id in order and throws a
 * NullPointerException naming the first one missing.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentPickPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  /**
   * coordinator is the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final TextView uploadBtn;

  private FragmentPickPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ConstraintLayout coordinator, @NonNull TextView emptyText,
      @NonNull RecyclerView photos, @NonNull ProgressBar progressbar,
      @NonNull MaterialToolbar toolBar, @NonNull TextView uploadBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.coordinator = coordinator;
    this.emptyText = emptyText;
    this.photos = photos;
    this.progressbar = progressbar;
    this.toolBar = toolBar;
    this.uploadBtn = uploadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view afterwards keeps bind's argument the layout root; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickPhotoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never examines rootView itself; a
      // root of another type throws ClassCastException here, after cancelBtn has already been
      // found.
      ConstraintLayout coordinator = (ConstraintLayout) rootView;

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.photos;
      RecyclerView photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.uploadBtn;
      // If only uploadBtn is absent, the message names uploadBtn and no binding is returned, even
      // though every other view was found.
      TextView uploadBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadBtn == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as coordinator.
      return new FragmentPickPhotoBinding((ConstraintLayout) rootView, cancelBtn, coordinator,
          emptyText, photos, progressbar, toolBar, uploadBtn);
    }
    // id names the failed lookup, because it is set before each search and left unchanged by the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
