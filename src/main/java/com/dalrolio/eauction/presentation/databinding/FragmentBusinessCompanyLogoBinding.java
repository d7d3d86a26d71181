/*
 * Binds the two required views of R.layout.fragment_business_company_logo, a button and a list, to
 * public fields after checking that both exist. inflate creates the tree and delegates to bind;
 * bind searches the root's descendants in a fixed order, throws naming the first missing id, and
 * otherwise builds the holder whose getRoot() returns the same root.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentBusinessCompanyLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backTv;

  @NonNull
  public final RecyclerView companyRv;

  private FragmentBusinessCompanyLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backTv, @NonNull RecyclerView companyRv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.companyRv = companyRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true it must be non-null,
    // because the view is added to it directly.
    View root = inflater.inflate(R.layout.fragment_business_company_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCompanyLogoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so if backTv is found but companyRv is not, the
    // exception reports R.id.companyRv.
    missingId: {
      id = R.id.backTv;
      MaterialButton backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.companyRv;
      RecyclerView companyRv = ViewBindings.findChildViewById(rootView, id);
      if (companyRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBusinessCompanyLogoBinding((ConstraintLayout) rootView, backTv, companyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
