/*
 * Binds the single-choice step layout, whose only looked-up child is a RecyclerView. inflate
 * builds the tree and calls bind, which finds that list by id and casts the root to
 * ConstraintLayout. If the list is absent, bind throws instead of returning.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentSinglechoicestepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever a binding exists; this class only holds the reference and leaves adapter
   * setup to callers.
   */
  @NonNull
  public final RecyclerView choiceRv;

  private FragmentSinglechoicestepBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView choiceRv) {
    this.rootView = rootView;
    this.choiceRv = choiceRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSinglechoicestepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSinglechoicestepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; a non-null parent still
    // supplies layout params, and attachToParent true needs one.
    View root = inflater.inflate(R.layout.fragment_singlechoicestep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSinglechoicestepBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With one lookup, any failure reports this id.
      id = R.id.choiceRv;
      RecyclerView choiceRv = ViewBindings.findChildViewById(rootView, id);
      if (choiceRv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentSinglechoicestepBinding((ConstraintLayout) rootView, choiceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
