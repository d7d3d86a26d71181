/*
 * Gives callers typed references to the toolbar, ViewPager2 and three MaterialButtons of the
 * fragment_my_activity layout, so views are not looked up again after inflation. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each child once and throws if
 * any is absent, and it can also wrap a root inflated elsewhere. Every field is final and set only
 * by the private constructor, so a binding that is returned never holds a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentMyActivityBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind fills it by casting the view it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar myActivityToolbar;

  @NonNull
  public final ViewPager2 myItemsPage;

  @NonNull
  public final MaterialButton typeBidsBtn;

  @NonNull
  public final MaterialButton typeBuyNowBtn;

  @NonNull
  public final MaterialButton typeOffersBtn;

  private FragmentMyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar myActivityToolbar, @NonNull ViewPager2 myItemsPage,
      @NonNull MaterialButton typeBidsBtn, @NonNull MaterialButton typeBuyNowBtn,
      @NonNull MaterialButton typeOffersBtn) {
    this.rootView = rootView;
    this.myActivityToolbar = myActivityToolbar;
    this.myItemsPage = myItemsPage;
    this.typeBidsBtn = typeBidsBtn;
    this.typeBuyNowBtn = typeBuyNowBtn;
    this.typeOffersBtn = typeOffersBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view, and the addView below does any attaching. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Lookups run in field order, and a null result leaves the block with id still holding that
    // view's id. For example, if the toolbar is found but myItemsPage is not, id equals
    // R.id.myItemsPage when the throw below runs.
    missingId: {
      id = R.id.myActivityToolbar;
      MaterialToolbar myActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myActivityToolbar == null) {
        break missingId;
      }

      id = R.id.myItemsPage;
      ViewPager2 myItemsPage = ViewBindings.findChildViewById(rootView, id);
      if (myItemsPage == null) {
        break missingId;
      }

      id = R.id.typeBidsBtn;
      MaterialButton typeBidsBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBidsBtn == null) {
        break missingId;
      }

      id = R.id.typeBuyNowBtn;
      MaterialButton typeBuyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeBuyNowBtn == null) {
        break missingId;
      }

      id = R.id.typeOffersBtn;
      MaterialButton typeOffersBtn = ViewBindings.findChildViewById(rootView, id);
      if (typeOffersBtn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentMyActivityBinding((ConstraintLayout) rootView, myActivityToolbar,
          myItemsPage, typeBidsBtn, typeBuyNowBtn, typeOffersBtn);
    }
    // Converts the int id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
