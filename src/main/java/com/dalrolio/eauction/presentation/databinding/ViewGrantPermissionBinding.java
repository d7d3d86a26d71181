/*
 * Wraps the view_grant_permission layout: a ConstraintLayout root that holds a grant text view and
 * a permission text view. inflate creates the tree and bind checks both children by id, throwing
 * with the name of the first one missing. grantLayout is the root itself, taken by a cast instead
 * of a lookup.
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

public final class ViewGrantPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView grant;

  @NonNull
  public final ConstraintLayout grantLayout;

  @NonNull
  public final TextView permissionText;

  private ViewGrantPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView grant,
      @NonNull ConstraintLayout grantLayout, @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.grant = grant;
    this.grantLayout = grantLayout;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrantPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrantPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned; addView attaches it, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_grant_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrantPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.grant;
      TextView grant = ViewBindings.findChildViewById(rootView, id);
      if (grant == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after grant has been found.
      ConstraintLayout grantLayout = (ConstraintLayout) rootView;

      id = R.id.permission_text;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      return new ViewGrantPermissionBinding((ConstraintLayout) rootView, grant, grantLayout,
          permissionText);
    }
    // Reached only by a break, where id still holds R.id.grant or R.id.permission_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
