/*
 * Turns the fragment_subscribe layout into one object that holds typed references to its
 * twenty-two named child views and its ConstraintLayout root. Callers get an instance from either
 * inflate overload, which inflates the layout and then passes its root to bind. They can also call
 * bind directly on a view tree they already have. bind looks up every child in a fixed order and
 * either builds the instance through the private constructor or throws an exception naming the
 * first id it could not find. Each field is final and is set once, so a built instance holds no
 * changing state.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance is returned.
 */
public final class FragmentSubscribeBinding implements ViewBinding {
  /**
   * Root of the bound tree; it stays private and is reached through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAudioSub;

  @NonNull
  public final Button buttonScaleSub;

  @NonNull
  public final Button buttonSubscribe;

  @NonNull
  public final Button buttonVideoSub;

  @NonNull
  public final LinearLayout linearLayoutConSub;

  @NonNull
  public final LinearLayout linearLayoutSub0;

  @NonNull
  public final LinearLayout linearLayoutSub2;

  @NonNull
  public final LinearLayout linearLayoutSub3;

  @NonNull
  public final LinearLayout linearLayoutSub31;

  @NonNull
  public final LinearLayout linearLayoutSub311;

  @NonNull
  public final LinearLayout linearLayoutSub312;

  @NonNull
  public final LinearLayout linearLayoutSub4;

  @NonNull
  public final LinearLayout linearLayoutVideoSub;

  @NonNull
  public final Spinner spinnerLayerSub;

  @NonNull
  public final Spinner spinnerSourceAudioSub;

  @NonNull
  public final Spinner spinnerSourceVideoSub;

  @NonNull
  public final Switch switchDirectionSub;

  @NonNull
  public final TextView textViewLayerList;

  @NonNull
  public final TextView textViewSourceAudio;

  @NonNull
  public final TextView textViewSourceList;

  @NonNull
  public final TextView textViewSourceVideo;

  @NonNull
  public final TextView textViewStream;

  /**
   * Only stores its arguments, since bind has already done every null and type check. The
   * parameter order must match the argument order of the constructor call in bind exactly. Many
   * parameters share a type, so a swap would still compile but would put views in the wrong
   * fields.
   */
  private FragmentSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAudioSub, @NonNull Button buttonScaleSub,
      @NonNull Button buttonSubscribe, @NonNull Button buttonVideoSub,
      @NonNull LinearLayout linearLayoutConSub, @NonNull LinearLayout linearLayoutSub0,
      @NonNull LinearLayout linearLayoutSub2, @NonNull LinearLayout linearLayoutSub3,
      @NonNull LinearLayout linearLayoutSub31, @NonNull LinearLayout linearLayoutSub311,
      @NonNull LinearLayout linearLayoutSub312, @NonNull LinearLayout linearLayoutSub4,
      @NonNull LinearLayout linearLayoutVideoSub, @NonNull Spinner spinnerLayerSub,
      @NonNull Spinner spinnerSourceAudioSub, @NonNull Spinner spinnerSourceVideoSub,
      @NonNull Switch switchDirectionSub, @NonNull TextView textViewLayerList,
      @NonNull TextView textViewSourceAudio, @NonNull TextView textViewSourceList,
      @NonNull TextView textViewSourceVideo, @NonNull TextView textViewStream) {
    this.rootView = rootView;
    this.buttonAudioSub = buttonAudioSub;
    this.buttonScaleSub = buttonScaleSub;
    this.buttonSubscribe = buttonSubscribe;
    this.buttonVideoSub = buttonVideoSub;
    this.linearLayoutConSub = linearLayoutConSub;
    this.linearLayoutSub0 = linearLayoutSub0;
    this.linearLayoutSub2 = linearLayoutSub2;
    this.linearLayoutSub3 = linearLayoutSub3;
    this.linearLayoutSub31 = linearLayoutSub31;
    this.linearLayoutSub311 = linearLayoutSub311;
    this.linearLayoutSub312 = linearLayoutSub312;
    this.linearLayoutSub4 = linearLayoutSub4;
    this.linearLayoutVideoSub = linearLayoutVideoSub;
    this.spinnerLayerSub = spinnerLayerSub;
    this.spinnerSourceAudioSub = spinnerSourceAudioSub;
    this.spinnerSourceVideoSub = spinnerSourceVideoSub;
    this.switchDirectionSub = switchDirectionSub;
    this.textViewLayerList = textViewLayerList;
    this.textViewSourceAudio = textViewSourceAudio;
    this.textViewSourceList = textViewSourceList;
    this.textViewSourceVideo = textViewSourceVideo;
    this.textViewStream = textViewStream;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the layout attributes on the root
   * element are not resolved against any container.
   */
  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters for the root even if attachToParent is
   * false.
   */
  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself does not attach. Attaching is done by hand afterwards so that bind gets the
    // inflated layout's own root. LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere. rootView must be a ConstraintLayout and must contain
   * every required id, or an exception is thrown.
   */
  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path below, with id
    // still holding the id that failed. Reaching the return inside the block means every lookup
    // succeeded.
    missingId: {
      id = R.id.button_audio_sub;
      // findChildViewById searches beneath rootView and returns null when no view there carries
      // the id. Because the method is generic, a view that exists but has another class fails with
      // ClassCastException at this assignment instead of taking the null path.
      Button buttonAudioSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioSub == null) {
        break missingId;
      }

      // If button_audio_sub is found but button_scale_sub is not, id already holds
      // R.id.button_scale_sub when the break happens. That id then reaches the error message, and
      // no later lookup runs.
      id = R.id.button_scale_sub;
      Button buttonScaleSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonScaleSub == null) {
        break missingId;
      }

      id = R.id.button_subscribe;
      Button buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.button_video_sub;
      Button buttonVideoSub = ViewBindings.findChildViewById(rootView, id);
      if (buttonVideoSub == null) {
        break missingId;
      }

      id = R.id.linear_layout_con_sub;
      LinearLayout linearLayoutConSub = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutConSub == null) {
        break missingId;
      }

      id = R.id.linear_layout_sub_0;
      LinearLayout linearLayoutSub0 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSub0 == null) {
        break missingId;
      }

      id = R.id.linear_layout_sub_2;
      LinearLayout linearLayoutSub2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSub2 == null) {
        break missingId;
      }

      id = R.id.linear_layout_sub_3;
      LinearLayout linearLayoutSub3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSub3 == null) {
        break missingId;
      }

      id = R.id.linear_layout_sub_3_1;
      LinearLayout linearLayoutSub31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSub31 == null) {
        break missingId;
      }

      id = R.id.linear_layout_sub_3_1_1;
      LinearLayout linearLayoutSub311 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSub311 == null) {
        break missingId;
      }

      id = R.id.linear_layout_sub_3_1_2;
      LinearLayout linearLayoutSub312 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSub312 == null) {
        break missingId;
      }

      id = R.id.linear_layout_sub_4;
      LinearLayout linearLayoutSub4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSub4 == null) {
        break missingId;
      }

      id = R.id.linear_layout_video_sub;
      LinearLayout linearLayoutVideoSub = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVideoSub == null) {
        break missingId;
      }

      id = R.id.spinner_layer_sub;
      Spinner spinnerLayerSub = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayerSub == null) {
        break missingId;
      }

      id = R.id.spinner_source_audio_sub;
      Spinner spinnerSourceAudioSub = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSourceAudioSub == null) {
        break missingId;
      }

      id = R.id.spinner_source_video_sub;
      Spinner spinnerSourceVideoSub = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSourceVideoSub == null) {
        break missingId;
      }

      id = R.id.switchDirectionSub;
      Switch switchDirectionSub = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectionSub == null) {
        break missingId;
      }

      id = R.id.text_view_layer_list;
      TextView textViewLayerList = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayerList == null) {
        break missingId;
      }

      id = R.id.text_view_source_audio;
      TextView textViewSourceAudio = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceAudio == null) {
        break missingId;
      }

      id = R.id.text_view_source_list;
      TextView textViewSourceList = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceList == null) {
        break missingId;
      }

      id = R.id.text_view_source_video;
      TextView textViewSourceVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSourceVideo == null) {
        break missingId;
      }

      id = R.id.text_view_stream;
      TextView textViewStream = ViewBindings.findChildViewById(rootView, id);
      if (textViewStream == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here even when every child was found.
      return new FragmentSubscribeBinding((ConstraintLayout) rootView, buttonAudioSub,
          buttonScaleSub, buttonSubscribe, buttonVideoSub, linearLayoutConSub, linearLayoutSub0,
          linearLayoutSub2, linearLayoutSub3, linearLayoutSub31, linearLayoutSub311,
          linearLayoutSub312, linearLayoutSub4, linearLayoutVideoSub, spinnerLayerSub,
          spinnerSourceAudioSub, spinnerSourceVideoSub, switchDirectionSub, textViewLayerList,
          textViewSourceAudio, textViewSourceList, textViewSourceVideo, textViewStream);
    }
    // Reached only by a break. getResourceName turns the integer id into its package:type/entry
    // name so the message is readable, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
