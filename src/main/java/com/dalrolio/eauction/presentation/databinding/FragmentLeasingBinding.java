/*
 * Binds the fragment_leasing layout to final typed fields: the root, exposed a second time as
 * aboutScrollView, plus eight required children found by id. The two inflate overloads only build
 * the view tree and forward it to bind. bind resolves each child in a fixed order and jumps to the
 * exception on the first one that is absent. Otherwise it passes every reference to the private
 * constructor, so a binding never exists with a null field.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentLeasingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutScrollView;

  @NonNull
  public final MaterialButton leasing1Btn;

  @NonNull
  public final ConstraintLayout leasing1InfoHolderFl;

  @NonNull
  public final MaterialButton leasing2Btn;

  @NonNull
  public final ConstraintLayout leasing2InfoHolderFl;

  @NonNull
  public final TextView leasing2TitleTv;

  @NonNull
  public final TextView leasingDescriptionTv;

  @NonNull
  public final MaterialToolbar leasingToolbar;

  @NonNull
  public final TextView supportTitleTv;

  /**
   * Private, so the only caller is bind, which passes the root twice: as rootView and as
   * aboutScrollView.
   */
  private FragmentLeasingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutScrollView, @NonNull MaterialButton leasing1Btn,
      @NonNull ConstraintLayout leasing1InfoHolderFl, @NonNull MaterialButton leasing2Btn,
      @NonNull ConstraintLayout leasing2InfoHolderFl, @NonNull TextView leasing2TitleTv,
      @NonNull TextView leasingDescriptionTv, @NonNull MaterialToolbar leasingToolbar,
      @NonNull TextView supportTitleTv) {
    this.rootView = rootView;
    this.aboutScrollView = aboutScrollView;
    this.leasing1Btn = leasing1Btn;
    this.leasing1InfoHolderFl = leasing1InfoHolderFl;
    this.leasing2Btn = leasing2Btn;
    this.leasing2InfoHolderFl = leasing2InfoHolderFl;
    this.leasing2TitleTv = leasing2TitleTv;
    this.leasingDescriptionTv = leasingDescriptionTv;
    this.leasingToolbar = leasingToolbar;
    this.supportTitleTv = supportTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeasingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container layout params for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching here keeps the add to a single call, while
    // the inflater still uses a non-null parent to build layout params. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeasingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root serves as aboutScrollView without a lookup. The layout root must therefore be a
      // ConstraintLayout, or bind throws ClassCastException before checking any child.
      ConstraintLayout aboutScrollView = (ConstraintLayout) rootView;

      id = R.id.leasing1Btn;
      MaterialButton leasing1Btn = ViewBindings.findChildViewById(rootView, id);
      if (leasing1Btn == null) {
        break missingId;
      }

      // The two holder views are looked up as ConstraintLayout. A view with this id but of another
      // class would throw ClassCastException at the assignment rather than take the missing-view
      // path.
      id = R.id.leasing1InfoHolderFl;
      ConstraintLayout leasing1InfoHolderFl = ViewBindings.findChildViewById(rootView, id);
      if (leasing1InfoHolderFl == null) {
        break missingId;
      }

      id = R.id.leasing2Btn;
      MaterialButton leasing2Btn = ViewBindings.findChildViewById(rootView, id);
      if (leasing2Btn == null) {
        break missingId;
      }

      id = R.id.leasing2InfoHolderFl;
      ConstraintLayout leasing2InfoHolderFl = ViewBindings.findChildViewById(rootView, id);
      if (leasing2InfoHolderFl == null) {
        break missingId;
      }

      id = R.id.leasing2TitleTv;
      TextView leasing2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (leasing2TitleTv == null) {
        break missingId;
      }

      id = R.id.leasingDescriptionTv;
      TextView leasingDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (leasingDescriptionTv == null) {
        break missingId;
      }

      id = R.id.leasingToolbar;
      MaterialToolbar leasingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (leasingToolbar == null) {
        break missingId;
      }

      id = R.id.supportTitleTv;
      TextView supportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTitleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new FragmentLeasingBinding((ConstraintLayout) rootView, aboutScrollView, leasing1Btn,
          leasing1InfoHolderFl, leasing2Btn, leasing2InfoHolderFl, leasing2TitleTv,
          leasingDescriptionTv, leasingToolbar, supportTitleTv);
    }
    // For example, if every earlier child is present but leasingToolbar is absent, id still equals
    // R.id.leasingToolbar and the message ends in :id/leasingToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
