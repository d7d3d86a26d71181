/*
 * Gives typed access to the about screen's views. inflate builds the tree from the layout resource
 * and passes it to bind, which finds the toolbar and both texts by id and returns a binding only
 * when all three exist; otherwise it throws with the resource name of the first one missing.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrolio.eauction.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for fragment_about: a ConstraintLayout root with the toolbar, the about text and the contact text.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar aboutToolbar;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView contactInfoTv;

  /**
   * Private: bind is the only way to create one, after all three lookups succeed.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar aboutToolbar, @NonNull TextView aboutTv, @NonNull TextView contactInfoTv) {
    this.rootView = rootView;
    this.aboutToolbar = aboutToolbar;
    this.aboutTv = aboutTv;
    this.contactInfoTv = contactInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, while parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several views are absent: a missing
      // aboutToolbar is reported even if aboutTv is missing too.
      id = R.id.aboutToolbar;
      MaterialToolbar aboutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutToolbar == null) {
        break missingId;
      }

      id = R.id.aboutTv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.contactInfoTv;
      TextView contactInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutToolbar, aboutTv, contactInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
