/*
 * Binds the views of the fragment_topupchoice_bottomsheet layout. inflate creates that layout's
 * tree and hands its root to bind. bind finds three MaterialButtons, a ConstraintLayout and a
 * TextView by id and wraps them, with the LinearLayout root, in a holder whose fields never
 * change. The whole holder is built at once or an exception is thrown. No step fills the fields
 * one by one, so any instance has every view present.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentTopupchoiceBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cardBtn;

  /**
   * A container view, looked up by id just like the buttons rather than reached through them.
   */
  @NonNull
  public final ConstraintLayout cardCl;

  @NonNull
  public final MaterialButton ibanBtn;

  @NonNull
  public final MaterialButton stcBtn;

  @NonNull
  public final TextView walletTv;

  /**
   * Only bind calls this, and only with views it has already checked against null.
   */
  private FragmentTopupchoiceBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cardBtn, @NonNull ConstraintLayout cardCl,
      @NonNull MaterialButton ibanBtn, @NonNull MaterialButton stcBtn,
      @NonNull TextView walletTv) {
    this.rootView = rootView;
    this.cardBtn = cardBtn;
    this.cardCl = cardCl;
    this.ibanBtn = ibanBtn;
    this.stcBtn = stcBtn;
    this.walletTv = walletTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopupchoiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopupchoiceBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. A supplied parent only shapes the
    // root's layout parameters, and addView below does the attaching when asked. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_topupchoice_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is validated only here, after any attachment has already happened.
    return bind(root);
  }

  @NonNull
  public static FragmentTopupchoiceBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every check that fails breaks to the throw with the failing id, skipping the constructor.
    missingId: {
      id = R.id.cardBtn;
      MaterialButton cardBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardBtn == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If cardCl and walletTv are both absent, cardBtn
      // passes, id becomes R.id.cardCl and the error names cardCl.
      id = R.id.cardCl;
      ConstraintLayout cardCl = ViewBindings.findChildViewById(rootView, id);
      if (cardCl == null) {
        break missingId;
      }

      id = R.id.ibanBtn;
      MaterialButton ibanBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibanBtn == null) {
        break missingId;
      }

      id = R.id.stcBtn;
      MaterialButton stcBtn = ViewBindings.findChildViewById(rootView, id);
      if (stcBtn == null) {
        break missingId;
      }

      id = R.id.walletTv;
      TextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and throws ClassCastException otherwise.
      return new FragmentTopupchoiceBottomsheetBinding((LinearLayout) rootView, cardBtn, cardCl,
          ibanBtn, stcBtn, walletTv);
    }
    // The error text is the id's resource name, not the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
