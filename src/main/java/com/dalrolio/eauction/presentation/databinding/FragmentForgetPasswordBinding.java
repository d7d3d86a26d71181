/*
 * Gives typed access to the fragment_forget_password layout under a ConstraintLayout root: two
 * text views, an email field with its TextInputLayout, a progress bar, a CenteredTitleToolbar and
 * a floating action button. Callers can inflate the layout through either inflate method or bind a
 * tree they already hold. Both paths end in bind, which resolves the seven children by id and
 * fails on the first one that is absent. The fields are final and set once, and the lookups,
 * constructor arguments and layout ids must stay in step.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.CenteredTitleToolbar;

public final class FragmentForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmationTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final ProgressBar forgetPasswordProgressBar;

  @NonNull
  public final CenteredTitleToolbar inspectionReportToolbar;

  @NonNull
  public final FloatingActionButton resetPasswordFab;

  /**
   * Takes the views in the same order bind resolves them. Only bind calls this constructor, so
   * every reference it receives is non-null.
   */
  private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmationTv, @NonNull TextView descriptionTv,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTextInput,
      @NonNull ProgressBar forgetPasswordProgressBar,
      @NonNull CenteredTitleToolbar inspectionReportToolbar,
      @NonNull FloatingActionButton resetPasswordFab) {
    this.rootView = rootView;
    this.confirmationTv = confirmationTv;
    this.descriptionTv = descriptionTv;
    this.emailEt = emailEt;
    this.emailTextInput = emailTextInput;
    this.forgetPasswordProgressBar = forgetPasswordProgressBar;
    this.inspectionReportToolbar = inspectionReportToolbar;
    this.resetPasswordFab = resetPasswordFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachToParent only decides the manual addView
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names. That order decides which id is
      // reported when several views are missing.
      id = R.id.confirmationTv;
      TextView confirmationTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.emailEt;
      // The type comes from the assignment. A view with this id but of another class fails with
      // ClassCastException rather than the missing-view error.
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.forgetPasswordProgressBar;
      ProgressBar forgetPasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.inspectionReportToolbar;
      CenteredTitleToolbar inspectionReportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportToolbar == null) {
        break missingId;
      }

      id = R.id.resetPasswordFab;
      FloatingActionButton resetPasswordFab = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordFab == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root class throws
      // ClassCastException.
      return new FragmentForgetPasswordBinding((ConstraintLayout) rootView, confirmationTv,
          descriptionTv, emailEt, emailTextInput, forgetPasswordProgressBar,
          inspectionReportToolbar, resetPasswordFab);
    }
    // getResourceName turns the saved id into its full package:type/entry name for the message.
    // For example, a layout lacking only resetPasswordFab reports that id after the six earlier
    // lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
