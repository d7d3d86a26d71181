// Stand-in for the Groupie library (com.xwray.groupie), which no registry here serves: a
// RecyclerView adapter over a list of groups (items and sections). It inflates each item's layout,
// lets the item make and bind the view holder, passes rebind requests (notifyChanged) on, sizes
// grid cells through getSpanSize, and replaces its groups with a diff (update, or updateAsync,
// which diffs off the main thread and applies the result on it).
// Java rather than Kotlin: the app both reads/assigns spanCount as a property and calls
// setSpanCount(...).
package com.xwray.groupie;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>
        implements GroupDataObserver {

    private static final Executor DIFF_EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GroupAdapter-diff");
        thread.setDaemon(true);
        return thread;
    });

    private final List<Group> groups = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int spanCount = 1;
    // Counts the changes made to groups, so an async diff computed against older groups is
    // recognised when it lands.
    private int changeCount = 0;
    private int latestAsyncUpdate = 0;
    private Item<?> lastItemForViewType;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            // A position outside the adapter throws IndexOutOfBoundsException from getItem in this
            // stub, unlike Groupie, whose lookup catches that exception and gives the full
            // spanCount.
            return getItem(position).getSpanSize(spanCount, position);
        }
    };

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @NonNull
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    /** Number of top-level groups (not items). */
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewType = getItem(position);
        return lastItemForViewType.getLayout();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Item<?> item = itemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        getItem(position).bindFromAdapter(holder, position, payloads);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewRecycled(@NonNull VH holder) {
        Item item = holder.item;
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewAttachedToWindow(@NonNull VH holder) {
        Item item = holder.item;
        if (item != null) {
            item.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        Item item = holder.item;
        if (item != null) {
            item.onViewDetachedFromWindow(holder);
        }
    }

    public void add(@NonNull Group group) {
        int start = getItemCount();
        groups.add(group);
        group.registerGroupDataObserver(this);
        changeCount++;
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(@NonNull Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int added = 0;
        for (Group group : newGroups) {
            groups.add(group);
            group.registerGroupDataObserver(this);
            added += group.getItemCount();
        }
        changeCount++;
        notifyItemRangeInserted(start, added);
    }

    public void remove(@NonNull Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = startOf(group);
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        changeCount++;
        notifyItemRangeRemoved(start, group.getItemCount());
    }

    public void clear() {
        int count = getItemCount();
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        changeCount++;
        notifyItemRangeRemoved(0, count);
    }

    /** Replaces the groups with [newGroups], notifying only what the diff finds changed. */
    public void update(@NonNull Collection<? extends Group> newGroups) {
        List<Group> replacement = new ArrayList<>(newGroups);
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiff(flatten(groups), flatten(replacement)));
        replaceGroups(replacement);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * Like update, but the diff is computed on a background thread and applied later on the main
     * thread. Only the latest call is applied; if the groups were changed in between, the
     * replacement is applied as a full refresh.
     */
    public void updateAsync(@NonNull Collection<? extends Group> newGroups) {
        List<Group> replacement = new ArrayList<>(newGroups);
        List<Item<?>> oldItems = flatten(groups);
        List<Item<?>> newItems = flatten(replacement);
        int expectedChangeCount = changeCount;
        int updateNumber = ++latestAsyncUpdate;
        DIFF_EXECUTOR.execute(() -> {
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemDiff(oldItems, newItems));
            mainHandler.post(() -> {
                if (updateNumber != latestAsyncUpdate) {
                    return;
                }
                boolean stale = changeCount != expectedChangeCount;
                replaceGroups(replacement);
                if (stale) {
                    notifyDataSetChanged();
                } else {
                    diff.dispatchUpdatesTo(this);
                }
            });
        });
    }

    @Override
    public void onItemRangeInserted(@NonNull Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(startOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(startOf(group) + positionStart, itemCount);
    }

    @Override
    public void onItemChanged(@NonNull Group group, int position, Object payload) {
        notifyItemChanged(startOf(group) + position, payload);
    }

    private void replaceGroups(List<Group> replacement) {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        groups.addAll(replacement);
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
        changeCount++;
    }

    @NonNull
    private Item<?> getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but the adapter has " + start);
    }

    private int startOf(Group group) {
        int start = 0;
        for (Group candidate : groups) {
            if (candidate == group) {
                return start;
            }
            start += candidate.getItemCount();
        }
        throw new IllegalStateException(group + " is not in this adapter");
    }

    private Item<?> itemForViewType(int viewType) {
        if (lastItemForViewType != null && lastItemForViewType.getLayout() == viewType) {
            return lastItemForViewType;
        }
        for (int position = 0; position < getItemCount(); position++) {
            Item<?> item = getItem(position);
            if (item.getLayout() == viewType) {
                return item;
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }

    private static List<Item<?>> flatten(List<Group> groups) {
        List<Item<?>> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    private static final class ItemDiff extends DiffUtil.Callback {
        private final List<Item<?>> oldItems;
        private final List<Item<?>> newItems;

        ItemDiff(List<Item<?>> oldItems, List<Item<?>> newItems) {
            this.oldItems = oldItems;
            this.newItems = newItems;
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            return newItems.get(newPosition).isSameAs(oldItems.get(oldPosition));
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            return newItems.get(newPosition).hasSameContentAs(oldItems.get(oldPosition));
        }
    }
}
