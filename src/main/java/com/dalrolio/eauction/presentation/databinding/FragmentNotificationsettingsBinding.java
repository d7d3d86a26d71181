/*
 * Wraps the fragment_notificationsettings layout in a holder that exposes its views as typed final
 * fields. A caller either calls inflate, which inflates the layout and hands its root to bind, or
 * calls bind directly on a view tree that already exists. bind finds each of the seventeen
 * required children by id, wraps the progressLayout child in its own
 * LayoutFullScreenLoadingBinding, and passes them all to the private constructor. Any missing
 * child aborts binding with a NullPointerException naming that view, so a holder returned from
 * here never has an unset field.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentNotificationsettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, which getRoot returns. bind casts the view it is given to
   * ConstraintLayout to fill this field, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch bidsSwitch;

  @NonNull
  public final Switch chatSwitch;

  @NonNull
  public final Switch favouritesSwitch;

  @NonNull
  public final FrameLayout frameLayoutAuctions;

  @NonNull
  public final FrameLayout frameLayoutBids;

  @NonNull
  public final FrameLayout frameLayoutChat;

  @NonNull
  public final FrameLayout frameLayoutFavourites;

  @NonNull
  public final FrameLayout frameLayoutSupport;

  @NonNull
  public final FrameLayout frameLayoutWatchlist;

  @NonNull
  public final FrameLayout frameLayoutWeekly;

  @NonNull
  public final MaterialToolbar notificationSettingsToolbar;

  @NonNull
  public final ScrollView prefsScrollView;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the loading layout's own
   * children through it.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final Switch supportSwitch;

  @NonNull
  public final Switch watchlistsSwitch;

  @NonNull
  public final Switch weeklySwitch;

  @NonNull
  public final Switch yourAuctionsSwitch;

  /**
   * Private, so the only way to get an instance is through bind, which makes sure every argument
   * was found in the tree first.
   */
  private FragmentNotificationsettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch bidsSwitch, @NonNull Switch chatSwitch, @NonNull Switch favouritesSwitch,
      @NonNull FrameLayout frameLayoutAuctions, @NonNull FrameLayout frameLayoutBids,
      @NonNull FrameLayout frameLayoutChat, @NonNull FrameLayout frameLayoutFavourites,
      @NonNull FrameLayout frameLayoutSupport, @NonNull FrameLayout frameLayoutWatchlist,
      @NonNull FrameLayout frameLayoutWeekly,
      @NonNull MaterialToolbar notificationSettingsToolbar, @NonNull ScrollView prefsScrollView,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull Switch supportSwitch,
      @NonNull Switch watchlistsSwitch, @NonNull Switch weeklySwitch,
      @NonNull Switch yourAuctionsSwitch) {
    this.rootView = rootView;
    this.bidsSwitch = bidsSwitch;
    this.chatSwitch = chatSwitch;
    this.favouritesSwitch = favouritesSwitch;
    this.frameLayoutAuctions = frameLayoutAuctions;
    this.frameLayoutBids = frameLayoutBids;
    this.frameLayoutChat = frameLayoutChat;
    this.frameLayoutFavourites = frameLayoutFavourites;
    this.frameLayoutSupport = frameLayoutSupport;
    this.frameLayoutWatchlist = frameLayoutWatchlist;
    this.frameLayoutWeekly = frameLayoutWeekly;
    this.notificationSettingsToolbar = notificationSettingsToolbar;
    this.prefsScrollView = prefsScrollView;
    this.progressLayout = progressLayout;
    this.supportSwitch = supportSwitch;
    this.watchlistsSwitch = watchlistsSwitch;
    this.weeklySwitch = weeklySwitch;
    this.yourAuctionsSwitch = yourAuctionsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentNotificationsettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when a parent is given. The parent is used only to build
    // the root's layout params, and attaching is done below, so bind still receives the layout
    // root; an attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_notificationsettings, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this dereference throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by id.
    int id;
    // Labelled block: if every lookup succeeds the return inside it ends the method, while any
    // break lands after it with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.bidsSwitch;
      Switch bidsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bidsSwitch == null) {
        break missingId;
      }

      id = R.id.chatSwitch;
      Switch chatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatSwitch == null) {
        break missingId;
      }

      id = R.id.favouritesSwitch;
      Switch favouritesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSwitch == null) {
        break missingId;
      }

      id = R.id.frameLayoutAuctions;
      FrameLayout frameLayoutAuctions = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAuctions == null) {
        break missingId;
      }

      id = R.id.frameLayoutBids;
      FrameLayout frameLayoutBids = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBids == null) {
        break missingId;
      }

      id = R.id.frameLayoutChat;
      FrameLayout frameLayoutChat = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutChat == null) {
        break missingId;
      }

      id = R.id.frameLayoutFavourites;
      FrameLayout frameLayoutFavourites = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFavourites == null) {
        break missingId;
      }

      id = R.id.frameLayoutSupport;
      FrameLayout frameLayoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSupport == null) {
        break missingId;
      }

      id = R.id.frameLayoutWatchlist;
      FrameLayout frameLayoutWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWatchlist == null) {
        break missingId;
      }

      id = R.id.frameLayoutWeekly;
      FrameLayout frameLayoutWeekly = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWeekly == null) {
        break missingId;
      }

      id = R.id.notificationSettingsToolbar;
      MaterialToolbar notificationSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.prefsScrollView;
      ScrollView prefsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (prefsScrollView == null) {
        break missingId;
      }

      // The included loading layout is looked up as a plain View first and then bound; any
      // exception its bind throws propagates unchanged instead of the missing-id message below,
      // and the lookups after it are not attempted.
      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.supportSwitch;
      Switch supportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (supportSwitch == null) {
        break missingId;
      }

      id = R.id.watchlistsSwitch;
      Switch watchlistsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (watchlistsSwitch == null) {
        break missingId;
      }

      id = R.id.weeklySwitch;
      Switch weeklySwitch = ViewBindings.findChildViewById(rootView, id);
      if (weeklySwitch == null) {
        break missingId;
      }

      id = R.id.yourAuctionsSwitch;
      Switch yourAuctionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (yourAuctionsSwitch == null) {
        break missingId;
      }

      // The root is cast only after all seventeen children were found, so a wrong root type
      // surfaces here as ClassCastException rather than as a missing-view error.
      return new FragmentNotificationsettingsBinding((ConstraintLayout) rootView, bidsSwitch,
          chatSwitch, favouritesSwitch, frameLayoutAuctions, frameLayoutBids, frameLayoutChat,
          frameLayoutFavourites, frameLayoutSupport, frameLayoutWatchlist, frameLayoutWeekly,
          notificationSettingsToolbar, prefsScrollView, binding_progressLayout, supportSwitch,
          watchlistsSwitch, weeklySwitch, yourAuctionsSwitch);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so a missing
    // chatSwitch is reported by name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
