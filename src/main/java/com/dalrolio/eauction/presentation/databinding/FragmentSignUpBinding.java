/*
 * Wraps the sign-up form layout in an object whose public fields point straight at its controls,
 * so callers skip repeated view lookups. Both inflate overloads build the view tree and then hand
 * it to bind. bind looks up every child view by id and passes them all to the private constructor.
 * A binding therefore exists only when the whole form was found, and it stays tied to that one
 * inflated tree; inflating again needs a new binding. getRoot returns the top ConstraintLayout for
 * the fragment to display.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.CenteredTitleToolbar;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

/**
 * Every field is final and set once in the constructor, so a binding never changes which views it
 * refers to.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the public view fields below are non-null whenever a binding exists, because bind
   * throws before construction if any lookup fails; callers need no null checks.
   */
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressTextInput;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityTextInput;

  @NonNull
  public final InfoLabelView countryLabel;

  @NonNull
  public final InfoLabelView dateOfBirthLabel;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailTextInput;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final NestedScrollView formScrollView;

  /**
   * Only the view reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView genderRv;

  @NonNull
  public final TextInputLayout hobbiesTextInput;

  @NonNull
  public final TextInputEditText hobbiesnEt;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final TextInputEditText middleNameEt;

  @NonNull
  public final TextInputLayout middleNameTextInput;

  @NonNull
  public final TextInputEditText occupationEt;

  @NonNull
  public final TextInputLayout occupationTextInput;

  @NonNull
  public final SwitchMaterial optInSwitchSwitch;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTextInput;

  @NonNull
  public final TextInputEditText regionStateEt;

  @NonNull
  public final TextInputLayout regionStateTextInput;

  @NonNull
  public final ProgressBar signUpProgressBar;

  @NonNull
  public final CenteredTitleToolbar signUpToolbar;

  /**
   * Private, so bind is the only way to create a binding; the argument order must stay in step
   * with the single call in bind, since many arguments share a type and a swapped pair would still
   * compile.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressTextInput,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityTextInput,
      @NonNull InfoLabelView countryLabel, @NonNull InfoLabelView dateOfBirthLabel,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTextInput,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameTextInput,
      @NonNull NestedScrollView formScrollView, @NonNull RecyclerView genderRv,
      @NonNull TextInputLayout hobbiesTextInput, @NonNull TextInputEditText hobbiesnEt,
      @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameTextInput,
      @NonNull TextInputEditText middleNameEt, @NonNull TextInputLayout middleNameTextInput,
      @NonNull TextInputEditText occupationEt, @NonNull TextInputLayout occupationTextInput,
      @NonNull SwitchMaterial optInSwitchSwitch, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneTextInput, @NonNull TextInputEditText regionStateEt,
      @NonNull TextInputLayout regionStateTextInput, @NonNull ProgressBar signUpProgressBar,
      @NonNull CenteredTitleToolbar signUpToolbar) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.addressTextInput = addressTextInput;
    this.cityEt = cityEt;
    this.cityTextInput = cityTextInput;
    this.countryLabel = countryLabel;
    this.dateOfBirthLabel = dateOfBirthLabel;
    this.emailEt = emailEt;
    this.emailTextInput = emailTextInput;
    this.firstNameEt = firstNameEt;
    this.firstNameTextInput = firstNameTextInput;
    this.formScrollView = formScrollView;
    this.genderRv = genderRv;
    this.hobbiesTextInput = hobbiesTextInput;
    this.hobbiesnEt = hobbiesnEt;
    this.lastNameEt = lastNameEt;
    this.lastNameTextInput = lastNameTextInput;
    this.middleNameEt = middleNameEt;
    this.middleNameTextInput = middleNameTextInput;
    this.occupationEt = occupationEt;
    this.occupationTextInput = occupationTextInput;
    this.optInSwitchSwitch = optInSwitchSwitch;
    this.phoneEt = phoneEt;
    this.phoneTextInput = phoneTextInput;
    this.regionStateEt = regionStateEt;
    this.regionStateTextInput = regionStateTextInput;
    this.signUpProgressBar = signUpProgressBar;
    this.signUpToolbar = signUpToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received and cast, so it is the top of the tree the fields
    // belong to.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params; the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind needs. Passing parent still lets the inflater build layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null; the root is added after inflation as
    // the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all the ids looked up below.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The return inside this labeled block is reached only if every lookup succeeds; leaving the
    // block early means id still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one id is ever
      // reported; if cityEt and emailEt were both absent, the message would name cityEt.
      id = R.id.addressEt;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. The result is cast to the type of the local, so a view of another class with this
      // id fails with ClassCastException rather than returning null.
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.addressTextInput;
      TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInput == null) {
        break missingId;
      }

      id = R.id.cityEt;
      TextInputEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.cityTextInput;
      TextInputLayout cityTextInput = ViewBindings.findChildViewById(rootView, id);
      if (cityTextInput == null) {
        break missingId;
      }

      id = R.id.countryLabel;
      InfoLabelView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.dateOfBirthLabel;
      InfoLabelView dateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emailTextInput;
      TextInputLayout emailTextInput = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInput == null) {
        break missingId;
      }

      id = R.id.firstNameEt;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameTextInput;
      TextInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }

      id = R.id.formScrollView;
      NestedScrollView formScrollView = ViewBindings.findChildViewById(rootView, id);
      if (formScrollView == null) {
        break missingId;
      }

      id = R.id.genderRv;
      RecyclerView genderRv = ViewBindings.findChildViewById(rootView, id);
      if (genderRv == null) {
        break missingId;
      }

      id = R.id.hobbiesTextInput;
      TextInputLayout hobbiesTextInput = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesTextInput == null) {
        break missingId;
      }

      id = R.id.hobbiesnEt;
      TextInputEditText hobbiesnEt = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesnEt == null) {
        break missingId;
      }

      id = R.id.lastNameEt;
      TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.lastNameTextInput;
      TextInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }

      id = R.id.middleNameEt;
      TextInputEditText middleNameEt = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEt == null) {
        break missingId;
      }

      id = R.id.middleNameTextInput;
      TextInputLayout middleNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (middleNameTextInput == null) {
        break missingId;
      }

      id = R.id.occupationEt;
      TextInputEditText occupationEt = ViewBindings.findChildViewById(rootView, id);
      if (occupationEt == null) {
        break missingId;
      }

      id = R.id.occupationTextInput;
      TextInputLayout occupationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (occupationTextInput == null) {
        break missingId;
      }

      id = R.id.optInSwitchSwitch;
      SwitchMaterial optInSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optInSwitchSwitch == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneTextInput;
      TextInputLayout phoneTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextInput == null) {
        break missingId;
      }

      id = R.id.regionStateEt;
      TextInputEditText regionStateEt = ViewBindings.findChildViewById(rootView, id);
      if (regionStateEt == null) {
        break missingId;
      }

      id = R.id.regionStateTextInput;
      TextInputLayout regionStateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (regionStateTextInput == null) {
        break missingId;
      }

      id = R.id.signUpProgressBar;
      ProgressBar signUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpProgressBar == null) {
        break missingId;
      }

      id = R.id.signUpToolbar;
      CenteredTitleToolbar signUpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpToolbar == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, addressEt, addressTextInput,
          cityEt, cityTextInput, countryLabel, dateOfBirthLabel, emailEt, emailTextInput,
          firstNameEt, firstNameTextInput, formScrollView, genderRv, hobbiesTextInput, hobbiesnEt,
          lastNameEt, lastNameTextInput, middleNameEt, middleNameTextInput, occupationEt,
          occupationTextInput, optInSwitchSwitch, phoneEt, phoneTextInput, regionStateEt,
          regionStateTextInput, signUpProgressBar, signUpToolbar);
    }
    // Turns the numeric id into its full resource name, so the message names the view instead of
    // printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller that wants to
    // recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
