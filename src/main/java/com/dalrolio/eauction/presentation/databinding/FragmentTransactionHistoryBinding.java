/*
 * Binds the views of the fragment_transaction_history layout. inflate creates the tree, and bind
 * finds a toolbar, a SwipeRefreshLayout, a RecyclerView and an included layout by id. The included
 * layout is wrapped in its own binding. The resulting holder exposes the ConstraintLayout root and
 * these children as unchanging fields. bind either returns a holder in which every reference is
 * set or throws an exception naming the first id it could not find.
 */
package com.dalrolio.eauction.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalrolio.eauction.presentation.R;

public final class FragmentTransactionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutFullScreenLoadingBinding progressLayout;

  @NonNull
  public final RecyclerView refundHistoryRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar transactionHistoryToolbar;

  /**
   * Private; bind supplies every argument after the null checks.
   */
  private FragmentTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFullScreenLoadingBinding progressLayout,
      @NonNull RecyclerView refundHistoryRv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar transactionHistoryToolbar) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.refundHistoryRv = refundHistoryRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transactionHistoryToolbar = transactionHistoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent only supplies layout parameters here, and
    // addView handles attachment, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen after any attachment.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A failed lookup breaks out to the throw, and id identifies the view that was not found.
    missingId: {
      id = R.id.progressLayout;
      // Found as a plain View, because the next step wraps it in its own binding class instead of
      // storing it directly.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs before refundHistoryRv is looked up, so the nested bind executes even when a later
      // lookup would fail. Any exception it throws replaces the message below.
      LayoutFullScreenLoadingBinding binding_progressLayout = LayoutFullScreenLoadingBinding.bind(progressLayout);

      // If this is the first id missing, for example, id is R.id.refundHistoryRv at the break, and
      // the error names refundHistoryRv.
      id = R.id.refundHistoryRv;
      RecyclerView refundHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (refundHistoryRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.transactionHistoryToolbar;
      MaterialToolbar transactionHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentTransactionHistoryBinding((ConstraintLayout) rootView,
          binding_progressLayout, refundHistoryRv, swipeRefreshLayout, transactionHistoryToolbar);
    }
    // Resolves the integer id to a resource name for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
