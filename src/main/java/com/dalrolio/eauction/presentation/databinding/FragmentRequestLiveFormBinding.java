/*
 * Binds the request-live-auction form so the caller can read and fill its input fields and reach
 * the loading overlay, toolbar and submit button through typed fields. Instances come from
 * inflate, which builds the tree and delegates, or directly from bind. bind fetches eleven
 * children by id in alphabetical order and stops at the first absent one. The included loading
 * layout is wrapped in its own binding type, while every other field is a plain view reference.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrolio.eauction.presentation.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for fragment_request_live_form: the toolbar, the name, e-mail and phone fields, the proposed date and venue rows (read-only fields), the description, the submit button and the loading overlay.
 */
public final class FragmentRequestLiveFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextInputEditText, so the generic lookup result is cast at assignment in bind. A view
   * of another class under this id throws ClassCastException there.
   */
  @NonNull
  public final TextInputEditText dateEt;

  @NonNull
  public final TextInputEditText descriptionEt;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextInputEditText phoneEt;

  /**
   * Unlike the other fields this is a binding, built in bind from the included layout's root view,
   * so its inner views sit one level deeper.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final RelativeLayout proposedDateRl;

  @NonNull
  public final RelativeLayout proposedVenueRl;

  @NonNull
  public final MaterialToolbar requestToolbar;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextInputEditText venueEt;

  /**
   * Private, so every instance comes from bind with all eleven references already checked for
   * null.
   */
  private FragmentRequestLiveFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText dateEt, @NonNull TextInputEditText descriptionEt, @NonNull TextInputEditText emailEt, @NonNull TextInputEditText nameEt, @NonNull TextInputEditText phoneEt, @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull RelativeLayout proposedDateRl, @NonNull RelativeLayout proposedVenueRl, @NonNull MaterialToolbar requestToolbar, @NonNull MaterialButton submitBtn, @NonNull TextInputEditText venueEt) {
    this.rootView = rootView;
    this.dateEt = dateEt;
    this.descriptionEt = descriptionEt;
    this.emailEt = emailEt;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.progressLayout = progressLayout;
    this.proposedDateRl = proposedDateRl;
    this.proposedVenueRl = proposedVenueRl;
    this.requestToolbar = requestToolbar;
    this.submitBtn = submitBtn;
    this.venueEt = venueEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestLiveFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestLiveFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view yet. The addView below adds it only on request.
    View root = inflater.inflate(R.layout.fragment_request_live_form, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestLiveFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dateEt;
      TextInputEditText dateEt = ViewBindings.findChildViewById(rootView, id);
      if (dateEt == null) {
        break missingId;
      }

      id = R.id.descriptionEt;
      TextInputEditText descriptionEt = ViewBindings.findChildViewById(rootView, id);
      if (descriptionEt == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      TextInputEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      // Kept in a separately named local so the binding built from it can take the progressLayout
      // name used in the constructor call.
      View progressLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutView == null) {
        break missingId;
      }
      LayoutFullScreenLoadingBinding progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayoutView);

      id = R.id.proposedDateRl;
      RelativeLayout proposedDateRl = ViewBindings.findChildViewById(rootView, id);
      if (proposedDateRl == null) {
        break missingId;
      }

      id = R.id.proposedVenueRl;
      RelativeLayout proposedVenueRl = ViewBindings.findChildViewById(rootView, id);
      if (proposedVenueRl == null) {
        break missingId;
      }

      id = R.id.requestToolbar;
      MaterialToolbar requestToolbar = ViewBindings.findChildViewById(rootView, id);
      if (requestToolbar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.venueEt;
      TextInputEditText venueEt = ViewBindings.findChildViewById(rootView, id);
      if (venueEt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root throws
      // ClassCastException.
      return new FragmentRequestLiveFormBinding((ConstraintLayout) rootView, dateEt, descriptionEt, emailEt, nameEt, phoneEt, progressLayout, proposedDateRl, proposedVenueRl, requestToolbar, submitBtn, venueEt);
    }
    // Example: if only submitBtn and venueEt are absent, nine checks pass and submitBtn breaks out
    // tenth, so the message names submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
