/*
 * Binds the chat message screen layout to typed references, so callers reach its eighteen views
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required view by id and only then calls the private constructor, so a
 * built instance never holds a null view. If any view is absent, bind stops at the first one in
 * its check order and throws a NullPointerException naming that id. The root must be a
 * ConstraintLayout, because bind casts it before constructing.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalrolio.eauction.presentation.R;

public final class FragmentChatMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it stays tied to the view found
   * at bind time; re-inflating yields a new binding instead of updating these.
   */
  @NonNull
  public final ShapeableImageView auctionItemIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chatInfoTv;

  @NonNull
  public final TextInputEditText chatMessageEt;

  @NonNull
  public final TextInputLayout chatTextInputLayout;

  @NonNull
  public final RecyclerView chatsRv;

  @NonNull
  public final MaterialButton closeSupportChatBtn;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressHolder;

  @NonNull
  public final TextView sellerNameExtendedTv;

  @NonNull
  public final TextView sellerNameTv;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final MaterialButton setLocationButton;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes arguments only after each
   * one has passed its null check, which is what keeps the NonNull annotations true.
   */
  private FragmentChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView auctionItemIv, @NonNull ImageView backIv,
      @NonNull TextView chatInfoTv, @NonNull TextInputEditText chatMessageEt,
      @NonNull TextInputLayout chatTextInputLayout, @NonNull RecyclerView chatsRv,
      @NonNull MaterialButton closeSupportChatBtn, @NonNull View dividerTop,
      @NonNull TextView locationTv, @NonNull TextView priceTv, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout progressHolder, @NonNull TextView sellerNameExtendedTv,
      @NonNull TextView sellerNameTv, @NonNull ImageView sendBtn,
      @NonNull MaterialButton setLocationButton, @NonNull TextView subtitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.auctionItemIv = auctionItemIv;
    this.backIv = backIv;
    this.chatInfoTv = chatInfoTv;
    this.chatMessageEt = chatMessageEt;
    this.chatTextInputLayout = chatTextInputLayout;
    this.chatsRv = chatsRv;
    this.closeSupportChatBtn = closeSupportChatBtn;
    this.dividerTop = dividerTop;
    this.locationTv = locationTv;
    this.priceTv = priceTv;
    this.progressBar = progressBar;
    this.progressHolder = progressHolder;
    this.sellerNameExtendedTv = sellerNameExtendedTv;
    this.sellerNameTv = sellerNameTv;
    this.sendBtn = sendBtn;
    this.setLocationButton = setLocationButton;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent still lets it build layout params for the
    // root, and attaching separately below means bind always gets the layout's own root rather
    // than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.fragment_chat_message, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call to the throw
    // below, with id still holding the id that failed; the block can only end normally through its
    // return.
    missingId: {
      // Lookups run in this fixed order and the first null wins: if chatsRv is absent, id was set
      // to R.id.chatsRv just before its check, so the message names chatsRv and the views after it
      // are never looked up.
      id = R.id.auctionItemIv;
      ShapeableImageView auctionItemIv = ViewBindings.findChildViewById(rootView, id);
      if (auctionItemIv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chatInfoTv;
      TextView chatInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (chatInfoTv == null) {
        break missingId;
      }

      id = R.id.chatMessageEt;
      TextInputEditText chatMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEt == null) {
        break missingId;
      }

      id = R.id.chatTextInputLayout;
      TextInputLayout chatTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatTextInputLayout == null) {
        break missingId;
      }

      id = R.id.chatsRv;
      RecyclerView chatsRv = ViewBindings.findChildViewById(rootView, id);
      if (chatsRv == null) {
        break missingId;
      }

      id = R.id.closeSupportChatBtn;
      MaterialButton closeSupportChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeSupportChatBtn == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressHolder;
      ConstraintLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.sellerNameExtendedTv;
      TextView sellerNameExtendedTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameExtendedTv == null) {
        break missingId;
      }

      id = R.id.sellerNameTv;
      TextView sellerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (sellerNameTv == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      ImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.setLocationButton;
      MaterialButton setLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (setLocationButton == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast succeeds only if the inflated root is a ConstraintLayout; otherwise a
      // ClassCastException is thrown here even though every lookup succeeded.
      return new FragmentChatMessageBinding((ConstraintLayout) rootView, auctionItemIv, backIv,
          chatInfoTv, chatMessageEt, chatTextInputLayout, chatsRv, closeSupportChatBtn, dividerTop,
          locationTv, priceTv, progressBar, progressHolder, sellerNameExtendedTv, sellerNameTv,
          sendBtn, setLocationButton, subtitleTv, titleTv);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full package, type
    // and entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never need a null check on bind's
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
