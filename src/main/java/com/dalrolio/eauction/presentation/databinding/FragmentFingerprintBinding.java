/*
 * Binds the fragment_fingerprint layout, whose root is a ConstraintLayout, to typed fields for one
 * image view and two buttons. inflate creates the view tree and delegates to bind. bind finds each
 * child by id in a fixed order and either builds the binding through the private constructor or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fingerprintIv;

  @NonNull
  public final Button skipBtn;

  @NonNull
  public final Button useFingerprintBtn;

  private FragmentFingerprintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fingerprintIv, @NonNull Button skipBtn,
      @NonNull Button useFingerprintBtn) {
    this.rootView = rootView;
    this.fingerprintIv = fingerprintIv;
    this.skipBtn = skipBtn;
    this.useFingerprintBtn = useFingerprintBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done on the next line, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFingerprintBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fingerprintIv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when the id is absent.
      ImageView fingerprintIv = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIv == null) {
        break missingId;
      }

      id = R.id.skipBtn;
      Button skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.useFingerprintBtn;
      Button useFingerprintBtn = ViewBindings.findChildViewById(rootView, id);
      if (useFingerprintBtn == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentFingerprintBinding((ConstraintLayout) rootView, fingerprintIv, skipBtn,
          useFingerprintBtn);
    }
    // For example, if skipBtn were missing, id would still be R.id.skipBtn here, and
    // useFingerprintBtn would never have been checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
