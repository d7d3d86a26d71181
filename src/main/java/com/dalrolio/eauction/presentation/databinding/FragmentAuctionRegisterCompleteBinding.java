/*
 * Wraps the registration-complete layout in one object whose public final fields give direct
 * access to twenty of its views, including a constraint Group and two nested ConstraintLayouts.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up each view by
 * id in a fixed order, stops at the first one missing and throws with that view's resource name.
 * When every view is found, bind builds the object through the private constructor, so no instance
 * exists with an unset field. The included loading layout is wrapped in its own binding before it
 * is stored.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

public final class FragmentAuctionRegisterCompleteBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts the bound view to ConstraintLayout, so the
   * layout must have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attendanceTv;

  @NonNull
  public final TextView auctionNameTv;

  @NonNull
  public final TextView bidderNameTv;

  @NonNull
  public final TextView bidderNumberTv;

  @NonNull
  public final TextView completeSubTitleTv;

  @NonNull
  public final TextView completeTitleTv;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id, and changes to its
   * visibility apply to those views. It is still looked up and held like any other view.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ScrollView contentSv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final MaterialButton doneBtn;

  /**
   * Typed as ShapeableImageView rather than ImageView, so callers can use its shape methods
   * without a cast.
   */
  @NonNull
  public final ShapeableImageView imageIv;

  @NonNull
  public final ImageView imageLoaderIv;

  /**
   * Stores the nested binding, not the included view; the inner loading views are reached through
   * it.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final ImageView topUpIconIv;

  /**
   * Both this field and walletCl are nested ConstraintLayouts found by id like any other child;
   * their layout type plays no part in bind beyond the lookup's result type.
   */
  @NonNull
  public final ConstraintLayout totalCl;

  @NonNull
  public final ConstraintLayout walletCl;

  /**
   * Private, so bind is the only caller and has already checked every view for null.
   */
  private FragmentAuctionRegisterCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attendanceTv, @NonNull TextView auctionNameTv,
      @NonNull TextView bidderNameTv, @NonNull TextView bidderNumberTv,
      @NonNull TextView completeSubTitleTv, @NonNull TextView completeTitleTv,
      @NonNull Group contentGroup, @NonNull ScrollView contentSv, @NonNull TextView dateTv,
      @NonNull TextView depositTv, @NonNull TextView descriptionTv,
      @NonNull MaterialButton doneBtn, @NonNull ShapeableImageView imageIv,
      @NonNull ImageView imageLoaderIv, @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull ImageView topUpIconIv,
      @NonNull ConstraintLayout totalCl, @NonNull ConstraintLayout walletCl) {
    this.rootView = rootView;
    this.attendanceTv = attendanceTv;
    this.auctionNameTv = auctionNameTv;
    this.bidderNameTv = bidderNameTv;
    this.bidderNumberTv = bidderNumberTv;
    this.completeSubTitleTv = completeSubTitleTv;
    this.completeTitleTv = completeTitleTv;
    this.contentGroup = contentGroup;
    this.contentSv = contentSv;
    this.dateTv = dateTv;
    this.depositTv = depositTv;
    this.descriptionTv = descriptionTv;
    this.doneBtn = doneBtn;
    this.imageIv = imageIv;
    this.imageLoaderIv = imageLoaderIv;
    this.progressLayout = progressLayout;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.topUpIconIv = topUpIconIv;
    this.totalCl = totalCl;
    this.walletCl = walletCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes from XML are not
    // turned into layout params until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the inflater would otherwise return the parent
    // rather than the layout root that bind expects. Passing the parent still lets the inflater
    // create matching layout params.
    View root = inflater.inflate(R.layout.fragment_auction_register_complete, parent, false);
    // attachToParent true with a null parent makes addView throw, so callers attaching must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionRegisterCompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any lookup jump straight to the error report with id still set to the
    // view it failed on. Assigning id before each lookup is what keeps that report accurate.
    missingId: {
      id = R.id.attendanceTv;
      // Looks for the id among rootView's descendants; a null result means this layout lacks that
      // view.
      TextView attendanceTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTv == null) {
        break missingId;
      }

      id = R.id.auctionNameTv;
      TextView auctionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionNameTv == null) {
        break missingId;
      }

      id = R.id.bidderNameTv;
      TextView bidderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bidderNameTv == null) {
        break missingId;
      }

      id = R.id.bidderNumberTv;
      TextView bidderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bidderNumberTv == null) {
        break missingId;
      }

      id = R.id.completeSubTitleTv;
      TextView completeSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (completeSubTitleTv == null) {
        break missingId;
      }

      id = R.id.completeTitleTv;
      TextView completeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (completeTitleTv == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      // The Group is found through the same lookup as ordinary views and fails the same way if
      // absent.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentSv;
      ScrollView contentSv = ViewBindings.findChildViewById(rootView, id);
      if (contentSv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.depositTv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      // R.id values are shared across the module, so this id may also appear in other layouts.
      // Because the search is limited to this root, it finds this layout's view.
      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      MaterialButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ShapeableImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding always gets a real view.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.topUpIconIv;
      ImageView topUpIconIv = ViewBindings.findChildViewById(rootView, id);
      if (topUpIconIv == null) {
        break missingId;
      }

      id = R.id.totalCl;
      ConstraintLayout totalCl = ViewBindings.findChildViewById(rootView, id);
      if (totalCl == null) {
        break missingId;
      }

      id = R.id.walletCl;
      ConstraintLayout walletCl = ViewBindings.findChildViewById(rootView, id);
      if (walletCl == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast still requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new FragmentAuctionRegisterCompleteBinding((ConstraintLayout) rootView, attendanceTv,
          auctionNameTv, bidderNameTv, bidderNumberTv, completeSubTitleTv, completeTitleTv,
          contentGroup, contentSv, dateTv, depositTv, descriptionTv, doneBtn, imageIv,
          imageLoaderIv, binding_progressLayout, textView10, textView12, topUpIconIv, totalCl,
          walletCl);
    }
    // Only a break reaches here. For example, a missing walletCl leaves id at R.id.walletCl, and
    // the message ends with its name in package:id/walletCl form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
