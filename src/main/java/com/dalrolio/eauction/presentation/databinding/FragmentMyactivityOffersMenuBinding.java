/*
 * Binds the fragment_myactivity_offers_menu layout to a RecyclerView and a SwipeRefreshLayout.
 * Callers inflate through either inflate overload, and both end in bind. bind searches the root
 * for the two views and returns a binding only when both exist, otherwise it throws with the
 * missing view's resource name.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentMyactivityOffersMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myOffersRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyactivityOffersMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myOffersRv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    // Takes views already checked by bind; it never performs a lookup itself.
    this.rootView = rootView;
    this.myOffersRv = myOffersRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyactivityOffersMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyactivityOffersMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is done below with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_myactivity_offers_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyactivityOffersMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // myOffersRv is looked up before swipeRefreshLayout, so when both are missing the message
    // reports myOffersRv.
    missingId: {
      id = R.id.myOffersRv;
      RecyclerView myOffersRv = ViewBindings.findChildViewById(rootView, id);
      if (myOffersRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise it throws
      // ClassCastException.
      return new FragmentMyactivityOffersMenuBinding((ConstraintLayout) rootView, myOffersRv,
          swipeRefreshLayout);
    }
    // Only the break path reaches here, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
