/*
 * Binds the create-complete layout, a ConstraintLayout root with a MaterialButton applyBtn, an
 * ImageView doneicon and a TextView textV. inflate creates the tree and passes the root to bind,
 * which requires all three views and throws a NullPointerException naming the first one that is
 * absent.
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

import com.google.android.material.button.MaterialButton;
import com.dalrolio.eauction.presentation.R;

public final class FragmentCreateCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final ImageView doneicon;

  @NonNull
  public final TextView textV;

  private FragmentCreateCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyBtn, @NonNull ImageView doneicon, @NonNull TextView textV) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.doneicon = doneicon;
    this.textV = textV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate so bind receives the layout root; parent only lends layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_create_complete, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run applyBtn, doneicon, textV; if doneicon is absent, id is R.id.doneicon at the
    // break and textV is never looked up.
    missingId: {
      id = R.id.applyBtn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.doneicon;
      ImageView doneicon = ViewBindings.findChildViewById(rootView, id);
      if (doneicon == null) {
        break missingId;
      }

      id = R.id.textV;
      TextView textV = ViewBindings.findChildViewById(rootView, id);
      if (textV == null) {
        break missingId;
      }

      // Casts the root, so it must be a ConstraintLayout.
      return new FragmentCreateCompleteBinding((ConstraintLayout) rootView, applyBtn, doneicon,
          textV);
    }
    // Reached only by a break; the resource name replaces the raw int in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
