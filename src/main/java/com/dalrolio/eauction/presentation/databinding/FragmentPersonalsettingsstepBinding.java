/*
 * Holds typed references to every view of the fragment_personalsettingsstep layout, so callers
 * avoid repeated id lookups. Both inflate overloads inflate the layout and end in bind. bind finds
 * each required child by id in a fixed order and passes them to the private constructor only when
 * all twenty-two are present. The first absent view stops the search and raises a
 * NullPointerException naming its resource id. The root must be a ScrollView, because bind casts
 * it to that type.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

/**
 * Instances exist only through bind, so each public field refers to a view that was actually
 * found, and none is reassigned after construction.
 */
public final class FragmentPersonalsettingsstepBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot; it is the same view bind received,
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each ...Et field has a ...TextInput partner with the same prefix, and the two are separate
   * lookups, so both must stay in the layout or bind fails.
   */
  @NonNull
  public final TextInputEditText addressEt;

  @NonNull
  public final TextInputLayout addressTextInput;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputLayout cityTextInput;

  /**
   * countryLabel and dateOfBirthLabel are typed as InfoLabelView, so the views under these ids
   * must be of that class or bind throws ClassCastException when assigning them.
   */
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
  public final RecyclerView genderRv;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final TextInputEditText middleNameEt;

  @NonNull
  public final TextInputLayout middleNameTextInput;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final TextInputLayout phoneTextInput;

  @NonNull
  public final TextInputEditText regionStateEt;

  @NonNull
  public final TextInputLayout regionStateTextInput;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only path to an instance; each argument is stored unchanged in the
   * field of the same name, so the parameter order must match the order bind passes them.
   */
  private FragmentPersonalsettingsstepBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText addressEt, @NonNull TextInputLayout addressTextInput,
      @NonNull TextInputEditText cityEt, @NonNull TextInputLayout cityTextInput,
      @NonNull InfoLabelView countryLabel, @NonNull InfoLabelView dateOfBirthLabel,
      @NonNull TextInputEditText emailEt, @NonNull TextInputLayout emailTextInput,
      @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout firstNameTextInput,
      @NonNull RecyclerView genderRv, @NonNull TextInputEditText lastNameEt,
      @NonNull TextInputLayout lastNameTextInput, @NonNull TextInputEditText middleNameEt,
      @NonNull TextInputLayout middleNameTextInput, @NonNull TextInputEditText phoneEt,
      @NonNull TextInputLayout phoneTextInput, @NonNull TextInputEditText regionStateEt,
      @NonNull TextInputLayout regionStateTextInput, @NonNull TextView stepTv,
      @NonNull TextView subtitleTv, @NonNull TextView titleTv) {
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
    this.genderRv = genderRv;
    this.lastNameEt = lastNameEt;
    this.lastNameTextInput = lastNameTextInput;
    this.middleNameEt = middleNameEt;
    this.middleNameTextInput = middleNameTextInput;
    this.phoneEt = phoneEt;
    this.phoneTextInput = phoneTextInput;
    this.regionStateEt = regionStateEt;
    this.regionStateTextInput = regionStateTextInput;
    this.stepTv = stepTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView and returns the same stored object on every
   * call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPersonalsettingsstepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalsettingsstepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets parent build LayoutParams from the root's layout
    // attributes while still returning the layout root; passing attachToParent through would make
    // inflate return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_personalsettingsstep, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalsettingsstepBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The return at the end of the block is its only normal exit, so code after the block runs
    // only after a break, with id holding the id whose lookup failed.
    missingId: {
      id = R.id.addressEt;
      // findChildViewById searches the views below rootView, not rootView itself; a view of
      // another class under this id fails with ClassCastException on assignment rather than
      // producing null.
      TextInputEditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.addressTextInput;
      TextInputLayout addressTextInput = ViewBindings.findChildViewById(rootView, id);
      if (addressTextInput == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if both cityEt and emailEt were absent, only cityEt would
      // be reported, because it is checked first.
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

      id = R.id.genderRv;
      RecyclerView genderRv = ViewBindings.findChildViewById(rootView, id);
      if (genderRv == null) {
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

      id = R.id.stepTv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the ScrollView cast still
      // throws ClassCastException if the root is another kind of view, even when every child was
      // found.
      return new FragmentPersonalsettingsstepBinding((ScrollView) rootView, addressEt,
          addressTextInput, cityEt, cityTextInput, countryLabel, dateOfBirthLabel, emailEt,
          emailTextInput, firstNameEt, firstNameTextInput, genderRv, lastNameEt, lastNameTextInput,
          middleNameEt, middleNameTextInput, phoneEt, phoneTextInput, regionStateEt,
          regionStateTextInput, stepTv, subtitleTv, titleTv);
    }
    // getResourceName gives the full package:type/entry form, such as
    // "com.dalrolio.eauction.presentation:id/cityEt", so the crash message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Here the NullPointerException signals a layout that lacks a required view, not a null
    // argument, and no binding is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
