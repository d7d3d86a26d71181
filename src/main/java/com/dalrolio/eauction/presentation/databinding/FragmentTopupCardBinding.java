/*
 * Binds the fragment_topup_card layout into one immutable object holding its ConstraintLayout root
 * and nineteen required child views. Among them are two text input fields, their TextInputLayout
 * wrappers, a RecyclerView, a ProgressBar, a switch and a button. The inflate overloads inflate
 * the layout and pass the root to bind, which searches each id in field order and builds the
 * binding only when every search succeeds. The first absent view stops the search and raises
 * NullPointerException with that view's resource name, so a caller either receives a fully
 * populated binding or none at all.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentTopupCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in case-sensitive alphabetical order, which is also the order in which
   * bind searches them. That order decides which id is reported when several are missing.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final TextView editCardsTitle;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView maxWalletTv;

  @NonNull
  public final TextInputEditText mobileNumberEt;

  @NonNull
  public final TextInputLayout mobileNumberLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  /**
   * saveCardsLayout and stcpayLayout are nested ConstraintLayouts found by id, distinct from the
   * root, which is cast rather than searched for.
   */
  @NonNull
  public final ConstraintLayout saveCardsLayout;

  @NonNull
  public final RecyclerView savedCardRv;

  @NonNull
  public final TextView savedCardsTitle;

  @NonNull
  public final ConstraintLayout stcpayLayout;

  @NonNull
  public final SwitchCompat termsCheck;

  @NonNull
  public final LinearLayoutCompat termsContainer;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final MaterialButton topupBtn;

  @NonNull
  public final MaterialToolbar topupCardToolbar;

  @NonNull
  public final TextInputLayout topupamountLayout;

  /**
   * Private, and called only from bind after every lookup has returned non-null, so the
   * constructor assigns without checks.
   */
  private FragmentTopupCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountEt, @NonNull TextView editCardsTitle,
      @NonNull TextView headerTv, @NonNull TextView infoTv, @NonNull TextView maxWalletTv,
      @NonNull TextInputEditText mobileNumberEt, @NonNull TextInputLayout mobileNumberLayout,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat progressLayout,
      @NonNull ConstraintLayout saveCardsLayout, @NonNull RecyclerView savedCardRv,
      @NonNull TextView savedCardsTitle, @NonNull ConstraintLayout stcpayLayout,
      @NonNull SwitchCompat termsCheck, @NonNull LinearLayoutCompat termsContainer,
      @NonNull TextView termsTv, @NonNull MaterialButton topupBtn,
      @NonNull MaterialToolbar topupCardToolbar, @NonNull TextInputLayout topupamountLayout) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.editCardsTitle = editCardsTitle;
    this.headerTv = headerTv;
    this.infoTv = infoTv;
    this.maxWalletTv = maxWalletTv;
    this.mobileNumberEt = mobileNumberEt;
    this.mobileNumberLayout = mobileNumberLayout;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.saveCardsLayout = saveCardsLayout;
    this.savedCardRv = savedCardRv;
    this.savedCardsTitle = savedCardsTitle;
    this.stcpayLayout = stcpayLayout;
    this.termsCheck = termsCheck;
    this.termsContainer = termsContainer;
    this.termsTv = termsTv;
    this.topupBtn = topupBtn;
    this.topupCardToolbar = topupCardToolbar;
    this.topupamountLayout = topupamountLayout;
  }

  /**
   * getRoot narrows ViewBinding's View return type to ConstraintLayout and returns the same object
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and without parent layout params, and the
    // caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself. A given parent only
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_topup_card, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopupCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported after the block.
    int id;
    // id is set before each search, so a break leaves it naming the missing view for the message
    // after the block. A complete pass returns from inside the block.
    missingId: {
      // Example: if amountEt and topupBtn are both absent, the search ends here at amountEt and
      // the message names it. Only after amountEt is present would a later bind report topupBtn.
      id = R.id.amountEt;
      // The declared type fixes the expected class, so a view with this id but of another class
      // throws ClassCastException instead of being reported as missing.
      TextInputEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.editCardsTitle;
      TextView editCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCardsTitle == null) {
        break missingId;
      }

      id = R.id.headerTv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.maxWalletTv;
      TextView maxWalletTv = ViewBindings.findChildViewById(rootView, id);
      if (maxWalletTv == null) {
        break missingId;
      }

      id = R.id.mobileNumberEt;
      TextInputEditText mobileNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEt == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      TextInputLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.saveCardsLayout;
      ConstraintLayout saveCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveCardsLayout == null) {
        break missingId;
      }

      id = R.id.savedCardRv;
      // The RecyclerView is bound as a plain view. Binding sets no adapter or layout manager, so
      // callers configure it after bind returns.
      RecyclerView savedCardRv = ViewBindings.findChildViewById(rootView, id);
      if (savedCardRv == null) {
        break missingId;
      }

      id = R.id.savedCardsTitle;
      TextView savedCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (savedCardsTitle == null) {
        break missingId;
      }

      id = R.id.stcpayLayout;
      ConstraintLayout stcpayLayout = ViewBindings.findChildViewById(rootView, id);
      if (stcpayLayout == null) {
        break missingId;
      }

      id = R.id.termsCheck;
      SwitchCompat termsCheck = ViewBindings.findChildViewById(rootView, id);
      if (termsCheck == null) {
        break missingId;
      }

      id = R.id.termsContainer;
      LinearLayoutCompat termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }

      id = R.id.topupBtn;
      MaterialButton topupBtn = ViewBindings.findChildViewById(rootView, id);
      if (topupBtn == null) {
        break missingId;
      }

      id = R.id.topupCardToolbar;
      MaterialToolbar topupCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topupCardToolbar == null) {
        break missingId;
      }

      id = R.id.topupamountLayout;
      TextInputLayout topupamountLayout = ViewBindings.findChildViewById(rootView, id);
      if (topupamountLayout == null) {
        break missingId;
      }

      // All nineteen searches have succeeded by this point. The root is cast to ConstraintLayout
      // only now, so a root of another type throws ClassCastException after the lookups.
      return new FragmentTopupCardBinding((ConstraintLayout) rootView, amountEt, editCardsTitle,
          headerTv, infoTv, maxWalletTv, mobileNumberEt, mobileNumberLayout, progressBar,
          progressLayout, saveCardsLayout, savedCardRv, savedCardsTitle, stcpayLayout, termsCheck,
          termsContainer, termsTv, topupBtn, topupCardToolbar, topupamountLayout);
    }
    // getResourceName converts the numeric id into a name of the form package:id/entry, such as
    // one ending in id/topupBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract: no binding object exists
    // for a layout that lacks any of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
