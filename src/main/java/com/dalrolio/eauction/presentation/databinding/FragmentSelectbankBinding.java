/*
 * Binds fragment_selectbank, a LinearLayout root holding a RecyclerView, an ImageView and a
 * TextView, to typed fields. The inflate overloads create the view and pass it to bind, which
 * resolves each id and returns an instance only when all three views are found.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class FragmentSelectbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bankRv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView confirmTv;

  private FragmentSelectbankBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bankRv,
      @NonNull ImageView closeIv, @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.bankRv = bankRv;
    this.closeIv = closeIv;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until the view is attached elsewhere.
   */
  @NonNull
  public static FragmentSelectbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from adding the view itself. The single addView below does
    // that when asked, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_selectbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectbankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bankRv;
      RecyclerView bankRv = ViewBindings.findChildViewById(rootView, id);
      if (bankRv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentSelectbankBinding((LinearLayout) rootView, bankRv, closeIv, confirmTv);
    }
    // getResourceName gives the full package:type/entry name, so a missing close icon is reported
    // as ...:id/closeIv rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
