/*
 * Tells the list adapter how to diff rows; ListVerticalItemNova6 is not a data class, so both
 * checks compare references, and a freshly parsed list never matches the old rows.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_6

import androidx.recyclerview.widget.DiffUtil

class ListVerticalItemNova6DiffCallback : DiffUtil.ItemCallback<ListVerticalItemNova6>() {

    override fun areItemsTheSame(oldItem: ListVerticalItemNova6, newItem: ListVerticalItemNova6): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListVerticalItemNova6, newItem: ListVerticalItemNova6): Boolean {
        return oldItem == newItem
    }
}
