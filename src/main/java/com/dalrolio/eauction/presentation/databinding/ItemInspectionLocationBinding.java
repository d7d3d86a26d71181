/*
 * Holds the auctionItemIv image and the cityTv and locationTv texts of the
 * item_inspection_location layout, whose root is a ConstraintLayout. Callers get an instance
 * either from inflate, which inflates the layout and optionally adds it to a parent, or from bind
 * with an existing root. Both paths run the same ordered id checks and fail with a
 * NullPointerException naming the first absent view.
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

import com.dalrolio.eauction.presentation.R;

public final class ItemInspectionLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView auctionItemIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView locationTv;

  /**
   * Private, so only bind can create instances, after its null checks.
   */
  private ItemInspectionLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView auctionItemIv, @NonNull TextView cityTv, @NonNull TextView locationTv) {
    this.rootView = rootView;
    this.auctionItemIv = auctionItemIv;
    this.cityTv = cityTv;
    this.locationTv = locationTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspectionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspectionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters. Attachment happens through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inspection_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspectionLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.auctionItemIv;
      ImageView auctionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      return new ItemInspectionLocationBinding((ConstraintLayout) rootView, auctionItemIv, cityTv,
          locationTv);
    }
    // Reached only through a break, with id set to the view that was not found, such as locationTv
    // when only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
