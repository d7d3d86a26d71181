/*
 * Binds the choices bottom sheet layout, a ConstraintLayout root holding one required
 * RecyclerView, choiceRv. inflate builds the view tree and passes its root to bind, which looks up
 * choiceRv and throws a NullPointerException naming the id if it is absent.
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

public final class FragmentChoicesBottomsheetdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView choiceRv;

  private FragmentChoicesBottomsheetdialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentChoicesBottomsheetdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoicesBottomsheetdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so bind gets the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_choices_bottomsheetdialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoicesBottomsheetdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.choiceRv;
      RecyclerView choiceRv = ViewBindings.findChildViewById(rootView, id);
      if (choiceRv == null) {
        break missingId;
      }

      // With a single view, id can only be R.id.choiceRv when the throw below runs; the cast fails
      // if the root is not a ConstraintLayout.
      return new FragmentChoicesBottomsheetdialogBinding((ConstraintLayout) rootView, choiceRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
