/*
 * Inflates the view_slide layout into a parent supplied by the caller, and that parent then
 * becomes the binding's root; the binding exposes a Slider and a text view. The only inflate
 * overload takes the parent: it inflates into the parent, then binds the parent itself.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

import java.util.Objects;

import ng.max.slideview.Slider;

public final class ViewSlideBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is the caller's parent, whose type is not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Slider svSlider;

  @NonNull
  public final TextView svText;

  private ViewSlideBinding(@NonNull View rootView, @NonNull Slider svSlider,
      @NonNull TextView svText) {
    this.rootView = rootView;
    this.svSlider = svSlider;
    this.svText = svText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, before anything is inflated, with a NullPointerException whose message is
    // "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the content to parent. It returns
    // the parent, so the result is not needed.
    inflater.inflate(R.layout.view_slide, parent);
    // Binds the parent, not an inflated child, so lookups for sv_slider and sv_text search under
    // the parent, and getRoot returns the parent.
    return bind(parent);
  }

  @NonNull
  public static ViewSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sv_slider;
      Slider svSlider = ViewBindings.findChildViewById(rootView, id);
      if (svSlider == null) {
        break missingId;
      }

      id = R.id.sv_text;
      TextView svText = ViewBindings.findChildViewById(rootView, id);
      if (svText == null) {
        break missingId;
      }

      // No cast is made here, so any View type is accepted as the root.
      return new ViewSlideBinding(rootView, svSlider, svText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
