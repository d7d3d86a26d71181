/*
 * Binds the view_floating_filter_sort layout, whose root is a ConstraintLayout, to typed
 * references for a divider view, filter and filter-count text views, a sort text view, a
 * constraint Group and a Space. The inflate overloads create the tree and pass its root to bind,
 * which looks up each child by id and throws with the name of the first one that is absent. The
 * root is stored twice, as the private rootView and as the public constraintLayout field, and both
 * point to the same object.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ViewFloatingFilterSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView filterCountTv;

  @NonNull
  public final TextView filterTv;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group noSortGroup;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final Space space;

  private ViewFloatingFilterSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View dividerView,
      @NonNull TextView filterCountTv, @NonNull TextView filterTv, @NonNull Group noSortGroup,
      @NonNull TextView sortTv, @NonNull Space space) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dividerView = dividerView;
    this.filterCountTv = filterCountTv;
    this.filterTv = filterTv;
    this.noSortGroup = noSortGroup;
    this.sortTv = sortTv;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_* XML attributes are dropped and the
    // caller must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned rather than the parent; addView
    // attaches it afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_floating_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingFilterSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.filterCountTv;
      TextView filterCountTv = ViewBindings.findChildViewById(rootView, id);
      if (filterCountTv == null) {
        break missingId;
      }

      id = R.id.filterTv;
      TextView filterTv = ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.noSortGroup;
      Group noSortGroup = ViewBindings.findChildViewById(rootView, id);
      if (noSortGroup == null) {
        break missingId;
      }

      id = R.id.sortTv;
      TextView sortTv = ViewBindings.findChildViewById(rootView, id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The second cast repeats the first, so rootView and constraintLayout get the same instance.
      return new ViewFloatingFilterSortBinding((ConstraintLayout) rootView, constraintLayout,
          dividerView, filterCountTv, filterTv, noSortGroup, sortTv, space);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
