/*
 * Gives typed access to the views of the upcoming-auction card layout. inflate builds the view
 * tree from the layout resource and passes it to bind, which looks up all eight child views by id
 * and builds the binding only when every one is found; otherwise it throws naming the first
 * missing id. Each field is final, so a binding keeps the same views for its life.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for card_upcoming_auction: a MaterialCardView root whose mainCl holds the picture with its loader, the title, city, start time, description and the register prompt.
 */
public final class CardUpcomingAuctionBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView auctionIv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView imageLoaderIv;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final TextView registerNowTv;

  @NonNull
  public final TextView startAuctionTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private: instances come only from bind, once every view has been found.
   */
  private CardUpcomingAuctionBinding(@NonNull MaterialCardView rootView, @NonNull ImageView auctionIv, @NonNull TextView cityTv, @NonNull TextView descriptionTv, @NonNull ImageView imageLoaderIv, @NonNull ConstraintLayout mainCl, @NonNull TextView registerNowTv, @NonNull TextView startAuctionTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.auctionIv = auctionIv;
    this.cityTv = cityTv;
    this.descriptionTv = descriptionTv;
    this.imageLoaderIv = imageLoaderIv;
    this.mainCl = mainCl;
    this.registerNowTv = registerNowTv;
    this.startAuctionTv = startAuctionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardUpcomingAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardUpcomingAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for: the parent still supplies layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.card_upcoming_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardUpcomingAuctionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the absent view; for example,
      // with no cityTv, id holds R.id.cityTv and the already found auctionIv is dropped.
      id = R.id.auctionIv;
      // findChildViewById searches below the root, not the root itself, so a view nested inside
      // mainCl is still found.
      ImageView auctionIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionIv == null) {
        break missingId;
      }

      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.imageLoaderIv;
      ImageView imageLoaderIv = ViewBindings.findChildViewById(rootView, id);
      if (imageLoaderIv == null) {
        break missingId;
      }

      id = R.id.mainCl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.registerNowTv;
      TextView registerNowTv = ViewBindings.findChildViewById(rootView, id);
      if (registerNowTv == null) {
        break missingId;
      }

      id = R.id.startAuctionTv;
      TextView startAuctionTv = ViewBindings.findChildViewById(rootView, id);
      if (startAuctionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a MaterialCardView; any other root type throws
      // ClassCastException.
      return new CardUpcomingAuctionBinding((MaterialCardView) rootView, auctionIv, cityTv, descriptionTv, imageLoaderIv, mainCl, registerNowTv, startAuctionTv, titleTv);
    }
    // getResourceName gives the id as package:type/name, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
