/*
 * Compares old and new items with == for both identity and contents, so an unequal item is diffed
 * as a removal plus an insertion rather than an in-place change.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.nva_list_vertical_item_nova_4

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.alvidex.floor.components.nva_list_item_nova.ListItemNova

class ListVerticalItemNova4DiffCallback : DiffUtil.ItemCallback<ListItemNova>() {
    override fun areContentsTheSame(oldItem: ListItemNova, newItem: ListItemNova): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(oldItem: ListItemNova, newItem: ListItemNova): Boolean =
        oldItem == newItem
}
