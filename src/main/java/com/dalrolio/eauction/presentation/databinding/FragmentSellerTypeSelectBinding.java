/*
 * Holds typed references to the twenty-one views of fragment_seller_type_select beneath its
 * ConstraintLayout root. Among them are a RecyclerView, an apply button, three TextInputLayout and
 * three TextInputEditText views, and several ConstraintLayout holders. Instances come only from
 * bind, reached directly or through the inflate overloads. bind looks up every id in turn and
 * either passes all the found views to the private constructor or throws, naming the first id it
 * could not find. Because that is the only path, each field of a built instance is non-null.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSellerTypeSelectBinding implements ViewBinding {
  /**
   * The top view of the layout, the same object bind received; getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six ConstraintLayout children are bound besides the root: this one, commercialRegInfoHolder,
   * companyVatNumberInfoHolder, mainHolder, privateIdRegInfoHolder and vatInfoHolder. Each is
   * found by its own id.
   */
  @NonNull
  public final ConstraintLayout allInfosHolder;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final TextInputEditText comapnyVatInputEt;

  @NonNull
  public final TextInputEditText commercialRegEt;

  @NonNull
  public final ConstraintLayout commercialRegInfoHolder;

  /**
   * The TextInputLayout and TextInputEditText views are bound as separate fields, so the wrapper
   * and the editable field are reached independently.
   */
  @NonNull
  public final TextInputLayout commercialRegTextInputLayout;

  @NonNull
  public final TextInputLayout companyVatInputLayout;

  @NonNull
  public final ConstraintLayout companyVatNumberInfoHolder;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final ConstraintLayout mainHolder;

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
  public final TextView titlePrivateVat;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleVat;

  @NonNull
  public final ConstraintLayout vatInfoHolder;

  /**
   * Takes the views in the same alphabetical order that bind looks them up. Many parameters share
   * a type (six ConstraintLayout children and six TextViews), so swapping two arguments still
   * compiles. The order here and in bind must therefore stay in step.
   */
  private FragmentSellerTypeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allInfosHolder, @NonNull MaterialButton applyBtn,
      @NonNull TextInputEditText comapnyVatInputEt, @NonNull TextInputEditText commercialRegEt,
      @NonNull ConstraintLayout commercialRegInfoHolder,
      @NonNull TextInputLayout commercialRegTextInputLayout,
      @NonNull TextInputLayout companyVatInputLayout,
      @NonNull ConstraintLayout companyVatNumberInfoHolder, @NonNull RecyclerView filtersRv,
      @NonNull ImageView infoIv, @NonNull TextView infoTv, @NonNull ConstraintLayout mainHolder,
      @NonNull TextInputEditText privateIdInputEt, @NonNull TextInputLayout privateIdInputLayout,
      @NonNull ConstraintLayout privateIdRegInfoHolder, @NonNull TextView subTitlePrivateVat,
      @NonNull TextView subTitleVat, @NonNull TextView titlePrivateVat, @NonNull TextView titleTv,
      @NonNull TextView titleVat, @NonNull ConstraintLayout vatInfoHolder) {
    this.rootView = rootView;
    this.allInfosHolder = allInfosHolder;
    this.applyBtn = applyBtn;
    this.comapnyVatInputEt = comapnyVatInputEt;
    this.commercialRegEt = commercialRegEt;
    this.commercialRegInfoHolder = commercialRegInfoHolder;
    this.commercialRegTextInputLayout = commercialRegTextInputLayout;
    this.companyVatInputLayout = companyVatInputLayout;
    this.companyVatNumberInfoHolder = companyVatNumberInfoHolder;
    this.filtersRv = filtersRv;
    this.infoIv = infoIv;
    this.infoTv = infoTv;
    this.mainHolder = mainHolder;
    this.privateIdInputEt = privateIdInputEt;
    this.privateIdInputLayout = privateIdInputLayout;
    this.privateIdRegInfoHolder = privateIdRegInfoHolder;
    this.subTitlePrivateVat = subTitlePrivateVat;
    this.subTitleVat = subTitleVat;
    this.titlePrivateVat = titlePrivateVat;
    this.titleTv = titleTv;
    this.titleVat = titleVat;
    this.vatInfoHolder = vatInfoHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root are not turned into layout params
   * here.
   */
  @NonNull
  public static FragmentSellerTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. parent only shapes the layout params, and the
    // addView below attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seller_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerTypeSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // With twenty-one lookups, a layout lacking, say, both infoTv and titleVat fails on infoTv,
    // which comes earlier in the alphabetical sequence. Fixing that one may then reveal the next
    // missing view.
    missingId: {
      id = R.id.allInfosHolder;
      ConstraintLayout allInfosHolder = ViewBindings.findChildViewById(rootView, id);
      if (allInfosHolder == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.mainHolder;
      ConstraintLayout mainHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainHolder == null) {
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

      id = R.id.titleVat;
      TextView titleVat = ViewBindings.findChildViewById(rootView, id);
      if (titleVat == null) {
        break missingId;
      }

      id = R.id.vatInfoHolder;
      ConstraintLayout vatInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (vatInfoHolder == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups have succeeded. The cast requires the root to be
      // a ConstraintLayout.
      return new FragmentSellerTypeSelectBinding((ConstraintLayout) rootView, allInfosHolder,
          applyBtn, comapnyVatInputEt, commercialRegEt, commercialRegInfoHolder,
          commercialRegTextInputLayout, companyVatInputLayout, companyVatNumberInfoHolder, filtersRv,
          infoIv, infoTv, mainHolder, privateIdInputEt, privateIdInputLayout, privateIdRegInfoHolder,
          subTitlePrivateVat, subTitleVat, titlePrivateVat, titleTv, titleVat, vatInfoHolder);
    }
    // id still holds the value set just before the failing lookup, so the name resolved here is
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
