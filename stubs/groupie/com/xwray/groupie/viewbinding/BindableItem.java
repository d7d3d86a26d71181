// Stand-in for the Groupie library (com.xwray.groupie.viewbinding), which no registry here serves:
// an Item whose row is reached through a ViewBinding. Subclasses make the binding from the
// inflated view (initializeViewBinding) and fill it in bind.
// Java rather than Kotlin: the app overrides bind(binding, position, payloads) with both List<Any>
// and MutableList<Any>, which only a Java (platform-typed) declaration accepts.
package com.xwray.groupie.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.Item;

import java.util.List;

public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {

    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    @NonNull
    @Override
    public GroupieViewHolder<T> createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public final void bind(@NonNull GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.getBinding(), position);
    }

    @Override
    public final void bind(@NonNull GroupieViewHolder<T> viewHolder, int position, @NonNull List<Object> payloads) {
        bind(viewHolder.getBinding(), position, payloads);
    }

    public abstract void bind(@NonNull T viewBinding, int position);

    /** A rebind with payloads (from notifyChanged); a full bind unless overridden. */
    public void bind(@NonNull T viewBinding, int position, @NonNull List<Object> payloads) {
        bind(viewBinding, position);
    }

    @NonNull
    protected abstract T initializeViewBinding(@NonNull View view);
}
