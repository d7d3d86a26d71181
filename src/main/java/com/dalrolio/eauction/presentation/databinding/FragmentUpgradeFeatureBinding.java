/*
 * Binds the views of the fragment_upgrade_feature layout. inflate builds the tree and bind then
 * fetches twenty-one children by id. Twenty are views stored directly; one is an included layout
 * wrapped in its own binding. The ids form three parallel sets, each holding title, description
 * and price TextViews, a SwitchMaterial, a LinearLayoutCompat and a RelativeLayout, plus a
 * toolbar, a next button and a progress layout. The holder's fields are final and set together, so
 * bind either returns a holder with every view present or throws naming the first missing id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dalrolio.eauction.presentation.R;

public final class FragmentUpgradeFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar additionalToolbar;

  /**
   * The feature set: its title, description and price TextViews, switch, LinearLayoutCompat and
   * RelativeLayout each have their own id and are found one by one.
   */
  @NonNull
  public final TextView featureDescriptionTv;

  @NonNull
  public final TextView featurePriceTv;

  @NonNull
  public final SwitchMaterial featureSwitch;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final LinearLayoutCompat featuredItemLl;

  @NonNull
  public final RelativeLayout featuredItemRl;

  /**
   * Field names here follow the layout ids exactly, including this one's mixed case; renaming the
   * id in the layout renames the field.
   */
  @NonNull
  public final TextView iTemDescriptionTv;

  @NonNull
  public final TextView iTemPriceTv;

  /**
   * The inspection set repeats the same six kinds of view under inspection ids.
   */
  @NonNull
  public final TextView inspectionDescriptionTv;

  @NonNull
  public final TextView inspectionPriceTv;

  @NonNull
  public final LinearLayoutCompat inspectionReportLl;

  @NonNull
  public final RelativeLayout inspectionReportRl;

  @NonNull
  public final SwitchMaterial inspectionSwitch;

  @NonNull
  public final TextView inspectionTitleTv;

  /**
   * The itemLength containers and itemSwitch, itemTitleTv and the iTem text views make up the
   * third set.
   */
  @NonNull
  public final LinearLayoutCompat itemLengthLl;

  @NonNull
  public final RelativeLayout itemLengthRl;

  @NonNull
  public final SwitchMaterial itemSwitch;

  @NonNull
  public final TextView itemTitleTv;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * A nested binding built from the included layout; its children are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  /**
   * Twenty-two parameters, all positional, many of them the same type. Swapping two TextView
   * arguments would still compile but wire the wrong views, so bind's call must keep this exact
   * order.
   */
  private FragmentUpgradeFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar additionalToolbar, @NonNull TextView featureDescriptionTv,
      @NonNull TextView featurePriceTv, @NonNull SwitchMaterial featureSwitch,
      @NonNull TextView featureTitleTv, @NonNull LinearLayoutCompat featuredItemLl,
      @NonNull RelativeLayout featuredItemRl, @NonNull TextView iTemDescriptionTv,
      @NonNull TextView iTemPriceTv, @NonNull TextView inspectionDescriptionTv,
      @NonNull TextView inspectionPriceTv, @NonNull LinearLayoutCompat inspectionReportLl,
      @NonNull RelativeLayout inspectionReportRl, @NonNull SwitchMaterial inspectionSwitch,
      @NonNull TextView inspectionTitleTv, @NonNull LinearLayoutCompat itemLengthLl,
      @NonNull RelativeLayout itemLengthRl, @NonNull SwitchMaterial itemSwitch,
      @NonNull TextView itemTitleTv, @NonNull MaterialButton nextBtn,
      @NonNull LayoutFullScreenLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.additionalToolbar = additionalToolbar;
    this.featureDescriptionTv = featureDescriptionTv;
    this.featurePriceTv = featurePriceTv;
    this.featureSwitch = featureSwitch;
    this.featureTitleTv = featureTitleTv;
    this.featuredItemLl = featuredItemLl;
    this.featuredItemRl = featuredItemRl;
    this.iTemDescriptionTv = iTemDescriptionTv;
    this.iTemPriceTv = iTemPriceTv;
    this.inspectionDescriptionTv = inspectionDescriptionTv;
    this.inspectionPriceTv = inspectionPriceTv;
    this.inspectionReportLl = inspectionReportLl;
    this.inspectionReportRl = inspectionReportRl;
    this.inspectionSwitch = inspectionSwitch;
    this.inspectionTitleTv = inspectionTitleTv;
    this.itemLengthLl = itemLengthLl;
    this.itemLengthRl = itemLengthRl;
    this.itemSwitch = itemSwitch;
    this.itemTitleTv = itemTitleTv;
    this.nextBtn = nextBtn;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout parameters, and
    // addView attaches below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_upgrade_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All twenty-one lookups happen only after any attachment.
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeFeatureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Any failed lookup breaks to the throw with id still set to the failing view's id; the
    // constructor is then never reached.
    missingId: {
      // Lookups run in constructor-parameter order, and the first one missing decides the message.
      // For example, if itemSwitch and nextBtn are both absent, the eighteen earlier checks pass,
      // id becomes R.id.itemSwitch and the error names itemSwitch, not nextBtn.
      id = R.id.additionalToolbar;
      MaterialToolbar additionalToolbar = ViewBindings.findChildViewById(rootView, id);
      if (additionalToolbar == null) {
        break missingId;
      }

      id = R.id.featureDescriptionTv;
      TextView featureDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (featureDescriptionTv == null) {
        break missingId;
      }

      id = R.id.featurePriceTv;
      TextView featurePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (featurePriceTv == null) {
        break missingId;
      }

      id = R.id.featureSwitch;
      SwitchMaterial featureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureSwitch == null) {
        break missingId;
      }

      id = R.id.featureTitleTv;
      TextView featureTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (featureTitleTv == null) {
        break missingId;
      }

      id = R.id.featuredItemLl;
      LinearLayoutCompat featuredItemLl = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemLl == null) {
        break missingId;
      }

      id = R.id.featuredItemRl;
      RelativeLayout featuredItemRl = ViewBindings.findChildViewById(rootView, id);
      if (featuredItemRl == null) {
        break missingId;
      }

      id = R.id.iTemDescriptionTv;
      TextView iTemDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (iTemDescriptionTv == null) {
        break missingId;
      }

      id = R.id.iTemPriceTv;
      TextView iTemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (iTemPriceTv == null) {
        break missingId;
      }

      id = R.id.inspectionDescriptionTv;
      TextView inspectionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.inspectionPriceTv;
      TextView inspectionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionPriceTv == null) {
        break missingId;
      }

      id = R.id.inspectionReportLl;
      LinearLayoutCompat inspectionReportLl = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportLl == null) {
        break missingId;
      }

      id = R.id.inspectionReportRl;
      RelativeLayout inspectionReportRl = ViewBindings.findChildViewById(rootView, id);
      if (inspectionReportRl == null) {
        break missingId;
      }

      id = R.id.inspectionSwitch;
      SwitchMaterial inspectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (inspectionSwitch == null) {
        break missingId;
      }

      id = R.id.inspectionTitleTv;
      TextView inspectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTitleTv == null) {
        break missingId;
      }

      id = R.id.itemLengthLl;
      LinearLayoutCompat itemLengthLl = ViewBindings.findChildViewById(rootView, id);
      if (itemLengthLl == null) {
        break missingId;
      }

      id = R.id.itemLengthRl;
      RelativeLayout itemLengthRl = ViewBindings.findChildViewById(rootView, id);
      if (itemLengthRl == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      SwitchMaterial itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.itemTitleTv;
      TextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Fetched as a plain View because it is wrapped in a binding next rather than stored as is.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs only after the other twenty lookups have succeeded, so it is skipped whenever an
      // earlier view is missing.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException. The arguments
      // match the constructor's parameter order one to one.
      return new FragmentUpgradeFeatureBinding((ConstraintLayout) rootView, additionalToolbar,
          featureDescriptionTv, featurePriceTv, featureSwitch, featureTitleTv, featuredItemLl,
          featuredItemRl, iTemDescriptionTv, iTemPriceTv, inspectionDescriptionTv, inspectionPriceTv,
          inspectionReportLl, inspectionReportRl, inspectionSwitch, inspectionTitleTv, itemLengthLl,
          itemLengthRl, itemSwitch, itemTitleTv, nextBtn, binding_progressLayout);
    }
    // Converts the failing id to its resource name so the exception points at the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
