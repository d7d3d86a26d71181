// Stand-in for the Groupie library (com.xwray.groupie), which no registry here serves: one row of
// a GroupAdapter. It names its layout, makes and binds its view holder, and can ask its adapter to
// rebind it (notifyChanged). Items match across updates when layout and id agree; an item built
// without an id gets a unique one, so it only ever matches itself.
// Java rather than Kotlin: the app overrides bind(..., payloads) with both List<Any> and
// MutableList<Any>, which only a Java (platform-typed) declaration accepts.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong AUTO_IDS = new AtomicLong(0);

    final long id;
    /** Free-form tags an item carries for decorations (e.g. an inset type). */
    private final Map<String, Object> extras = new HashMap<>();
    @Nullable
    private GroupDataObserver parentObserver;

    public Item() {
        this(AUTO_IDS.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    @LayoutRes
    public abstract int getLayout();

    @NonNull
    public abstract VH createViewHolder(@NonNull View itemView);

    public abstract void bind(@NonNull VH viewHolder, int position);

    public void bind(@NonNull VH viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder, position);
    }

    /** Called when the adapter lets go of the view holder (it is recycled). */
    public void unbind(@NonNull VH viewHolder) {
        viewHolder.item = null;
    }

    public void onViewAttachedToWindow(@NonNull VH viewHolder) {
    }

    public void onViewDetachedFromWindow(@NonNull VH viewHolder) {
    }

    /** Columns this item takes in a grid of [spanCount] columns; the whole row by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** Rebinds this item's view, if it is shown. */
    public void notifyChanged() {
        notifyChanged(null);
    }

    /** Rebinds this item's view with [payload] passed to bind, if it is shown. */
    public void notifyChanged(@Nullable Object payload) {
        if (parentObserver != null) {
            parentObserver.onItemChanged(this, 0, payload);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @Override
    public Item<?> getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at " + position + " but an item has only position 0");
        }
        return this;
    }

    @Override
    public void registerGroupDataObserver(@NonNull GroupDataObserver observer) {
        parentObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(@NonNull GroupDataObserver observer) {
        if (parentObserver == observer) {
            parentObserver = null;
        }
    }

    /** Binds for the adapter: links the holder to this item first. */
    @SuppressWarnings("unchecked")
    void bindFromAdapter(@NonNull GroupieViewHolder viewHolder, int position, @NonNull List<Object> payloads) {
        viewHolder.item = this;
        bind((VH) viewHolder, position, payloads);
    }

    boolean isSameAs(@NonNull Item<?> other) {
        return getLayout() == other.getLayout() && id == other.id;
    }

    boolean hasSameContentAs(@NonNull Item<?> other) {
        return equals(other);
    }
}
