/*
 * Binds the views of the fragment_support layout into one object that holds typed, final
 * references. Callers either inflate the layout through one of the inflate overloads, which end in
 * bind, or pass an already inflated root to bind directly. bind looks up each required view by id
 * under the root and builds the object only if every lookup succeeds. The first missing view ends
 * the lookups and raises a NullPointerException that names its id. The fields never change after
 * construction, so callers can read them without null checks for as long as they hold the binding.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is a
 * view found under the same root.
 */
public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. In this layout it is the same object as
   * aboutScrollView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is not filled by a child lookup: bind assigns the root itself here, so this field
   * and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout aboutScrollView;

  @NonNull
  public final RelativeLayout chatWithUsRl;

  @NonNull
  public final RelativeLayout emailRl;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout phoneNumberRl;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ConstraintLayout supportInfoHolderFl;

  @NonNull
  public final TextView supportTitleTv;

  @NonNull
  public final MaterialToolbar supportToolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RelativeLayout whatsAppRl;

  /**
   * Stores the views as given, without checks: bind has already made sure each one is non-null
   * before calling this.
   */
  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutScrollView, @NonNull RelativeLayout chatWithUsRl,
      @NonNull RelativeLayout emailRl, @NonNull TextView emailTv, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull RelativeLayout phoneNumberRl, @NonNull TextView phoneTv,
      @NonNull ConstraintLayout supportInfoHolderFl, @NonNull TextView supportTitleTv,
      @NonNull MaterialToolbar supportToolbar, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull RelativeLayout whatsAppRl) {
    this.rootView = rootView;
    this.aboutScrollView = aboutScrollView;
    this.chatWithUsRl = chatWithUsRl;
    this.emailRl = emailRl;
    this.emailTv = emailTv;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.phoneNumberRl = phoneNumberRl;
    this.phoneTv = phoneTv;
    this.supportInfoHolderFl = supportInfoHolderFl;
    this.supportTitleTv = supportTitleTv;
    this.supportToolbar = supportToolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.whatsAppRl = whatsAppRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout is inflated unattached and without layout params derived from
    // a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params during inflation, and attaching happens separately below, so that the inflated
    // layout root is returned rather than the parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with the layout already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported after the block.
    int id;
    // Each lookup below sets id before it searches. A break therefore leaves id naming the view
    // that was not found, for the code after the block to report. A fully successful pass returns
    // from inside the block and never reaches that code.
    missingId: {
      // The root is cast, not searched for: rootView must be a ConstraintLayout, or this throws
      // ClassCastException before any lookup runs.
      ConstraintLayout aboutScrollView = (ConstraintLayout) rootView;

      // Lookups run in alphabetical field order and stop at the first miss. For example, if both
      // emailTv and phoneTv were absent, the exception would name emailTv only.
      id = R.id.chatWithUsRl;
      // The result type is taken from the variable, so a view with this id but of another class
      // fails with ClassCastException here instead of being reported as missing.
      RelativeLayout chatWithUsRl = ViewBindings.findChildViewById(rootView, id);
      if (chatWithUsRl == null) {
        break missingId;
      }

      id = R.id.emailRl;
      RelativeLayout emailRl = ViewBindings.findChildViewById(rootView, id);
      if (emailRl == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.phoneNumberRl;
      RelativeLayout phoneNumberRl = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberRl == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.supportInfoHolderFl;
      ConstraintLayout supportInfoHolderFl = ViewBindings.findChildViewById(rootView, id);
      if (supportInfoHolderFl == null) {
        break missingId;
      }

      id = R.id.supportTitleTv;
      TextView supportTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (supportTitleTv == null) {
        break missingId;
      }

      id = R.id.supportToolbar;
      MaterialToolbar supportToolbar = ViewBindings.findChildViewById(rootView, id);
      if (supportToolbar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.whatsAppRl;
      RelativeLayout whatsAppRl = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppRl == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view, so every argument is non-null. The root is
      // passed twice, once as the root and once as aboutScrollView.
      return new FragmentSupportBinding((ConstraintLayout) rootView, aboutScrollView, chatWithUsRl,
          emailRl, emailTv, icon1, icon2, icon3, icon4, imageView1, imageView2, phoneNumberRl,
          phoneTv, supportInfoHolderFl, supportTitleTv, supportToolbar, textView1, textView2,
          textView3, textView4, whatsAppRl);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example one ending in id/chatWithUsRl, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
