/*
 * Binds the views of the c2c_item_sellertype layout to typed fields so callers reach them without
 * repeated ID lookups. Instances come only from the static factories: inflate builds the view tree
 * and hands its root to bind, while bind accepts an already inflated tree. bind locates each
 * required child by ID and passes all of them to the private constructor. Every field is final and
 * set once, so an instance reflects one view tree for its whole life. If any expected child is
 * absent, bind throws instead of returning a partially filled binding.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete type.
 */
public final class C2cItemSellertypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child references are non-null by construction, because bind refuses to build an
   * instance when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout allInfosHolder;

  @NonNull
  public final TextInputEditText comapnyVatInputEt;

  @NonNull
  public final TextInputEditText commercialRegEt;

  @NonNull
  public final ConstraintLayout commercialRegInfoHolder;

  @NonNull
  public final TextInputLayout commercialRegTextInputLayout;

  @NonNull
  public final TextInputLayout companyVatInputLayout;

  @NonNull
  public final ConstraintLayout companyVatNumberInfoHolder;

  /**
   * Found like the other children but not configured here; any adapter has to be assigned by the
   * code that uses this binding.
   */
  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final ConstraintLayout govOrgInfoHolder;

  @NonNull
  public final TextInputEditText govOrgInputEt;

  @NonNull
  public final TextInputLayout govOrgInputLayout;

  @NonNull
  public final ConstraintLayout mainHolder;

  @NonNull
  public final ConstraintLayout optionCl;

  @NonNull
  public final TextInputEditText privateIdInputEt;

  @NonNull
  public final TextInputLayout privateIdInputLayout;

  @NonNull
  public final ConstraintLayout privateIdRegInfoHolder;

  @NonNull
  public final TextView subTitlePrivateVat;

  @NonNull
  public final TextView subTitleVat;

  @NonNull
  public final TextView subTitleVat2;

  @NonNull
  public final TextView subTitleVat3;

  @NonNull
  public final TextView titlePrivateVat;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor itself just stores the references without checking them.
   */
  private C2cItemSellertypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allInfosHolder, @NonNull TextInputEditText comapnyVatInputEt,
      @NonNull TextInputEditText commercialRegEt,
      @NonNull ConstraintLayout commercialRegInfoHolder,
      @NonNull TextInputLayout commercialRegTextInputLayout,
      @NonNull TextInputLayout companyVatInputLayout,
      @NonNull ConstraintLayout companyVatNumberInfoHolder, @NonNull RecyclerView filtersRv,
      @NonNull ConstraintLayout govOrgInfoHolder, @NonNull TextInputEditText govOrgInputEt,
      @NonNull TextInputLayout govOrgInputLayout, @NonNull ConstraintLayout mainHolder,
      @NonNull ConstraintLayout optionCl, @NonNull TextInputEditText privateIdInputEt,
      @NonNull TextInputLayout privateIdInputLayout,
      @NonNull ConstraintLayout privateIdRegInfoHolder, @NonNull TextView subTitlePrivateVat,
      @NonNull TextView subTitleVat, @NonNull TextView subTitleVat2,
      @NonNull TextView subTitleVat3, @NonNull TextView titlePrivateVat, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allInfosHolder = allInfosHolder;
    this.comapnyVatInputEt = comapnyVatInputEt;
    this.commercialRegEt = commercialRegEt;
    this.commercialRegInfoHolder = commercialRegInfoHolder;
    this.commercialRegTextInputLayout = commercialRegTextInputLayout;
    this.companyVatInputLayout = companyVatInputLayout;
    this.companyVatNumberInfoHolder = companyVatNumberInfoHolder;
    this.filtersRv = filtersRv;
    this.govOrgInfoHolder = govOrgInfoHolder;
    this.govOrgInputEt = govOrgInputEt;
    this.govOrgInputLayout = govOrgInputLayout;
    this.mainHolder = mainHolder;
    this.optionCl = optionCl;
    this.privateIdInputEt = privateIdInputEt;
    this.privateIdInputLayout = privateIdInputLayout;
    this.privateIdRegInfoHolder = privateIdRegInfoHolder;
    this.subTitlePrivateVat = subTitlePrivateVat;
    this.subTitleVat = subTitleVat;
    this.subTitleVat2 = subTitleVat2;
    this.subTitleVat3 = subTitleVat3;
    this.titlePrivateVat = titlePrivateVat;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same object that was passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static C2cItemSellertypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * below throws NullPointerException.
   */
  @NonNull
  public static C2cItemSellertypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout parameters of the parent's type, but
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.c2c_item_sellertype, parent, false);
    // Attaching happens before bind, so the child lookups run on a tree that is already inside the
    // parent, while bind still searches only under root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a c2c_item_sellertype hierarchy: its descendants supply the
   * lookups, and it is itself cast to ConstraintLayout.
   */
  @NonNull
  public static C2cItemSellertypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a jump target: a failed lookup breaks out with id still holding
    // the ID just tried, and success returns from inside, so the code after the block runs only on
    // failure. For example, if allInfosHolder is found but comapnyVatInputEt is not, id is left
    // equal to R.id.comapnyVatInputEt and the remaining lookups never run.
    missingId: {
      id = R.id.allInfosHolder;
      ConstraintLayout allInfosHolder = ViewBindings.findChildViewById(rootView, id);
      if (allInfosHolder == null) {
        break missingId;
      }

      id = R.id.comapnyVatInputEt;
      TextInputEditText comapnyVatInputEt = ViewBindings.findChildViewById(rootView, id);
      if (comapnyVatInputEt == null) {
        break missingId;
      }

      id = R.id.commercialRegEt;
      TextInputEditText commercialRegEt = ViewBindings.findChildViewById(rootView, id);
      if (commercialRegEt == null) {
        break missingId;
      }

      id = R.id.commercialRegInfoHolder;
      ConstraintLayout commercialRegInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (commercialRegInfoHolder == null) {
        break missingId;
      }

      id = R.id.commercialRegTextInputLayout;
      TextInputLayout commercialRegTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (commercialRegTextInputLayout == null) {
        break missingId;
      }

      id = R.id.companyVatInputLayout;
      TextInputLayout companyVatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyVatInputLayout == null) {
        break missingId;
      }

      id = R.id.companyVatNumberInfoHolder;
      ConstraintLayout companyVatNumberInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (companyVatNumberInfoHolder == null) {
        break missingId;
      }

      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.govOrgInfoHolder;
      ConstraintLayout govOrgInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (govOrgInfoHolder == null) {
        break missingId;
      }

      id = R.id.govOrgInputEt;
      TextInputEditText govOrgInputEt = ViewBindings.findChildViewById(rootView, id);
      if (govOrgInputEt == null) {
        break missingId;
      }

      id = R.id.govOrgInputLayout;
      TextInputLayout govOrgInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (govOrgInputLayout == null) {
        break missingId;
      }

      id = R.id.mainHolder;
      ConstraintLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
        break missingId;
      }

      id = R.id.optionCl;
      ConstraintLayout optionCl = ViewBindings.findChildViewById(rootView, id);
      if (optionCl == null) {
        break missingId;
      }

      id = R.id.privateIdInputEt;
      TextInputEditText privateIdInputEt = ViewBindings.findChildViewById(rootView, id);
      if (privateIdInputEt == null) {
        break missingId;
      }

      id = R.id.privateIdInputLayout;
      TextInputLayout privateIdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateIdInputLayout == null) {
        break missingId;
      }

      id = R.id.privateIdRegInfoHolder;
      ConstraintLayout privateIdRegInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (privateIdRegInfoHolder == null) {
        break missingId;
      }

      id = R.id.subTitlePrivateVat;
      TextView subTitlePrivateVat = ViewBindings.findChildViewById(rootView, id);
      if (subTitlePrivateVat == null) {
        break missingId;
      }

      id = R.id.subTitleVat;
      TextView subTitleVat = ViewBindings.findChildViewById(rootView, id);
      if (subTitleVat == null) {
        break missingId;
      }

      id = R.id.subTitleVat2;
      TextView subTitleVat2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitleVat2 == null) {
        break missingId;
      }

      id = R.id.subTitleVat3;
      TextView subTitleVat3 = ViewBindings.findChildViewById(rootView, id);
      if (subTitleVat3 == null) {
        break missingId;
      }

      id = R.id.titlePrivateVat;
      TextView titlePrivateVat = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivateVat == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException rather than NullPointerException.
      return new C2cItemSellertypeBinding((ConstraintLayout) rootView, allInfosHolder,
          comapnyVatInputEt, commercialRegEt, commercialRegInfoHolder, commercialRegTextInputLayout,
          companyVatInputLayout, companyVatNumberInfoHolder, filtersRv, govOrgInfoHolder,
          govOrgInputEt, govOrgInputLayout, mainHolder, optionCl, privateIdInputEt,
          privateIdInputLayout, privateIdRegInfoHolder, subTitlePrivateVat, subTitleVat,
          subTitleVat2, subTitleVat3, titlePrivateVat, titleTv);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a required field can never be null, and the error appears at bind time
    // rather than at a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
