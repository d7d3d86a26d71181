/*
 * Binds fragment_set_password to typed fields for its ConstraintLayout root and six children: a
 * TextInputEditText, a TextInputLayout, a CenteredTitleToolbar from the app's own widgets, a
 * SwitchMaterial and two TextViews. The inflate overloads inflate the layout and hand the view to
 * bind. bind resolves each id, throws on the first missing one, and otherwise builds the object
 * through the private constructor.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.CenteredTitleToolbar;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText passwordEt;

  @NonNull
  public final TextInputLayout passwordTextInput;

  /**
   * The view declared under this id must be a CenteredTitleToolbar or a subclass of it. Otherwise
   * the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final CenteredTitleToolbar setPasswordToolbar;

  @NonNull
  public final SwitchMaterial termsConditionsSwitch;

  @NonNull
  public final TextView termsConditionsTv;

  @NonNull
  public final TextView textView;

  private FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout passwordTextInput,
      @NonNull CenteredTitleToolbar setPasswordToolbar,
      @NonNull SwitchMaterial termsConditionsSwitch, @NonNull TextView termsConditionsTv,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.passwordEt = passwordEt;
    this.passwordTextInput = passwordTextInput;
    this.setPasswordToolbar = setPasswordToolbar;
    this.termsConditionsSwitch = termsConditionsSwitch;
    this.termsConditionsTv = termsConditionsTv;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from this call.
    return inflate(inflater, null, false);
  }

  /**
   * Keeps the inflater's attach flag false and adds the view itself only when attachToParent is
   * true. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the alphabetical order of the ids. termsConditionsSwitch is checked before
    // termsConditionsTv, so if both are missing, the switch's id is the one reported.
    missingId: {
      id = R.id.passwordEt;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.passwordTextInput;
      TextInputLayout passwordTextInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInput == null) {
        break missingId;
      }

      id = R.id.setPasswordToolbar;
      CenteredTitleToolbar setPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordToolbar == null) {
        break missingId;
      }

      id = R.id.termsConditionsSwitch;
      SwitchMaterial termsConditionsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsSwitch == null) {
        break missingId;
      }

      id = R.id.termsConditionsTv;
      TextView termsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Every argument has passed its null check, matching the @NonNull fields. The cast needs a
      // ConstraintLayout root.
      return new FragmentSetPasswordBinding((ConstraintLayout) rootView, passwordEt,
          passwordTextInput, setPasswordToolbar, termsConditionsSwitch, termsConditionsTv, textView);
    }
    // For example, a missing toolbar gives a message ending in id/setPasswordToolbar, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
