/*
 * Binds a subscription list item, giving callers typed references to its card, title, description,
 * price, unit, yearly-savings text and monthly radio button. inflate builds the tree from
 * R.layout.list_item_subscription and passes it to bind. bind resolves the seven children by ID in
 * a fixed order and throws on the first one that is absent. Otherwise it builds the instance
 * around the ConstraintLayout root.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ListItemSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cell;

  @NonNull
  public final TextView description;

  @NonNull
  public final RadioButton monthlyRb;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView saveYearlyTV;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unitTv;

  private ListItemSubscriptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cell,
      @NonNull TextView description, @NonNull RadioButton monthlyRb, @NonNull TextView priceTv,
      @NonNull TextView saveYearlyTV, @NonNull TextView title, @NonNull TextView unitTv) {
    this.rootView = rootView;
    this.cell = cell;
    this.description = description;
    this.monthlyRb = monthlyRb;
    this.priceTv = priceTv;
    this.saveYearlyTV = saveYearlyTV;
    this.title = title;
    this.unitTv = unitTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than the parent. Attaching happens
    // only through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order cell, description, monthlyRb, priceTv, saveYearlyTV, title, unitTv,
    // and each one overwrites id first. If, say, priceTv is absent, the break leaves id at
    // R.id.priceTv and the three views already found are dropped.
    missingId: {
      id = R.id.cell;
      CardView cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.monthlyRb;
      RadioButton monthlyRb = ViewBindings.findChildViewById(rootView, id);
      if (monthlyRb == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.saveYearlyTV;
      TextView saveYearlyTV = ViewBindings.findChildViewById(rootView, id);
      if (saveYearlyTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unitTv;
      TextView unitTv = ViewBindings.findChildViewById(rootView, id);
      if (unitTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here, after every child has been found.
      return new ListItemSubscriptionBinding((ConstraintLayout) rootView, cell, description,
          monthlyRb, priceTv, saveYearlyTV, title, unitTv);
    }
    // The resource name makes the message readable, and the failure reaches callers as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
