// Stand-in for the Groupie library (com.xwray.groupie), which no registry here serves: written
// from the app's calls. A Group is anything the adapter can show: one Item, or a Section of them.
package com.xwray.groupie

interface Group {
    /** How many items this group shows, counting nested groups. */
    val itemCount: Int

    /** The item at [position], counted within this group. */
    fun getItem(position: Int): Item<*>

    fun registerGroupDataObserver(observer: GroupDataObserver)

    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}
