/*
 * Gives typed access to the views of the item_sale_offer layout, so callers use fields instead of
 * looking views up by id. Every instance comes from bind: both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each of the nineteen ids under that root and
 * passes the views to the private constructor. If any id is missing, bind throws rather than
 * returning a partial binding. The fields are final and set once, so a binding stays tied to the
 * view tree it was built from.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class ItemSaleOfferBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abandonOfferTv;

  @NonNull
  public final MaterialButton acceptOfferBtn;

  @NonNull
  public final TextView awaitingResponseTv;

  @NonNull
  public final TextView counterOfferAmountTv;

  @NonNull
  public final MaterialButton counterOfferBtn;

  @NonNull
  public final TextView counterOfferCopyTv;

  @NonNull
  public final TextView counterOfferInfoTv;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references, so each of the
   * three Group fields switches a whole set of views at once.
   */
  @NonNull
  public final Group counterOfferOptionsGroup;

  @NonNull
  public final TextView counterOfferPriceTv;

  @NonNull
  public final Group counterOfferSentGroup;

  @NonNull
  public final Group defaultOptionsGroup;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView offerInfoTv;

  @NonNull
  public final TextView offerTimeTv;

  @NonNull
  public final TextView offerTv;

  @NonNull
  public final MaterialButton rejectOfferBtn;

  @NonNull
  public final TextView sellerNameExtendedTv;

  @NonNull
  public final TextView sellerNameTv;

  /**
   * Private, so callers can only get an instance from bind, which has already checked each
   * argument for null.
   */
  private ItemSaleOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abandonOfferTv, @NonNull MaterialButton acceptOfferBtn,
      @NonNull TextView awaitingResponseTv, @NonNull TextView counterOfferAmountTv,
      @NonNull MaterialButton counterOfferBtn, @NonNull TextView counterOfferCopyTv,
      @NonNull TextView counterOfferInfoTv, @NonNull Group counterOfferOptionsGroup,
      @NonNull TextView counterOfferPriceTv, @NonNull Group counterOfferSentGroup,
      @NonNull Group defaultOptionsGroup, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView offerInfoTv, @NonNull TextView offerTimeTv, @NonNull TextView offerTv,
      @NonNull MaterialButton rejectOfferBtn, @NonNull TextView sellerNameExtendedTv,
      @NonNull TextView sellerNameTv) {
    this.rootView = rootView;
    this.abandonOfferTv = abandonOfferTv;
    this.acceptOfferBtn = acceptOfferBtn;
    this.awaitingResponseTv = awaitingResponseTv;
    this.counterOfferAmountTv = counterOfferAmountTv;
    this.counterOfferBtn = counterOfferBtn;
    this.counterOfferCopyTv = counterOfferCopyTv;
    this.counterOfferInfoTv = counterOfferInfoTv;
    this.counterOfferOptionsGroup = counterOfferOptionsGroup;
    this.counterOfferPriceTv = counterOfferPriceTv;
    this.counterOfferSentGroup = counterOfferSentGroup;
    this.defaultOptionsGroup = defaultOptionsGroup;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.offerInfoTv = offerInfoTv;
    this.offerTimeTv = offerTimeTv;
    this.offerTv = offerTv;
    this.rejectOfferBtn = rejectOfferBtn;
    this.sellerNameExtendedTv = sellerNameExtendedTv;
    this.sellerNameTv = sellerNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is not attached and the layout_ attributes on the
   * layout's root are not turned into layout params.
   */
  @NonNull
  public static ItemSaleOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching
    // waits for the addView below, because inflating with attach set to true would return the
    // parent instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.item_sale_offer, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException,
    // so a caller that asks to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout. The ids are checked in the order
   * below, and the first one that finds nothing ends the search.
   */
  @NonNull
  public static ItemSaleOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.abandonOfferTv;
      // findChildViewById searches the views under rootView for this id. It returns null if the
      // layout has no view with this id.
      TextView abandonOfferTv = ViewBindings.findChildViewById(rootView, id);
      if (abandonOfferTv == null) {
        break missingId;
      }

      id = R.id.acceptOfferBtn;
      MaterialButton acceptOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptOfferBtn == null) {
        break missingId;
      }

      id = R.id.awaitingResponseTv;
      TextView awaitingResponseTv = ViewBindings.findChildViewById(rootView, id);
      if (awaitingResponseTv == null) {
        break missingId;
      }

      id = R.id.counterOfferAmountTv;
      TextView counterOfferAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferAmountTv == null) {
        break missingId;
      }

      id = R.id.counterOfferBtn;
      MaterialButton counterOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferBtn == null) {
        break missingId;
      }

      id = R.id.counterOfferCopyTv;
      TextView counterOfferCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferCopyTv == null) {
        break missingId;
      }

      id = R.id.counterOfferInfoTv;
      TextView counterOfferInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferInfoTv == null) {
        break missingId;
      }

      id = R.id.counterOfferOptionsGroup;
      Group counterOfferOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferOptionsGroup == null) {
        break missingId;
      }

      id = R.id.counterOfferPriceTv;
      TextView counterOfferPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferPriceTv == null) {
        break missingId;
      }

      id = R.id.counterOfferSentGroup;
      Group counterOfferSentGroup = ViewBindings.findChildViewById(rootView, id);
      if (counterOfferSentGroup == null) {
        break missingId;
      }

      id = R.id.defaultOptionsGroup;
      Group defaultOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (defaultOptionsGroup == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.offerInfoTv;
      TextView offerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoTv == null) {
        break missingId;
      }

      id = R.id.offerTimeTv;
      TextView offerTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTimeTv == null) {
        break missingId;
      }

      id = R.id.offerTv;
      TextView offerTv = ViewBindings.findChildViewById(rootView, id);
      if (offerTv == null) {
        break missingId;
      }

      id = R.id.rejectOfferBtn;
      MaterialButton rejectOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (rejectOfferBtn == null) {
        break missingId;
      }

      id = R.id.sellerNameExtendedTv;
      TextView sellerNameExtendedTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameExtendedTv == null) {
        break missingId;
      }

      id = R.id.sellerNameTv;
      TextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // id was found.
      return new ItemSaleOfferBinding((ConstraintLayout) rootView, abandonOfferTv, acceptOfferBtn,
          awaitingResponseTv, counterOfferAmountTv, counterOfferBtn, counterOfferCopyTv,
          counterOfferInfoTv, counterOfferOptionsGroup, counterOfferPriceTv, counterOfferSentGroup,
          defaultOptionsGroup, divider1, divider2, offerInfoTv, offerTimeTv, offerTv, rejectOfferBtn,
          sellerNameExtendedTv, sellerNameTv);
    }
    // This line is reached only by a break, so id holds the first id that found no view. For
    // example, if counterOfferBtn and offerTv are both missing, the checks pass from
    // abandonOfferTv to counterOfferAmountTv and stop at counterOfferBtn. The message names only
    // counterOfferBtn, and offerTv is never looked up. getResourceName turns the integer id into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
