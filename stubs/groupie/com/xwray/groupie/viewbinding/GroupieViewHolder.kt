// Stand-in for the Groupie library (com.xwray.groupie.viewbinding), which no registry here serves:
// a view holder that keeps the ViewBinding of its row.
package com.xwray.groupie.viewbinding

import androidx.viewbinding.ViewBinding

open class GroupieViewHolder<T : ViewBinding>(val binding: T) :
    com.xwray.groupie.GroupieViewHolder(binding.root)
