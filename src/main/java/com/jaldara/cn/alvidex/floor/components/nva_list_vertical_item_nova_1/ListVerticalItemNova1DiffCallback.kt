/*
 * Compares items for list diffing by data-class equality.
 */
package com.jaldara.cn.alvidex.floor.components.nva_list_vertical_item_nova_1

import androidx.recyclerview.widget.DiffUtil

class ListVerticalItemNova1DiffCallback : DiffUtil.ItemCallback<ListVerticalItemNova1>() {

    /**
     * Identity also uses full equality, so an edited item counts as removed and reinserted rather
     * than changed in place.
     */
    override fun areItemsTheSame(oldItem: ListVerticalItemNova1, newItem: ListVerticalItemNova1): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ListVerticalItemNova1, newItem: ListVerticalItemNova1): Boolean {
        return oldItem == newItem
    }

}
