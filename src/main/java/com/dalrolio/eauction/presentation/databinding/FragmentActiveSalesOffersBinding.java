/*
 * Binds the fragment_active_sales_offers layout to typed fields. The layout holds a toolbar, an
 * image view, several text views, a divider, an offers list and a loading overlay. inflate creates
 * the view tree and hands it to bind, and bind can also be called on a view inflated elsewhere.
 * bind looks up ten children by id in a fixed order and builds the binding only when all ten are
 * found. Otherwise it throws, naming the first id it failed on.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalrolio.eauction.presentation.R;

public final class FragmentActiveSalesOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar activeSalesOffersToolbar;

  @NonNull
  public final TextView auctionCatTv;

  @NonNull
  public final ShapeableImageView auctionItemIv;

  @NonNull
  public final TextView auctionSubTitleTv;

  @NonNull
  public final TextView auctionTitleTv;

  /**
   * This is held as a plain View because bind only requires that a view with this id exists,
   * whatever its concrete type.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView listedForTv;

  @NonNull
  public final RecyclerView offersRv;

  @NonNull
  public final TextView offersTv;

  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  private FragmentActiveSalesOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar activeSalesOffersToolbar, @NonNull TextView auctionCatTv,
      @NonNull ShapeableImageView auctionItemIv, @NonNull TextView auctionSubTitleTv,
      @NonNull TextView auctionTitleTv, @NonNull View divider1, @NonNull TextView listedForTv,
      @NonNull RecyclerView offersRv, @NonNull TextView offersTv,
      @NonNull LayoutFullScreenLoadingBinding progressLayout) {
    this.rootView = rootView;
    this.activeSalesOffersToolbar = activeSalesOffersToolbar;
    this.auctionCatTv = auctionCatTv;
    this.auctionItemIv = auctionItemIv;
    this.auctionSubTitleTv = auctionSubTitleTv;
    this.auctionTitleTv = auctionTitleTv;
    this.divider1 = divider1;
    this.listedForTv = listedForTv;
    this.offersRv = offersRv;
    this.offersTv = offersTv;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSalesOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSalesOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means root is always the inflated layout itself. With
    // attach set to true, the inflater would return the parent instead, which is not what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_active_sales_offers, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent. With a null parent, addView throws
      // a NullPointerException before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSalesOffersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below. Suppose only
    // offersRv is absent. The first seven lookups succeed, id is R.id.offersRv when the break
    // happens, and offersTv and progressLayout are never checked.
    missingId: {
      id = R.id.activeSalesOffersToolbar;
      MaterialToolbar activeSalesOffersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activeSalesOffersToolbar == null) {
        break missingId;
      }

      id = R.id.auctionCatTv;
      TextView auctionCatTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionCatTv == null) {
        break missingId;
      }

      id = R.id.auctionItemIv;
      ShapeableImageView auctionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemIv == null) {
        break missingId;
      }

      id = R.id.auctionSubTitleTv;
      TextView auctionSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionSubTitleTv == null) {
        break missingId;
      }

      id = R.id.auctionTitleTv;
      TextView auctionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (auctionTitleTv == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.listedForTv;
      TextView listedForTv = ViewBindings.findChildViewById(rootView, id);
      if (listedForTv == null) {
        break missingId;
      }

      id = R.id.offersRv;
      RecyclerView offersRv = ViewBindings.findChildViewById(rootView, id);
      if (offersRv == null) {
        break missingId;
      }

      id = R.id.offersTv;
      TextView offersTv = ViewBindings.findChildViewById(rootView, id);
      if (offersTv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // The included view gets its own binding only after the null check above, so the nested bind
      // is never handed a null view.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      // This point is reached only when all ten lookups returned non-null, which is what makes the
      // @NonNull field annotations hold.
      return new FragmentActiveSalesOffersBinding((ConstraintLayout) rootView,
          activeSalesOffersToolbar, auctionCatTv, auctionItemIv, auctionSubTitleTv, auctionTitleTv,
          divider1, listedForTv, offersRv, offersTv, binding_progressLayout);
    }
    // The numeric id is turned into its full resource name for the exception message, so the
    // absent view can be identified without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
