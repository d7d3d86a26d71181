/*
 * Binds the item_c2c_category_choice_button layout: a MaterialCardView root holding a title text,
 * a category image, a selectable ConstraintLayout and an included loading layout. The included
 * layout is wrapped in its own binding rather than exposed as a bare view. The inflate overloads
 * inflate the layout and call bind. bind finds each child in order, binds the include as soon as
 * it is found, and throws naming the first missing id.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalrolio.eauction.presentation.R;

public final class ItemC2cCategoryChoiceButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView catTitleTv;

  @NonNull
  public final AppCompatImageView categoryIv;

  /**
   * A nested binding rather than a view. Its root is the view carrying the progressLayout id in
   * this layout.
   */
  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final ConstraintLayout selectBtn;

  /**
   * Private, so instances come only from bind, with the nested binding already built.
   */
  private ItemC2cCategoryChoiceButtonBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView catTitleTv, @NonNull AppCompatImageView categoryIv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout, @NonNull ConstraintLayout selectBtn) {
    this.rootView = rootView;
    this.catTitleTv = catTitleTv;
    this.categoryIv = categoryIv;
    this.progressLayout = progressLayout;
    this.selectBtn = selectBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC2cCategoryChoiceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC2cCategoryChoiceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_c2c_category_choice_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC2cCategoryChoiceButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.catTitleTv;
      TextView catTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (catTitleTv == null) {
        break missingId;
      }

      id = R.id.categoryIv;
      AppCompatImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryIv == null) {
        break missingId;
      }

      // The include is found as a plain View and then handed to its own binding class, which
      // checks the children inside it.
      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The nested bind runs before selectBtn is looked up. An exception from inside the included
      // layout therefore surfaces from this call, even if selectBtn is also missing, and not
      // through the message at the end of this method.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      id = R.id.selectBtn;
      ConstraintLayout selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new ItemC2cCategoryChoiceButtonBinding((MaterialCardView) rootView, catTitleTv,
          categoryIv, binding_progressLayout, selectBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
