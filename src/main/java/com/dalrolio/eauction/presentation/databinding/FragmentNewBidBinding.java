/*
 * Holds typed references to the views of the fragment_new_bid layout, so callers need no lookups
 * of their own. A caller gets an instance from inflate, which builds the view tree and hands it to
 * bind, or from bind directly on a tree inflated elsewhere. bind looks up 23 child ids in a fixed
 * order. It either passes every result to the private constructor or throws on the first id it
 * cannot find. The fields are final and never reassigned, so each binding stays tied to one tree,
 * and getRoot returns that tree's top ScrollView.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.TimerView;

public final class FragmentNewBidBinding implements ViewBinding {
  /**
   * The top of the tree, kept private and exposed only through getRoot; every public field below
   * is a descendant that bind found under it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView autoBidMsgTv;

  @NonNull
  public final TextView autoBidTv;

  /**
   * A ConstraintLayout helper that draws nothing itself; other views constrain against the edge of
   * the views it references, and it is bound like any other view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView bidDepositTv;

  @NonNull
  public final TextInputEditText bidEt;

  @NonNull
  public final TextInputLayout bidTextInputLayout;

  @NonNull
  public final TextView bidsTv;

  @NonNull
  public final TextInputEditText maxBidEt;

  @NonNull
  public final SwitchCompat maxBidSwitch;

  @NonNull
  public final TextInputLayout maxBidTextInputLayout;

  @NonNull
  public final TextView minAutoBidAmountTv;

  @NonNull
  public final TextView minBidAmountTv;

  @NonNull
  public final TextView minumumIncrementTv;

  @NonNull
  public final ProgressBar newBidPb;

  @NonNull
  public final MaterialToolbar newBidToolbar;

  @NonNull
  public final TextView notEnoughMoneyTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final MaterialButton reviewBtn;

  /**
   * Found by id under the ScrollView root, so it is a separate view below rootView, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout rootCl;

  @NonNull
  public final TimerView timerTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialButton topupButton;

  @NonNull
  public final LinearLayout topupLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already rejected every
   * null lookup; the constructor only stores references and does no view work.
   */
  private FragmentNewBidBinding(@NonNull ScrollView rootView, @NonNull TextView autoBidMsgTv,
      @NonNull TextView autoBidTv, @NonNull Barrier barrier, @NonNull TextView bidDepositTv,
      @NonNull TextInputEditText bidEt, @NonNull TextInputLayout bidTextInputLayout,
      @NonNull TextView bidsTv, @NonNull TextInputEditText maxBidEt,
      @NonNull SwitchCompat maxBidSwitch, @NonNull TextInputLayout maxBidTextInputLayout,
      @NonNull TextView minAutoBidAmountTv, @NonNull TextView minBidAmountTv,
      @NonNull TextView minumumIncrementTv, @NonNull ProgressBar newBidPb,
      @NonNull MaterialToolbar newBidToolbar, @NonNull TextView notEnoughMoneyTv,
      @NonNull TextView priceTv, @NonNull MaterialButton reviewBtn,
      @NonNull ConstraintLayout rootCl, @NonNull TimerView timerTv, @NonNull TextView titleTv,
      @NonNull MaterialButton topupButton, @NonNull LinearLayout topupLayout) {
    this.rootView = rootView;
    this.autoBidMsgTv = autoBidMsgTv;
    this.autoBidTv = autoBidTv;
    this.barrier = barrier;
    this.bidDepositTv = bidDepositTv;
    this.bidEt = bidEt;
    this.bidTextInputLayout = bidTextInputLayout;
    this.bidsTv = bidsTv;
    this.maxBidEt = maxBidEt;
    this.maxBidSwitch = maxBidSwitch;
    this.maxBidTextInputLayout = maxBidTextInputLayout;
    this.minAutoBidAmountTv = minAutoBidAmountTv;
    this.minBidAmountTv = minBidAmountTv;
    this.minumumIncrementTv = minumumIncrementTv;
    this.newBidPb = newBidPb;
    this.newBidToolbar = newBidToolbar;
    this.notEnoughMoneyTv = notEnoughMoneyTv;
    this.priceTv = priceTv;
    this.reviewBtn = reviewBtn;
    this.rootCl = rootCl;
    this.timerTv = timerTv;
    this.titleTv = titleTv;
    this.topupButton = topupButton;
    this.topupLayout = topupLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no container the inflater has no parent to derive layout params
   * from, and the root is added nowhere.
   */
  @NonNull
  public static FragmentNewBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentNewBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent for layout params; the
    // explicit addView does the attaching, and root is always the layout's own root, never parent.
    View root = inflater.inflate(R.layout.fragment_new_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id still throws with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's root ScrollView; the cast at the end throws ClassCastException
   * otherwise, even when every id is found.
   */
  @NonNull
  public static FragmentNewBidBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // The labelled block gives failure a single exit: each null check breaks past the return to
    // the error code below, with id still holding the lookup that failed.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself; a view found
      // under an id but of another class fails the implicit cast on assignment instead of reaching
      // the null check.
      id = R.id.autoBidMsgTv;
      TextView autoBidMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (autoBidMsgTv == null) {
        break missingId;
      }

      id = R.id.autoBidTv;
      TextView autoBidTv = ViewBindings.findChildViewById(rootView, id);
      if (autoBidTv == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bidDepositTv;
      TextView bidDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (bidDepositTv == null) {
        break missingId;
      }

      id = R.id.bidEt;
      TextInputEditText bidEt = ViewBindings.findChildViewById(rootView, id);
      if (bidEt == null) {
        break missingId;
      }

      id = R.id.bidTextInputLayout;
      TextInputLayout bidTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bidTextInputLayout == null) {
        break missingId;
      }

      id = R.id.bidsTv;
      TextView bidsTv = ViewBindings.findChildViewById(rootView, id);
      if (bidsTv == null) {
        break missingId;
      }

      id = R.id.maxBidEt;
      TextInputEditText maxBidEt = ViewBindings.findChildViewById(rootView, id);
      if (maxBidEt == null) {
        break missingId;
      }

      id = R.id.maxBidSwitch;
      SwitchCompat maxBidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (maxBidSwitch == null) {
        break missingId;
      }

      id = R.id.maxBidTextInputLayout;
      TextInputLayout maxBidTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxBidTextInputLayout == null) {
        break missingId;
      }

      id = R.id.minAutoBidAmountTv;
      TextView minAutoBidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (minAutoBidAmountTv == null) {
        break missingId;
      }

      id = R.id.minBidAmountTv;
      TextView minBidAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (minBidAmountTv == null) {
        break missingId;
      }

      id = R.id.minumumIncrementTv;
      TextView minumumIncrementTv = ViewBindings.findChildViewById(rootView, id);
      if (minumumIncrementTv == null) {
        break missingId;
      }

      id = R.id.newBidPb;
      ProgressBar newBidPb = ViewBindings.findChildViewById(rootView, id);
      if (newBidPb == null) {
        break missingId;
      }

      id = R.id.newBidToolbar;
      MaterialToolbar newBidToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newBidToolbar == null) {
        break missingId;
      }

      id = R.id.notEnoughMoneyTv;
      TextView notEnoughMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (notEnoughMoneyTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.reviewBtn;
      MaterialButton reviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtn == null) {
        break missingId;
      }

      id = R.id.rootCl;
      ConstraintLayout rootCl = ViewBindings.findChildViewById(rootView, id);
      if (rootCl == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TimerView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topupButton;
      MaterialButton topupButton = ViewBindings.findChildViewById(rootView, id);
      if (topupButton == null) {
        break missingId;
      }

      id = R.id.topupLayout;
      LinearLayout topupLayout = ViewBindings.findChildViewById(rootView, id);
      if (topupLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the arguments must follow the constructor's
      // parameter order, since many share the type TextView and a swap would still compile.
      return new FragmentNewBidBinding((ScrollView) rootView, autoBidMsgTv, autoBidTv, barrier,
          bidDepositTv, bidEt, bidTextInputLayout, bidsTv, maxBidEt, maxBidSwitch,
          maxBidTextInputLayout, minAutoBidAmountTv, minBidAmountTv, minumumIncrementTv, newBidPb,
          newBidToolbar, notEnoughMoneyTv, priceTv, reviewBtn, rootCl, timerTv, titleTv,
          topupButton, topupLayout);
    }
    // For example, if bidEt is absent, id here is R.id.bidEt and getResourceName returns its name
    // in package:id/bidEt form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
