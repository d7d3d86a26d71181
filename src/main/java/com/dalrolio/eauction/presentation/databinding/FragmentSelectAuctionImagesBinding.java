/*
 * Wraps the views of the layout R.layout.fragment_select_auction_images in one object with a field
 * per view. The inflate methods build the tree and pass it to bind, which can also take a tree
 * built elsewhere. bind finds all thirteen required children by id in a fixed order and creates
 * the binding only when none is missing. Otherwise it throws with the name of the first absent id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSelectAuctionImagesBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final TextView addImageTv;

  /**
   * Declared as plain View, so any view class with this id is accepted and this lookup cannot
   * raise ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView extraImagesInfoTv;

  @NonNull
  public final ImageView iconuploadInfo;

  @NonNull
  public final RecyclerView imagesMenuRv;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final MaterialToolbar newAuctionToolbar;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout looked up directly, not a nested binding, so none of its children are
   * exposed through this object.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView uploadDescription;

  private FragmentSelectAuctionImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull TextView addImageTv, @NonNull View divider,
      @NonNull TextView extraImagesInfoTv, @NonNull ImageView iconuploadInfo,
      @NonNull RecyclerView imagesMenuRv, @NonNull ConstraintLayout linearLayout2,
      @NonNull MaterialToolbar newAuctionToolbar, @NonNull MaterialButton nextBtn,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView uploadDescription) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addImageTv = addImageTv;
    this.divider = divider;
    this.extraImagesInfoTv = extraImagesInfoTv;
    this.iconuploadInfo = iconuploadInfo;
    this.imagesMenuRv = imagesMenuRv;
    this.linearLayout2 = linearLayout2;
    this.newAuctionToolbar = newAuctionToolbar;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.scrollView = scrollView;
    this.uploadDescription = uploadDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAuctionImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAuctionImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_select_auction_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAuctionImagesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookups run in this order and id is set before each one, so a break leaves id on the first
    // absent view: with addIcon present but addImageTv absent, id is R.id.addImageTv.
    missingId: {
      id = R.id.addIcon;
      // Assigning to ImageView casts the found view, so a view with this id but of another type
      // raises ClassCastException.
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addImageTv;
      TextView addImageTv = ViewBindings.findChildViewById(rootView, id);
      if (addImageTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extraImagesInfoTv;
      TextView extraImagesInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (extraImagesInfoTv == null) {
        break missingId;
      }

      id = R.id.iconuploadInfo;
      ImageView iconuploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconuploadInfo == null) {
        break missingId;
      }

      id = R.id.imagesMenuRv;
      RecyclerView imagesMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (imagesMenuRv == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.newAuctionToolbar;
      MaterialToolbar newAuctionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newAuctionToolbar == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.uploadDescription;
      TextView uploadDescription = ViewBindings.findChildViewById(rootView, id);
      if (uploadDescription == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; rootView must itself be a
      // ConstraintLayout for the cast.
      return new FragmentSelectAuctionImagesBinding((ConstraintLayout) rootView, addIcon,
          addImageTv, divider, extraImagesInfoTv, iconuploadInfo, imagesMenuRv, linearLayout2,
          newAuctionToolbar, nextBtn, progressBar, progressLayout, scrollView, uploadDescription);
    }
    // Only a break reaches this line; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
