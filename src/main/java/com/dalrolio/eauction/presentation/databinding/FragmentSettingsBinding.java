/*
 * Binds fragment_settings, a LinearLayout root with a SwitchCompat and a MaterialToolbar, to typed
 * fields. inflate creates the view and passes it to bind, which finds both ids or throws, naming
 * the missing one.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final MaterialToolbar settingsToolbar;

  /**
   * Private; bind calls it only after both views are found, so neither final field is ever null.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat fingerprintSwitch, @NonNull MaterialToolbar settingsToolbar) {
    this.rootView = rootView;
    this.fingerprintSwitch = fingerprintSwitch;
    this.settingsToolbar = settingsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The switch is checked first, so a layout missing both views reports fingerprintSwitch.
      id = R.id.fingerprintSwitch;
      SwitchCompat fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.settingsToolbar;
      MaterialToolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentSettingsBinding((LinearLayout) rootView, fingerprintSwitch,
          settingsToolbar);
    }
    // For example, a missing toolbar yields a message ending in id/settingsToolbar, as
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
