package androidx.recyclerview.widget

import android.view.View

/**
 * Base of MediaAdapter's page holders (photo and video), kept in RecyclerView's own package next
 * to RecyclerView.ViewHolder. Each holder binds its media through its own bind(media).
 */
abstract class BindAwareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
