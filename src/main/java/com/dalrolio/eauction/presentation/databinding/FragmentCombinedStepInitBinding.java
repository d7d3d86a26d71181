/*
 * Binds the combined init step layout: a ConstraintLayout root holding a LinearLayout, a
 * ScrollView, a TextView and three InfoLabelView widgets. inflate creates the tree and passes its
 * root to bind, which looks up the six views in a fixed order. The private constructor stores them
 * only once all are found. The first absent view stops the lookups and produces a
 * NullPointerException carrying its resource name.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView;

public final class FragmentCombinedStepInitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final InfoLabelView makeLabel;

  @NonNull
  public final InfoLabelView modelLabel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final InfoLabelView trimLabel;

  /**
   * Reached only from bind, after every argument passed its null check, so the fields are never
   * null.
   */
  private FragmentCombinedStepInitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull InfoLabelView makeLabel,
      @NonNull InfoLabelView modelLabel, @NonNull ScrollView scrollView, @NonNull TextView stepTv,
      @NonNull InfoLabelView trimLabel) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.makeLabel = makeLabel;
    this.modelLabel = modelLabel;
    this.scrollView = scrollView;
    this.stepTv = stepTv;
    this.trimLabel = trimLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCombinedStepInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCombinedStepInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and handled below, so bind receives the layout's own root;
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_combined_step_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCombinedStepInitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks out with id still set to that view: if modelLabel is absent, the
    // message names modelLabel, and scrollView, stepTv and trimLabel are never looked up.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.makeLabel;
      InfoLabelView makeLabel = ViewBindings.findChildViewById(rootView, id);
      if (makeLabel == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      InfoLabelView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepTv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.trimLabel;
      InfoLabelView trimLabel = ViewBindings.findChildViewById(rootView, id);
      if (trimLabel == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      return new FragmentCombinedStepInitBinding((ConstraintLayout) rootView, linearLayout2,
          makeLabel, modelLabel, scrollView, stepTv, trimLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
