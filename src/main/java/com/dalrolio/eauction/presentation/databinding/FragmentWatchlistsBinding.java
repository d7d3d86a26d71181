/*
 * Wraps the watchlists screen layout so callers get typed views instead of looking them up by id.
 * The inflate overloads turn the fragment_watchlists resource into views, then bind finds the
 * seven named child views under the root and hands them, with the root cast to ConstraintLayout,
 * to the private constructor. Callers reach views through the public final fields and reach the
 * root through getRoot. bind throws a NullPointerException naming the first id it cannot find, so
 * every instance it returns has all fields set.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentWatchlistsBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, typed as ConstraintLayout so getRoot can return
   * it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group noWatchlistGroup;

  @NonNull
  public final ImageView noWatchlistInfoIv;

  @NonNull
  public final TextView noWathclistInfoTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar watchListToolbar;

  @NonNull
  public final ProgressBar watchlistProgressBar;

  @NonNull
  public final RecyclerView watchlistsRv;

  /**
   * Only bind calls this, and only after every view has been found, so no argument is null here.
   */
  private FragmentWatchlistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group noWatchlistGroup, @NonNull ImageView noWatchlistInfoIv,
      @NonNull TextView noWathclistInfoTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar watchListToolbar, @NonNull ProgressBar watchlistProgressBar,
      @NonNull RecyclerView watchlistsRv) {
    this.rootView = rootView;
    this.noWatchlistGroup = noWatchlistGroup;
    this.noWatchlistInfoIv = noWatchlistInfoIv;
    this.noWathclistInfoTv = noWathclistInfoTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.watchListToolbar = watchListToolbar;
    this.watchlistProgressBar = watchlistProgressBar;
    this.watchlistsRv = watchlistsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because LayoutInflater would then return
    // the parent instead of the layout's own root, and bind needs that root. The parent is still
    // passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_watchlists, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that came back null.
    // For example, if noWathclistInfoTv is absent, the group and image were already found and the
    // error names R.id.noWathclistInfoTv. Lookups stop at the first miss, so only one id is
    // reported even when several views are absent.
    missingId: {
      id = R.id.noWatchlistGroup;
      Group noWatchlistGroup = ViewBindings.findChildViewById(rootView, id);
      if (noWatchlistGroup == null) {
        break missingId;
      }

      id = R.id.noWatchlistInfoIv;
      ImageView noWatchlistInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (noWatchlistInfoIv == null) {
        break missingId;
      }

      id = R.id.noWathclistInfoTv;
      TextView noWathclistInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (noWathclistInfoTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.watchListToolbar;
      MaterialToolbar watchListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (watchListToolbar == null) {
        break missingId;
      }

      id = R.id.watchlistProgressBar;
      ProgressBar watchlistProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (watchlistProgressBar == null) {
        break missingId;
      }

      id = R.id.watchlistsRv;
      RecyclerView watchlistsRv = ViewBindings.findChildViewById(rootView, id);
      if (watchlistsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWatchlistsBinding((ConstraintLayout) rootView, noWatchlistGroup,
          noWatchlistInfoIv, noWathclistInfoTv, swipeRefreshLayout, watchListToolbar,
          watchlistProgressBar, watchlistsRv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
