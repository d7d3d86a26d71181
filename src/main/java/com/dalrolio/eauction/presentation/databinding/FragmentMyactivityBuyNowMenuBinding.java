/*
 * Gives typed access to the progress bar, RecyclerView and SwipeRefreshLayout in
 * fragment_myactivity_buy_now_menu. Inflation passes through the three-argument inflate to bind.
 * bind resolves the three views once, checks each for null and either returns a fully populated
 * binding or throws. The root must be a ConstraintLayout, because bind casts it before storing it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentMyactivityBuyNowMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar buyNowProgress;

  @NonNull
  public final RecyclerView myBuyNowRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyactivityBuyNowMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar buyNowProgress, @NonNull RecyclerView myBuyNowRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // All four references are fixed at construction; rebinding a new view tree requires a new
    // instance.
    this.rootView = rootView;
    this.buyNowProgress = buyNowProgress;
    this.myBuyNowRv = myBuyNowRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyactivityBuyNowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyactivityBuyNowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. Attaching happens through addView
    // instead, so the returned root is the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.fragment_myactivity_buy_now_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyactivityBuyNowMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups stop at the first null. For example, with buyNowProgress present but myBuyNowRv
    // absent, the block is left with id equal to R.id.myBuyNowRv, and swipeRefreshLayout is never
    // searched.
    missingId: {
      id = R.id.buyNowProgress;
      ProgressBar buyNowProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyNowProgress == null) {
        break missingId;
      }

      id = R.id.myBuyNowRv;
      RecyclerView myBuyNowRv = ViewBindings.findChildViewById(rootView, id);
      if (myBuyNowRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all three views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentMyactivityBuyNowMenuBinding((ConstraintLayout) rootView, buyNowProgress,
          myBuyNowRv, swipeRefreshLayout);
    }
    // getResourceName turns the failing id into a readable name, and throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
