/*
 * Binds the fragment_add_other_makes layout to typed fields: a toolbar, a text input field, its
 * input layout, an add button and a loading overlay. Instances come from inflate, which inflates
 * and then calls bind, or from calling bind on an existing view. bind checks five children in
 * order and either builds the binding or throws a NullPointerException for the first absent id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentAddOtherMakesBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot. bind requires it to be a ConstraintLayout because
   * of the cast it performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addBtn;

  @NonNull
  public final MaterialToolbar addMakeToolbar;

  /**
   * inputEt and inputTextInputLayout are looked up independently by id. bind only checks that each
   * exists and does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText inputEt;

  @NonNull
  public final TextInputLayout inputTextInputLayout;

  /**
   * The loading overlay is stored as its own binding, so its inner views are reached through this
   * field rather than through this class.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  private FragmentAddOtherMakesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addBtn, @NonNull MaterialToolbar addMakeToolbar,
      @NonNull TextInputEditText inputEt, @NonNull TextInputLayout inputTextInputLayout,
      @NonNull LayoutFullScreenLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addMakeToolbar = addMakeToolbar;
    this.inputEt = inputEt;
    this.inputTextInputLayout = inputTextInputLayout;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddOtherMakesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no parent. It inflates detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddOtherMakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params, because attach is always false at this step.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_add_other_makes, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddOtherMakesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The addBtn lookup comes first. So a layout lacking both the add button and the toolbar
    // reports addBtn, and the toolbar lookup never runs.
    missingId: {
      id = R.id.addBtn;
      MaterialButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addMakeToolbar;
      MaterialToolbar addMakeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addMakeToolbar == null) {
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

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding is created only once the included view is known to exist.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      // This is reached only if all five lookups succeeded, so every field the constructor
      // receives is non-null.
      return new FragmentAddOtherMakesBinding((ConstraintLayout) rootView, addBtn, addMakeToolbar,
          inputEt, inputTextInputLayout, binding_progressLayout);
    }
    // This is reached only through a break. At that point id holds the last id assigned, which is
    // the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
