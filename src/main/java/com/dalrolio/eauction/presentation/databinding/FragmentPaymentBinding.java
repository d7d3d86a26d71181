/*
 * Wraps the inflated payment-step layout in a holder of typed references to six of its child
 * views, so callers use fields instead of repeated lookups. Both inflate overloads end in bind,
 * which searches under the root for each id in a fixed order. At the first absent id it stops and
 * throws with that id's name. Otherwise it builds the holder with the root cast to
 * ConstraintLayout. The fields are final and set once in the private constructor.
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
import com.google.android.material.textview.MaterialTextView;
import com.dalrolio.eauction.presentation.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backTv;

  @NonNull
  public final ConstraintLayout bottomButtonsHolder;

  @NonNull
  public final MaterialToolbar newAuctionToolbar;

  @NonNull
  public final MaterialTextView nextTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar stepProgressBar;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView backTv, @NonNull ConstraintLayout bottomButtonsHolder,
      @NonNull MaterialToolbar newAuctionToolbar, @NonNull MaterialTextView nextTv,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar stepProgressBar) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bottomButtonsHolder = bottomButtonsHolder;
    this.newAuctionToolbar = newAuctionToolbar;
    this.nextTv = nextTv;
    this.progressBar = progressBar;
    this.stepProgressBar = stepProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params that fit it, while attaching is
    // left to addView and done only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backTv;
      // findChildViewById returns null rather than throwing when no view under the root has this
      // id, and the null check turns that into a jump out of the block.
      MaterialTextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bottomButtonsHolder;
      ConstraintLayout bottomButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsHolder == null) {
        break missingId;
      }

      id = R.id.newAuctionToolbar;
      MaterialToolbar newAuctionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newAuctionToolbar == null) {
        break missingId;
      }

      id = R.id.nextTv;
      MaterialTextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stepProgressBar;
      ProgressBar stepProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stepProgressBar == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, backTv, bottomButtonsHolder,
          newAuctionToolbar, nextTv, progressBar, stepProgressBar);
    }
    // Only the first absent id in lookup order is reported, so if backTv and nextTv are both gone
    // the message names backTv, in the "package:id/name" form that getResourceName produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
