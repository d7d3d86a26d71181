/*
 * Binds the fragment_myactivity_bids_menu layout to two InfoLabelView fields. The inflate
 * overloads inflate the layout and then delegate to bind. bind locates both labels below the root
 * and builds the binding only if both exist, otherwise it throws naming the first missing one.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

public final class FragmentMyactivityBidsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InfoLabelView activeBidsLabel;

  @NonNull
  public final InfoLabelView endedBidsLabel;

  private FragmentMyactivityBidsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoLabelView activeBidsLabel, @NonNull InfoLabelView endedBidsLabel) {
    // The constructor does no checks of its own and relies on bind having rejected any missing
    // view.
    this.rootView = rootView;
    this.activeBidsLabel = activeBidsLabel;
    this.endedBidsLabel = endedBidsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyactivityBidsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no layout params from a parent. Use the three-argument form to size
    // the root for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyactivityBidsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, and addView then attaches
    // it. A null parent with attachToParent true throws on the addView call.
    View root = inflater.inflate(R.layout.fragment_myactivity_bids_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyactivityBidsMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // activeBidsLabel is checked before endedBidsLabel. If both are absent, the message names
    // activeBidsLabel, since the first break ends the block.
    missingId: {
      id = R.id.activeBidsLabel;
      InfoLabelView activeBidsLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeBidsLabel == null) {
        break missingId;
      }

      id = R.id.endedBidsLabel;
      InfoLabelView endedBidsLabel = ViewBindings.findChildViewById(rootView, id);
      if (endedBidsLabel == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type fails this cast with
      // ClassCastException.
      return new FragmentMyactivityBidsMenuBinding((ConstraintLayout) rootView, activeBidsLabel,
          endedBidsLabel);
    }
    // Builds the message from the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
