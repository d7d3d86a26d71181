/*
 * Gives typed access to the fragment_wallethelp layout, a LinearLayout root holding a toolbar and
 * a description text view. inflate builds the view tree and passes it to bind. bind looks up the
 * two children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentWallethelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howDoesDepositWorkDescriptionTv;

  @NonNull
  public final MaterialToolbar walletHelpToolbar;

  private FragmentWallethelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView howDoesDepositWorkDescriptionTv,
      @NonNull MaterialToolbar walletHelpToolbar) {
    this.rootView = rootView;
    this.howDoesDepositWorkDescriptionTv = howDoesDepositWorkDescriptionTv;
    this.walletHelpToolbar = walletHelpToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallethelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallethelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallethelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallethelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID of the first view
    // not found, and walletHelpToolbar is not searched if the description is missing.
    missingId: {
      id = R.id.howDoesDepositWorkDescriptionTv;
      TextView howDoesDepositWorkDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (howDoesDepositWorkDescriptionTv == null) {
        break missingId;
      }

      id = R.id.walletHelpToolbar;
      MaterialToolbar walletHelpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (walletHelpToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentWallethelpBinding((LinearLayout) rootView, howDoesDepositWorkDescriptionTv,
          walletHelpToolbar);
    }
    // Turns the leftover ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
