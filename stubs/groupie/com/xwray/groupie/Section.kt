// Stand-in for the Groupie library (com.xwray.groupie), which no registry here serves: a group of
// groups shown one after another under an optional header. Changes inside it reach the adapter,
// shifted by where they sit in the section.
package com.xwray.groupie

class Section : Group, GroupDataObserver {
    private var header: Group? = null
    private val children = mutableListOf<Group>()
    private var parentObserver: GroupDataObserver? = null

    /** Shows [group] first, in place of any earlier header. */
    fun setHeader(group: Group) {
        header?.let { old ->
            old.unregisterGroupDataObserver(this)
            header = null
            parentObserver?.onItemRangeRemoved(this, 0, old.itemCount)
        }
        header = group
        group.registerGroupDataObserver(this)
        parentObserver?.onItemRangeInserted(this, 0, group.itemCount)
    }

    /** Appends [group] after the header and the groups added before it. */
    fun add(group: Group) {
        val start = itemCount
        children.add(group)
        group.registerGroupDataObserver(this)
        parentObserver?.onItemRangeInserted(this, start, group.itemCount)
    }

    override val itemCount: Int
        get() = parts().sumOf { it.itemCount }

    override fun getItem(position: Int): Item<*> {
        var start = 0
        for (part in parts()) {
            val count = part.itemCount
            if (position < start + count) return part.getItem(position - start)
            start += count
        }
        throw IndexOutOfBoundsException("Wanted item at $position but the section has $start")
    }

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        parentObserver = observer
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        if (parentObserver === observer) parentObserver = null
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        parentObserver?.onItemRangeInserted(this, startOf(group) + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        parentObserver?.onItemRangeRemoved(this, startOf(group) + positionStart, itemCount)
    }

    override fun onItemChanged(group: Group, position: Int, payload: Any?) {
        parentObserver?.onItemChanged(this, startOf(group) + position, payload)
    }

    private fun parts(): List<Group> = listOfNotNull(header) + children

    private fun startOf(group: Group): Int {
        var start = 0
        for (part in parts()) {
            if (part === group) return start
            start += part.itemCount
        }
        throw IllegalStateException("$group is not part of this section")
    }
}
