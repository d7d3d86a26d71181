/*
 * Holds typed references to the root LinearLayout of the view_filters layout and to its thirteen
 * required children: nine InfoLabelViews, plus two TextInputEditTexts with their two
 * TextInputLayouts. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id under that root and builds the binding only when every one is found,
 * so callers get either a full set of non-null references or an exception. getRoot returns the
 * same root that was bound, so the caller can add it to a window or container.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

public final class ViewFiltersBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. The constructor is private and only bind
   * calls it, after every lookup has succeeded, so this field and every public field below are
   * non-null once the binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoLabelView carTypeLabel;

  @NonNull
  public final InfoLabelView colorLabel;

  @NonNull
  public final InfoLabelView locationLabel;

  @NonNull
  public final InfoLabelView makeLabel;

  @NonNull
  public final InfoLabelView mileageLabel;

  @NonNull
  public final InfoLabelView modelLabel;

  /**
   * Held apart from priceFromTextInputLayout, and each is looked up by its own id, so the layout
   * must define both ids or bind throws.
   */
  @NonNull
  public final TextInputEditText priceFromEt;

  @NonNull
  public final TextInputLayout priceFromTextInputLayout;

  @NonNull
  public final TextInputEditText priceToEt;

  @NonNull
  public final TextInputLayout priceToTextInputLayout;

  @NonNull
  public final InfoLabelView trimLabel;

  @NonNull
  public final InfoLabelView yearFromLabel;

  @NonNull
  public final InfoLabelView yearToLabel;

  /**
   * Only assigns fields; all checking happens in bind, its sole caller.
   */
  private ViewFiltersBinding(@NonNull LinearLayout rootView, @NonNull InfoLabelView carTypeLabel,
      @NonNull InfoLabelView colorLabel, @NonNull InfoLabelView locationLabel,
      @NonNull InfoLabelView makeLabel, @NonNull InfoLabelView mileageLabel,
      @NonNull InfoLabelView modelLabel, @NonNull TextInputEditText priceFromEt,
      @NonNull TextInputLayout priceFromTextInputLayout, @NonNull TextInputEditText priceToEt,
      @NonNull TextInputLayout priceToTextInputLayout, @NonNull InfoLabelView trimLabel,
      @NonNull InfoLabelView yearFromLabel, @NonNull InfoLabelView yearToLabel) {
    this.rootView = rootView;
    this.carTypeLabel = carTypeLabel;
    this.colorLabel = colorLabel;
    this.locationLabel = locationLabel;
    this.makeLabel = makeLabel;
    this.mileageLabel = mileageLabel;
    this.modelLabel = modelLabel;
    this.priceFromEt = priceFromEt;
    this.priceFromTextInputLayout = priceFromTextInputLayout;
    this.priceToEt = priceToEt;
    this.priceToTextInputLayout = priceToTextInputLayout;
    this.trimLabel = trimLabel;
    this.yearFromLabel = yearFromLabel;
    this.yearToLabel = yearToLabel;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout_* XML attributes into layout
    // params, so whoever adds the view to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent shape the layout params, and the inflater then
    // returns the new root instead of the parent; addView attaches it afterwards. When
    // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each search, and a successful pass ends in the return inside the block, so
    // the code after the block runs only after a break.
    missingId: {
      id = R.id.carTypeLabel;
      // The lookup result is assigned to InfoLabelView, so a view of some other class under this
      // id throws ClassCastException here instead of reaching the null check.
      InfoLabelView carTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (carTypeLabel == null) {
        break missingId;
      }

      id = R.id.colorLabel;
      InfoLabelView colorLabel = ViewBindings.findChildViewById(rootView, id);
      if (colorLabel == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      InfoLabelView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.makeLabel;
      InfoLabelView makeLabel = ViewBindings.findChildViewById(rootView, id);
      if (makeLabel == null) {
        break missingId;
      }

      id = R.id.mileageLabel;
      InfoLabelView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      InfoLabelView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.priceFromEt;
      TextInputEditText priceFromEt = ViewBindings.findChildViewById(rootView, id);
      if (priceFromEt == null) {
        break missingId;
      }

      id = R.id.priceFromTextInputLayout;
      TextInputLayout priceFromTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceFromTextInputLayout == null) {
        break missingId;
      }

      id = R.id.priceToEt;
      TextInputEditText priceToEt = ViewBindings.findChildViewById(rootView, id);
      if (priceToEt == null) {
        break missingId;
      }

      id = R.id.priceToTextInputLayout;
      TextInputLayout priceToTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceToTextInputLayout == null) {
        break missingId;
      }

      id = R.id.trimLabel;
      InfoLabelView trimLabel = ViewBindings.findChildViewById(rootView, id);
      if (trimLabel == null) {
        break missingId;
      }

      id = R.id.yearFromLabel;
      InfoLabelView yearFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearFromLabel == null) {
        break missingId;
      }

      id = R.id.yearToLabel;
      InfoLabelView yearToLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearToLabel == null) {
        break missingId;
      }

      // This cast runs only after all thirteen children were found; a root that is not a
      // LinearLayout then fails with ClassCastException.
      return new ViewFiltersBinding((LinearLayout) rootView, carTypeLabel, colorLabel, locationLabel,
          makeLabel, mileageLabel, modelLabel, priceFromEt, priceFromTextInputLayout, priceToEt,
          priceToTextInputLayout, trimLabel, yearFromLabel, yearToLabel);
    }
    // getResourceName gives the package:type/entry form, so a missing carTypeLabel yields "Missing
    // required view with ID: <package>:id/carTypeLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
