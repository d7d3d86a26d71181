/*
 * Binds the fragment_notification layout, a ConstraintLayout root, into fields for a RecyclerView,
 * a SwipeRefreshLayout, a ProgressBar, a toolbar, an ImageView, a TextView and a constraint Group.
 * inflate builds the tree and calls bind. bind finds seven ids in a fixed order and constructs the
 * binding only when all are present; otherwise it throws with the first missing id's name.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noNotInfoIv;

  @NonNull
  public final TextView noNotInfoTv;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to all the views
   * it references, so callers can show or hide them together through this one field.
   */
  @NonNull
  public final Group notNotGroup;

  @NonNull
  public final ProgressBar notificationProgressBar;

  @NonNull
  public final RecyclerView notificationsRv;

  @NonNull
  public final MaterialToolbar notificationsToolbar;

  /**
   * Looked up as a descendant of the root like every other field, so the root here is the
   * ConstraintLayout, not this SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noNotInfoIv, @NonNull TextView noNotInfoTv, @NonNull Group notNotGroup,
      @NonNull ProgressBar notificationProgressBar, @NonNull RecyclerView notificationsRv,
      @NonNull MaterialToolbar notificationsToolbar, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noNotInfoIv = noNotInfoIv;
    this.noNotInfoTv = noNotInfoTv;
    this.notNotGroup = notNotGroup;
    this.notificationProgressBar = notificationProgressBar;
    this.notificationsRv = notificationsRv;
    this.notificationsToolbar = notificationsToolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below attaches instead and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control reaches the error
    // code with id naming the view that was not found.
    missingId: {
      id = R.id.noNotInfoIv;
      ImageView noNotInfoIv = ViewBindings.findChildViewById(rootView, id);
      if (noNotInfoIv == null) {
        break missingId;
      }

      id = R.id.noNotInfoTv;
      TextView noNotInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (noNotInfoTv == null) {
        break missingId;
      }

      id = R.id.notNotGroup;
      Group notNotGroup = ViewBindings.findChildViewById(rootView, id);
      if (notNotGroup == null) {
        break missingId;
      }

      id = R.id.notificationProgressBar;
      ProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgressBar == null) {
        break missingId;
      }

      id = R.id.notificationsRv;
      RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = R.id.notificationsToolbar;
      MaterialToolbar notificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the cast requires rootView to be the layout's
      // ConstraintLayout root.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, noNotInfoIv, noNotInfoTv,
          notNotGroup, notificationProgressBar, notificationsRv, notificationsToolbar,
          swipeRefreshLayout);
    }
    // For example, a missing notificationsRv leaves id as R.id.notificationsRv, and the exception
    // message ends with its package:id/notificationsRv name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
