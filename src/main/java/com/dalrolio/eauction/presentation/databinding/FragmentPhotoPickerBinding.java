/*
 * Binds the views of the fragment_photo_picker layout under a CoordinatorLayout root: camera and
 * gallery entries with their containers, a bottom-sheet frame, a photo list, progress and
 * empty-state views, and an included permission layout. inflate ends in bind. bind looks up each
 * child by id, uses the root itself as coordinator, and wraps the included view in a
 * ViewGrantPermissionBinding. The first view not found ends binding with a NullPointerException
 * naming its id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View barrier;

  @NonNull
  public final TextView camera;

  @NonNull
  public final FrameLayout cameraContainer;

  /**
   * coordinator and rootView point to the same CoordinatorLayout, because bind assigns the root to
   * both.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final FrameLayout galleryContainer;

  /**
   * Holds a nested binding rather than a View, so code reaches the included layout through that
   * binding class.
   */
  @NonNull
  public final ViewGrantPermissionBinding grantLayout;

  @NonNull
  public final RecyclerView photos;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ConstraintLayout sheet;

  private FragmentPhotoPickerBinding(@NonNull CoordinatorLayout rootView, @NonNull View barrier,
      @NonNull TextView camera, @NonNull FrameLayout cameraContainer,
      @NonNull CoordinatorLayout coordinator, @NonNull FrameLayout designBottomSheet,
      @NonNull TextView emptyText, @NonNull TextView gallery,
      @NonNull FrameLayout galleryContainer, @NonNull ViewGrantPermissionBinding grantLayout,
      @NonNull RecyclerView photos, @NonNull ProgressBar progressbar,
      @NonNull ConstraintLayout sheet) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.camera = camera;
    this.cameraContainer = cameraContainer;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.emptyText = emptyText;
    this.gallery = gallery;
    this.galleryContainer = galleryContainer;
    this.grantLayout = grantLayout;
    this.photos = photos;
    this.progressbar = progressbar;
    this.sheet = sheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps bind's argument the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_photo_picker, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_container;
      FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView; a root of another type throws ClassCastException here, before the remaining
      // lookups.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.design_bottom_sheet;
      FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      FrameLayout galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.grant_layout;
      View grantLayout = ViewBindings.findChildViewById(rootView, id);
      if (grantLayout == null) {
        break missingId;
      }
      // Anything ViewGrantPermissionBinding.bind throws propagates out of this method directly,
      // not through the missingId report below.
      ViewGrantPermissionBinding binding_grantLayout = ViewGrantPermissionBinding.bind(grantLayout);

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

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      // The second cast of rootView matches the coordinator local, so both constructor arguments
      // refer to one object.
      return new FragmentPhotoPickerBinding((CoordinatorLayout) rootView, barrier, camera,
          cameraContainer, coordinator, designBottomSheet, emptyText, gallery, galleryContainer,
          binding_grantLayout, photos, progressbar, sheet);
    }
    // id still holds the id of the lookup that returned null, because each step sets id just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
