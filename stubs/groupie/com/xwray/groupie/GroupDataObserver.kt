// Stand-in for the Groupie library (com.xwray.groupie), which no registry here serves: the link by
// which a group tells its parent (a Section or the GroupAdapter) that its items changed.
package com.xwray.groupie

interface GroupDataObserver {
    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)

    /** Positions are counted within [group]. */
    fun onItemChanged(group: Group, position: Int, payload: Any?)
}
