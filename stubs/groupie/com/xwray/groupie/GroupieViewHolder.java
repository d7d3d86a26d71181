// Stand-in for the Groupie library (com.xwray.groupie), which no registry here serves: the view
// holder GroupAdapter uses; it remembers which item it is bound to, so the adapter can unbind it.
// Java, so that the item link stays package-private.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    Item<?> item;

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
