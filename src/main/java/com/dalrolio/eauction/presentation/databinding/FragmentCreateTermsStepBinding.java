/*
 * Binds the create-terms step layout: a ConstraintLayout root with two TextViews, a
 * MaterialButton, a SwitchMaterial and a MaterialToolbar. inflate creates the tree and passes its
 * root to bind, which finds all five views in order and only then builds the binding through the
 * private constructor. The first absent view ends the lookups with a NullPointerException carrying
 * its resource name.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalrolio.eauction.presentation.R;

public final class FragmentCreateTermsStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adminFeeTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final SwitchMaterial termsSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, after every argument passed its null check.
   */
  private FragmentCreateTermsStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adminFeeTv, @NonNull TextView infoTv, @NonNull MaterialButton nextBtn,
      @NonNull SwitchMaterial termsSwitch, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adminFeeTv = adminFeeTv;
    this.infoTv = infoTv;
    this.nextBtn = nextBtn;
    this.termsSwitch = termsSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTermsStepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTermsStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching below keeps bind working on the layout root
    // rather than on parent.
    View root = inflater.inflate(R.layout.fragment_create_terms_step, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTermsStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the failing view: if
    // termsSwitch is absent, the message names termsSwitch and toolbar is never looked up.
    missingId: {
      id = R.id.adminFeeTv;
      TextView adminFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (adminFeeTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.termsSwitch;
      SwitchMaterial termsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCreateTermsStepBinding((ConstraintLayout) rootView, adminFeeTv, infoTv,
          nextBtn, termsSwitch, toolbar);
    }
    // Only a break reaches this point; getResourceName makes the id readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
