/*
 * Binds the fragment_newauction layout, a ConstraintLayout root with six children looked up by id,
 * into one object of final fields. inflate builds the tree and delegates to bind. bind checks each
 * id in order and either constructs the binding or throws, naming the first id it could not find.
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

public final class FragmentNewauctionBinding implements ViewBinding {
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

  /**
   * progressBar and stepProgressBar share the type ProgressBar and differ only by id, so swapping
   * them in the constructor call would compile unnoticed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar stepProgressBar;

  private FragmentNewauctionBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNewauctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewauctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below is the only place the root joins parent;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_newauction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewauctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block and skips the return; id keeps its last assigned
    // value, which is the id that failed.
    missingId: {
      id = R.id.backTv;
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

      // The cast needs rootView to be the layout's ConstraintLayout root; bottomButtonsHolder is
      // also a ConstraintLayout, but it is a descendant, not this root.
      return new FragmentNewauctionBinding((ConstraintLayout) rootView, backTv,
          bottomButtonsHolder, newAuctionToolbar, nextTv, progressBar, stepProgressBar);
    }
    // getResourceName turns the numeric id into its package:id/name form, ending in id/nextTv when
    // nextTv is absent, so the message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
