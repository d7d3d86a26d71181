/*
 * Binds the item_watchlist layout: a ConstraintLayout root holding a title, a count text, a delete
 * icon, two LinearLayouts and four ImageViews. inflate creates the tree and passes it to bind.
 * bind resolves the nine children in declaration order and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent id. An instance holds nothing
 * beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrolio.eauction.presentation.R;

public final class ItemWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carsCountTv;

  @NonNull
  public final ImageView deleteIv;

  /**
   * image1 through image4 are four separately required ImageViews; bind fails if any one of them
   * is absent from the layout.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * The lookup result is assigned to the declared type. A view with this id but another class
   * therefore fails with ClassCastException in bind rather than with the missing-view message.
   */
  @NonNull
  public final LinearLayout imagesLl;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView watchlistTitleTv;

  private ItemWatchlistBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carsCountTv,
      @NonNull ImageView deleteIv, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull LinearLayout imagesLl,
      @NonNull LinearLayout linearLayout3, @NonNull TextView watchlistTitleTv) {
    this.rootView = rootView;
    this.carsCountTv = carsCountTv;
    this.deleteIv = deleteIv;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.imagesLl = imagesLl;
    this.linearLayout3 = linearLayout3;
    this.watchlistTitleTv = watchlistTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching happens by addView below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchlistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in this order: carsCountTv, deleteIv, image1 to image4, imagesLl, linearLayout3,
    // watchlistTitleTv. If both image2 and imagesLl are missing, the break happens at image2, so
    // only image2 is reported.
    missingId: {
      id = R.id.carsCountTv;
      TextView carsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (carsCountTv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.imagesLl;
      LinearLayout imagesLl = ViewBindings.findChildViewById(rootView, id);
      if (imagesLl == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.watchlistTitleTv;
      TextView watchlistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (watchlistTitleTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The root cast happens last, so a root
      // that is not a ConstraintLayout passes every lookup before failing here.
      return new ItemWatchlistBinding((ConstraintLayout) rootView, carsCountTv, deleteIv, image1,
          image2, image3, image4, imagesLl, linearLayout3, watchlistTitleTv);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
