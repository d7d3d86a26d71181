/*
 * Binds the single-input dialogue layout: a title, a subtitle, one text field with its
 * TextInputLayout, and OK and cancel buttons. Inflation always ends in bind, which finds each view
 * by id and builds the binding only when all six are present. A missing view fails with an
 * exception naming its resource id. getRoot hands the ConstraintLayout root to whatever shows the
 * dialogue.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSingleInputDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and non-null whenever a binding exists; the button fields
   * only give access, and no listeners are set here.
   */
  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextInputEditText inputEt;

  @NonNull
  public final TextInputLayout inputTextInputLayout;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the single entry point; cancelBtn and okBtn share a type, and swapping
   * them here would compile but wire the wrong buttons.
   */
  private FragmentSingleInputDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull TextInputEditText inputEt,
      @NonNull TextInputLayout inputTextInputLayout, @NonNull MaterialButton okBtn,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.inputEt = inputEt;
    this.inputTextInputLayout = inputTextInputLayout;
    this.okBtn = okBtn;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingleInputDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingleInputDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent;
    // parent, if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_single_input_dialogue, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingleInputDialogueBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are checked in this order and the first absent one stops the search; if both okBtn
      // and titleTv were missing, only okBtn would be named.
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.inputEt;
      TextInputEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.inputTextInputLayout;
      TextInputLayout inputTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputTextInputLayout == null) {
        break missingId;
      }

      id = R.id.okBtn;
      MaterialButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentSingleInputDialogueBinding((ConstraintLayout) rootView, cancelBtn, inputEt,
          inputTextInputLayout, okBtn, subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
