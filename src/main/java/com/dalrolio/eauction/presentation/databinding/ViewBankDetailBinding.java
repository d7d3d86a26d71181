/*
 * Holds typed references to the root and the five label views of view_bank_detail. Each inflate
 * overload inflates the layout and passes its root to bind. bind looks up the amount, bank name,
 * beneficiary name, IBAN and reference labels in that order. The private constructor is reached
 * only through bind, so every field of a returned binding is non-null.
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

import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

/**
 * Binds view_bank_detail, a LinearLayout root with five required label rows.
 */
public final class ViewBankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoLabelView amountLabel;

  @NonNull
  public final InfoLabelView bankNameLabel;

  @NonNull
  public final InfoLabelView beneficiaryNameLabel;

  @NonNull
  public final InfoLabelView ibanLabel;

  @NonNull
  public final InfoLabelView referenceLabel;

  private ViewBankDetailBinding(@NonNull LinearLayout rootView, @NonNull InfoLabelView amountLabel,
      @NonNull InfoLabelView bankNameLabel, @NonNull InfoLabelView beneficiaryNameLabel,
      @NonNull InfoLabelView ibanLabel, @NonNull InfoLabelView referenceLabel) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.bankNameLabel = bankNameLabel;
    this.beneficiaryNameLabel = beneficiaryNameLabel;
    this.ibanLabel = ibanLabel;
    this.referenceLabel = referenceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, and parent only supplies its layout
    // params. The one-argument overload passes null and false; with attachToParent true the root
    // is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.view_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first required view that is missing throws NullPointerException with its resource name.
   */
  @NonNull
  public static ViewBankDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. If ibanLabel and referenceLabel are
    // both absent, only ibanLabel is reported.
    missingId: {
      id = R.id.amountLabel;
      InfoLabelView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.bankNameLabel;
      InfoLabelView bankNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (bankNameLabel == null) {
        break missingId;
      }

      id = R.id.beneficiaryNameLabel;
      InfoLabelView beneficiaryNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (beneficiaryNameLabel == null) {
        break missingId;
      }

      id = R.id.ibanLabel;
      InfoLabelView ibanLabel = ViewBindings.findChildViewById(rootView, id);
      if (ibanLabel == null) {
        break missingId;
      }

      id = R.id.referenceLabel;
      InfoLabelView referenceLabel = ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewBankDetailBinding((LinearLayout) rootView, amountLabel, bankNameLabel,
          beneficiaryNameLabel, ibanLabel, referenceLabel);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing id
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
