/*
 * Wraps the VAT price breakdown layout and keeps direct references to its text views, toggle image
 * and nested layouts, so callers can fill in the car price, commission, commission VAT, delivery,
 * deposit and VAT rows without searching the tree again. Both inflate overloads build the view
 * tree from R.layout.layout_vat_price_breakdown and pass it to bind. bind resolves every child by
 * ID and only then calls the private constructor. bind can also be called alone on a tree that
 * already exists. Nothing is cached between calls, so each inflate or bind call returns a new
 * instance tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

/**
 * Instances can only come from inflate or bind because the constructor is private, and every
 * public field points into the tree that getRoot returns.
 */
public final class LayoutVatPriceBreakdownBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts it to ConstraintLayout, so a layout whose root has any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carPriceAmountTv;

  @NonNull
  public final TextView carPriceTv;

  @NonNull
  public final TextView commissionPriceTv;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView commissionVatPriceTv;

  @NonNull
  public final TextView commissionVatTv;

  @NonNull
  public final TextView deliveryPriceTv;

  @NonNull
  public final TextView deliveryTv;

  @NonNull
  public final TextView depositPriceTv;

  @NonNull
  public final TextView depositTv;

  /**
   * Holds the same object as rootView. bind assigns the cast root here instead of searching for a
   * child, so this field has no null check and can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout priceBreakDownCl;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView toggleIV;

  /**
   * Looked up with the resource ID top_item_layout, which is spelled differently from this field's
   * name.
   */
  @NonNull
  public final ConstraintLayout topItemLayout;

  @NonNull
  public final TextView vatOnItemPriceTv;

  @NonNull
  public final TextView vatOnItemTv;

  @NonNull
  public final TextView vatPriceTv;

  @NonNull
  public final TextView vatTv;

  private LayoutVatPriceBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carPriceAmountTv, @NonNull TextView carPriceTv,
      @NonNull TextView commissionPriceTv, @NonNull TextView commissionTv,
      @NonNull TextView commissionVatPriceTv, @NonNull TextView commissionVatTv,
      @NonNull TextView deliveryPriceTv, @NonNull TextView deliveryTv,
      @NonNull TextView depositPriceTv, @NonNull TextView depositTv,
      @NonNull ConstraintLayout priceBreakDownCl, @NonNull TextView textView8,
      @NonNull ImageView toggleIV, @NonNull ConstraintLayout topItemLayout,
      @NonNull TextView vatOnItemPriceTv, @NonNull TextView vatOnItemTv,
      @NonNull TextView vatPriceTv, @NonNull TextView vatTv) {
    // Stores the references as given. bind has already checked each one for null before calling,
    // and that check is what makes the NonNull annotations hold.
    this.rootView = rootView;
    this.carPriceAmountTv = carPriceAmountTv;
    this.carPriceTv = carPriceTv;
    this.commissionPriceTv = commissionPriceTv;
    this.commissionTv = commissionTv;
    this.commissionVatPriceTv = commissionVatPriceTv;
    this.commissionVatTv = commissionVatTv;
    this.deliveryPriceTv = deliveryPriceTv;
    this.deliveryTv = deliveryTv;
    this.depositPriceTv = depositPriceTv;
    this.depositTv = depositTv;
    this.priceBreakDownCl = priceBreakDownCl;
    this.textView8 = textView8;
    this.toggleIV = toggleIV;
    this.topItemLayout = topItemLayout;
    this.vatOnItemPriceTv = vatOnItemPriceTv;
    this.vatOnItemTv = vatOnItemTv;
    this.vatPriceTv = vatPriceTv;
    this.vatTv = vatTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVatPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVatPriceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the inflated root itself; with true and a non-null
    // parent it would return the parent instead. The parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_vat_price_breakdown, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing and bind throws, the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutVatPriceBreakdownBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path below it. id
    // is set before each lookup, so at the break it holds the ID that was not found. For example,
    // if carPriceAmountTv through commissionTv are all found but commissionVatPriceTv is not, the
    // break leaves id equal to R.id.commissionVatPriceTv.
    missingId: {
      id = R.id.carPriceAmountTv;
      TextView carPriceAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (carPriceAmountTv == null) {
        break missingId;
      }

      id = R.id.carPriceTv;
      TextView carPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (carPriceTv == null) {
        break missingId;
      }

      id = R.id.commissionPriceTv;
      TextView commissionPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionPriceTv == null) {
        break missingId;
      }

      id = R.id.commissionTv;
      TextView commissionTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionTv == null) {
        break missingId;
      }

      id = R.id.commissionVatPriceTv;
      TextView commissionVatPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionVatPriceTv == null) {
        break missingId;
      }

      id = R.id.commissionVatTv;
      TextView commissionVatTv = ViewBindings.findChildViewById(rootView, id);
      if (commissionVatTv == null) {
        break missingId;
      }

      id = R.id.deliveryPriceTv;
      TextView deliveryPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPriceTv == null) {
        break missingId;
      }

      id = R.id.deliveryTv;
      TextView deliveryTv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTv == null) {
        break missingId;
      }

      id = R.id.depositPriceTv;
      TextView depositPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (depositPriceTv == null) {
        break missingId;
      }

      id = R.id.depositTv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused. id still holds R.id.depositTv, which
      // does no harm, since id is reassigned before the next possible break.
      ConstraintLayout priceBreakDownCl = (ConstraintLayout) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.toggleIV;
      ImageView toggleIV = ViewBindings.findChildViewById(rootView, id);
      if (toggleIV == null) {
        break missingId;
      }

      id = R.id.top_item_layout;
      ConstraintLayout topItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (topItemLayout == null) {
        break missingId;
      }

      id = R.id.vatOnItemPriceTv;
      TextView vatOnItemPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vatOnItemPriceTv == null) {
        break missingId;
      }

      id = R.id.vatOnItemTv;
      TextView vatOnItemTv = ViewBindings.findChildViewById(rootView, id);
      if (vatOnItemTv == null) {
        break missingId;
      }

      id = R.id.vatPriceTv;
      TextView vatPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vatPriceTv == null) {
        break missingId;
      }

      id = R.id.vatTv;
      TextView vatTv = ViewBindings.findChildViewById(rootView, id);
      if (vatTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The root is cast again here for the
      // rootView field.
      return new LayoutVatPriceBreakdownBinding((ConstraintLayout) rootView, carPriceAmountTv,
          carPriceTv, commissionPriceTv, commissionTv, commissionVatPriceTv, commissionVatTv,
          deliveryPriceTv, deliveryTv, depositPriceTv, depositTv, priceBreakDownCl, textView8,
          toggleIV, topItemLayout, vatOnItemPriceTv, vatOnItemTv, vatPriceTv, vatTv);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare integer. Callers who want to handle a missing view have to catch
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
