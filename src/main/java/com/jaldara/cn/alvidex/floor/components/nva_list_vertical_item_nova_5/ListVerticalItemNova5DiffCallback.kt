/*
 * Tells ListAdapter to compare entries by data-class equality, for identity and contents alike.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_5

import androidx.recyclerview.widget.DiffUtil

class ListVerticalItemNova5DiffCallback : DiffUtil.ItemCallback<ListVerticalItemNova5>() {

    /**
     * Because identity is full equality, an edited entry is removed and reinserted rather than
     * updated in place.
     */
    override fun areItemsTheSame(oldItem: ListVerticalItemNova5, newItem: ListVerticalItemNova5): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListVerticalItemNova5, newItem: ListVerticalItemNova5): Boolean {
        return oldItem == newItem
    }
}
