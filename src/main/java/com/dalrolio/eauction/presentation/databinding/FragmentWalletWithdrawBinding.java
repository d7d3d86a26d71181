/*
 * Gives typed access to the fragment_wallet_withdraw layout. It holds four text inputs, each
 * exposed both as its TextInputLayout container and as its TextInputEditText, along with a scroll
 * view, two titles, a toolbar, a withdraw button, and an included loading layout wrapped in its
 * own binding. inflate creates the view tree and passes it to bind. bind resolves fourteen
 * children one by one in the order written and constructs the binding only when all exist. A
 * missing child ends the search and raises a NullPointerException carrying that child's resource
 * name.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and its TextInputLayout are looked up by separate IDs, so each pair is two
   * independent references and either one missing makes bind fail.
   */
  @NonNull
  public final TextInputEditText amountEt;

  @NonNull
  public final TextInputLayout amountInputField;

  @NonNull
  public final TextInputEditText contactNumberEt;

  @NonNull
  public final TextInputLayout contactNumberInputField;

  @NonNull
  public final ScrollView contentScrollview;

  @NonNull
  public final TextInputEditText ibanEt;

  @NonNull
  public final TextInputLayout ibanInputField;

  @NonNull
  public final TextView ibanTitle;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputLayout nameInputField;

  /**
   * A nested binding for the included loading layout, not a View; its views are reached through
   * this object.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final MaterialButton withdrawBtn;

  @NonNull
  public final TextView withdrawTitle;

  @NonNull
  public final MaterialToolbar withdrawToolbar;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private FragmentWalletWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountEt, @NonNull TextInputLayout amountInputField,
      @NonNull TextInputEditText contactNumberEt,
      @NonNull TextInputLayout contactNumberInputField, @NonNull ScrollView contentScrollview,
      @NonNull TextInputEditText ibanEt, @NonNull TextInputLayout ibanInputField,
      @NonNull TextView ibanTitle, @NonNull TextInputEditText nameEt,
      @NonNull TextInputLayout nameInputField, @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull MaterialButton withdrawBtn, @NonNull TextView withdrawTitle,
      @NonNull MaterialToolbar withdrawToolbar) {
    this.rootView = rootView;
    this.amountEt = amountEt;
    this.amountInputField = amountInputField;
    this.contactNumberEt = contactNumberEt;
    this.contactNumberInputField = contactNumberInputField;
    this.contentScrollview = contentScrollview;
    this.ibanEt = ibanEt;
    this.ibanInputField = ibanInputField;
    this.ibanTitle = ibanTitle;
    this.nameEt = nameEt;
    this.nameInputField = nameInputField;
    this.progressLayout = progressLayout;
    this.withdrawBtn = withdrawBtn;
    this.withdrawTitle = withdrawTitle;
    this.withdrawToolbar = withdrawToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the parent only shapes the layout
    // params; attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletWithdrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each step sets id before searching, so the first failed lookup breaks out
    // with id naming that view. For example, if amountEt and amountInputField are found but
    // contactNumberEt is not, id equals R.id.contactNumberEt at the throw, and no further lookups
    // run.
    missingId: {
      id = R.id.amountEt;
      // The generic findChildViewById casts at this assignment, so a view with this ID but of a
      // different class throws ClassCastException rather than reaching the missing-ID message.
      TextInputEditText amountEt = ViewBindings.findChildViewById(rootView, id);
      if (amountEt == null) {
        break missingId;
      }

      id = R.id.amountInputField;
      TextInputLayout amountInputField = ViewBindings.findChildViewById(rootView, id);
      if (amountInputField == null) {
        break missingId;
      }

      id = R.id.contactNumberEt;
      TextInputEditText contactNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberEt == null) {
        break missingId;
      }

      id = R.id.contactNumberInputField;
      TextInputLayout contactNumberInputField = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberInputField == null) {
        break missingId;
      }

      id = R.id.contentScrollview;
      ScrollView contentScrollview = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollview == null) {
        break missingId;
      }

      id = R.id.ibanEt;
      TextInputEditText ibanEt = ViewBindings.findChildViewById(rootView, id);
      if (ibanEt == null) {
        break missingId;
      }

      id = R.id.ibanInputField;
      TextInputLayout ibanInputField = ViewBindings.findChildViewById(rootView, id);
      if (ibanInputField == null) {
        break missingId;
      }

      id = R.id.ibanTitle;
      TextView ibanTitle = ViewBindings.findChildViewById(rootView, id);
      if (ibanTitle == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameInputField;
      TextInputLayout nameInputField = ViewBindings.findChildViewById(rootView, id);
      if (nameInputField == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Looked up as a plain View because it only serves as the root handed to the nested binding.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // No exception is caught here, so any failure inside LayoutFullScreenLoadingBinding.bind
      // propagates directly, before withdrawBtn and the later views are searched.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.withdrawBtn;
      MaterialButton withdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBtn == null) {
        break missingId;
      }

      id = R.id.withdrawTitle;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      id = R.id.withdrawToolbar;
      MaterialToolbar withdrawToolbar = ViewBindings.findChildViewById(rootView, id);
      if (withdrawToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FragmentWalletWithdrawBinding((ConstraintLayout) rootView, amountEt,
          amountInputField, contactNumberEt, contactNumberInputField, contentScrollview, ibanEt,
          ibanInputField, ibanTitle, nameEt, nameInputField, binding_progressLayout, withdrawBtn,
          withdrawTitle, withdrawToolbar);
    }
    // Reached only by a break; the ID it holds is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
