/*
 * Binds the fragment_additional_feature layout to typed fields. These are a toolbar, three groups
 * of six views each, a next button and a loading overlay. Each group shares a name prefix and
 * contains a RelativeLayout, a LinearLayoutCompat, a switch, and title, description and price text
 * views. inflate creates the tree and calls bind, or bind can be applied to an existing view. bind
 * resolves all 21 children by id in a fixed order and either builds the binding or throws, naming
 * the first id that was not found. No listeners or values are set here.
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

public final class FragmentAdditionalFeatureBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot. bind casts the supplied view to ConstraintLayout, so
   * another root type makes binding fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar additionalToolbar;

  @NonNull
  public final TextView featureDescriptionTv;

  @NonNull
  public final TextView featurePriceTv;

  /**
   * The switch is returned in whatever checked state the inflated layout gives it, because bind
   * attaches nothing and changes nothing.
   */
  @NonNull
  public final SwitchMaterial featureSwitch;

  @NonNull
  public final TextView featureTitleTv;

  @NonNull
  public final LinearLayoutCompat featuredItemLl;

  @NonNull
  public final RelativeLayout featuredItemRl;

  /**
   * The field and id are spelled iTemDescriptionTv, unlike the itemTitleTv prefix. bind looks it
   * up as R.id.iTemDescriptionTv, so renaming either the layout id or this field means changing
   * both.
   */
  @NonNull
  public final TextView iTemDescriptionTv;

  @NonNull
  public final TextView iTemPriceTv;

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
   * The loading overlay is held as its own binding, built in bind from the included view.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  /**
   * The constructor is private, so instances only come from bind, which ensures every argument is
   * non-null. Many neighbouring parameters share a type, such as the TextViews and the
   * LinearLayoutCompat and RelativeLayout pairs. Swapping two of them in the call from bind would
   * still compile but would wire fields to the wrong views, so argument order must match exactly.
   */
  private FragmentAdditionalFeatureBinding(@NonNull ConstraintLayout rootView,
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
    // This returns the same object bind received, after the cast, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout itself rather than the
    // parent. bind needs that view, because it searches for the 21 children under it.
    View root = inflater.inflate(R.layout.fragment_additional_feature, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent. Otherwise addView throws before any binding takes
      // place.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With 21 lookups, the order decides which id is reported. Suppose featureSwitch and nextBtn
    // are both absent. The fourth lookup fails first, id is R.id.featureSwitch at the break, and
    // nextBtn is never checked.
    missingId: {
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

      // The LinearLayoutCompat and RelativeLayout of each group are looked up separately. A wrong
      // type under one of these ids is not caught by the null check, since only absence is tested.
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

      // progressLayout is fetched as a plain View because it has to exist before it can be handed
      // to the nested binding.
      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested binding runs only after the null check, so LayoutFullScreenLoadingBinding.bind
      // always gets a real view.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      // This is reached only when every one of the 21 lookups returned non-null, which keeps the
      // @NonNull annotations on the public fields true.
      return new FragmentAdditionalFeatureBinding((ConstraintLayout) rootView, additionalToolbar,
          featureDescriptionTv, featurePriceTv, featureSwitch, featureTitleTv, featuredItemLl,
          featuredItemRl, iTemDescriptionTv, iTemPriceTv, inspectionDescriptionTv, inspectionPriceTv,
          inspectionReportLl, inspectionReportRl, inspectionSwitch, inspectionTitleTv,
          itemLengthLl, itemLengthRl, itemSwitch, itemTitleTv, nextBtn, binding_progressLayout);
    }
    // The id that failed is converted to its full resource name for the message. This lets the
    // exception identify which of the 21 expected views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
