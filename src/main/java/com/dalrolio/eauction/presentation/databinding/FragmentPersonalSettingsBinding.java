/*
 * Wraps the inflated personal-settings form in a holder of typed references to twenty-seven of its
 * views. Most come in pairs of a TextInputEditText and a TextInputLayout, each found by its own
 * id. Alongside them are two InfoLabelView labels, a RecyclerView, a switch, a progress bar, a
 * toolbar and a ScrollView. Both inflate overloads end in bind, which checks the ids one after
 * another in character-code order of their names and throws with the name of the first one it
 * cannot find. The holder itself keeps no state beyond these final fields, all set once by the
 * private constructor.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

public final class FragmentPersonalSettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * A ScrollView below the root rather than the root itself; bind searches from rootView, so views
   * bound here are found at whatever depth they sit.
   */
  @NonNull
  public final ScrollView formScrollView;

  /**
   * Only the view is bound here; no adapter or layout manager is attached, so the list stays empty
   * until a caller sets them.
   */
  @NonNull
  public final RecyclerView genderRv;

  @NonNull
  public final TextInputLayout hobbiesTextInput;

  /**
   * The field takes the layout id's exact name. Its lookup follows hobbiesTextInput, unlike the
   * other pairs where the edit text comes first, because 'T' sorts before 'n' in character order.
   */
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
  public final ProgressBar personalSettingsBar;

  @NonNull
  public final MaterialToolbar personalSettingsToolbar;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTextInput;

  @NonNull
  public final TextInputEditText regionStateEt;

  @NonNull
  public final TextInputLayout regionStateTextInput;

  /**
   * Private, so bind is the only way to create a holder. It takes the root plus twenty-seven
   * views, in the order bind finds them.
   */
  private FragmentPersonalSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressTextInput,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityTextInput,
      @NonNull InfoLabelView countryLabel, @NonNull InfoLabelView dateOfBirthLabel,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTextInput,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameTextInput,
      @NonNull ScrollView formScrollView, @NonNull RecyclerView genderRv,
      @NonNull TextInputLayout hobbiesTextInput, @NonNull TextInputEditText hobbiesnEt,
      @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameTextInput,
      @NonNull TextInputEditText middleNameEt, @NonNull TextInputLayout middleNameTextInput,
      @NonNull TextInputEditText occupationEt, @NonNull TextInputLayout occupationTextInput,
      @NonNull SwitchMaterial optInSwitchSwitch, @NonNull ProgressBar personalSettingsBar,
      @NonNull MaterialToolbar personalSettingsToolbar, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneTextInput, @NonNull TextInputEditText regionStateEt,
      @NonNull TextInputLayout regionStateTextInput) {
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
    this.personalSettingsBar = personalSettingsBar;
    this.personalSettingsToolbar = personalSettingsToolbar;
    this.phoneEt = phoneEt;
    this.phoneTextInput = phoneTextInput;
    this.regionStateEt = regionStateEt;
    this.regionStateTextInput = regionStateTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView attaches the root afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when a null check breaks out, id holds exactly the
    // view that was not found.
    missingId: {
      id = R.id.addressEt;
      // findChildViewById is generic, so its result is cast to TextInputEditText at this
      // assignment. A view with this id but another class throws ClassCastException here instead
      // of leaving the block.
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.addressTextInput;
      // The layout and its edit text are looked up by separate ids, so one of the pair can be
      // found while the other is reported missing.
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
      // If countryLabel and dateOfBirthLabel are both absent, only countryLabel is reported,
      // because it is checked first.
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
      // Checked eleventh; if it is absent, every id after it in the order goes unchecked, and only
      // formScrollView appears in the message.
      ScrollView formScrollView = ViewBindings.findChildViewById(rootView, id);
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
      // Bound as SwitchMaterial, so a view with this id must be of that class or a subclass, or
      // the assignment throws ClassCastException.
      SwitchMaterial optInSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (optInSwitchSwitch == null) {
        break missingId;
      }

      id = R.id.personalSettingsBar;
      // Checked before personalSettingsToolbar because 'B' sorts before 'T', so a layout missing
      // both reports personalSettingsBar.
      ProgressBar personalSettingsBar = ViewBindings.findChildViewById(rootView, id);
      if (personalSettingsBar == null) {
        break missingId;
      }

      id = R.id.personalSettingsToolbar;
      MaterialToolbar personalSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (personalSettingsToolbar == null) {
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
      // The last of the twenty-seven lookups; passing it means every id in the form was found.
      TextInputLayout regionStateTextInput = ViewBindings.findChildViewById(rootView, id);
      if (regionStateTextInput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a wrongly typed
      // root with missing children reports the missing id, not a ClassCastException.
      return new FragmentPersonalSettingsBinding((ConstraintLayout) rootView, addressEt,
          addressTextInput, cityEt, cityTextInput, countryLabel, dateOfBirthLabel, emailEt,
          emailTextInput, firstNameEt, firstNameTextInput, formScrollView, genderRv,
          hobbiesTextInput, hobbiesnEt, lastNameEt, lastNameTextInput, middleNameEt,
          middleNameTextInput, occupationEt, occupationTextInput, optInSwitchSwitch,
          personalSettingsBar, personalSettingsToolbar, phoneEt, phoneTextInput, regionStateEt,
          regionStateTextInput);
    }
    // The name comes back as "package:id/name". For example, a missing phoneEt gives "Missing
    // required view with ID: com.dalrolio.eauction.presentation:id/phoneEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
