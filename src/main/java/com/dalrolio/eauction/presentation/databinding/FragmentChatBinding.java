/*
 * Binds the six required views of R.layout.fragment_chat to public fields, among them a list, a
 * toolbar, a pull-to-refresh container and an empty-state group. inflate creates the tree and
 * hands the root to bind. bind looks each id up among the root's descendants in a fixed order,
 * throws on the first one absent, and otherwise returns a holder whose getRoot() is that same
 * root.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar chatToolbar;

  @NonNull
  public final RecyclerView chatsRv;

  /**
   * A ConstraintLayout Group is a helper rather than a container: changing its visibility applies
   * to the views it references.
   */
  @NonNull
  public final Group noMessagesLayout;

  @NonNull
  public final TextView noMessagesTv;

  @NonNull
  public final ImageView nomessagesIv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; instances exist only once bind has found all six views.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar chatToolbar, @NonNull RecyclerView chatsRv,
      @NonNull Group noMessagesLayout, @NonNull TextView noMessagesTv,
      @NonNull ImageView nomessagesIv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.chatToolbar = chatToolbar;
    this.chatsRv = chatsRv;
    this.noMessagesLayout = noMessagesLayout;
    this.noMessagesTv = noMessagesTv;
    this.nomessagesIv = nomessagesIv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root receives no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root; a true attachToParent requires
    // parent to be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Setting id before each search means a break leaves it on the missing view. For example, a
    // layout without nomessagesIv stops there, and swipeRefreshLayout is not looked up.
    missingId: {
      id = R.id.chatToolbar;
      MaterialToolbar chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.chatsRv;
      RecyclerView chatsRv = ViewBindings.findChildViewById(rootView, id);
      if (chatsRv == null) {
        break missingId;
      }

      id = R.id.noMessagesLayout;
      Group noMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesLayout == null) {
        break missingId;
      }

      id = R.id.noMessagesTv;
      TextView noMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesTv == null) {
        break missingId;
      }

      id = R.id.nomessagesIv;
      ImageView nomessagesIv = ViewBindings.findChildViewById(rootView, id);
      if (nomessagesIv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout, otherwise the cast throws.
      return new FragmentChatBinding((ConstraintLayout) rootView, chatToolbar, chatsRv,
          noMessagesLayout, noMessagesTv, nomessagesIv, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
