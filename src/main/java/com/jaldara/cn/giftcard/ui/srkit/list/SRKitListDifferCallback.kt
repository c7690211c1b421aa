/*
 * Tells the differ that two rows are the same row when their itemIds match, and that a row is
 * unchanged when both its banners and model are equal.
 */
package com.jaldara.cn.giftcard.ui.srkit.list

import androidx.recyclerview.widget.DiffUtil

class SRKitListDifferCallback : DiffUtil.ItemCallback<SRKitListItemModel>() {
    override fun areContentsTheSame(
        oldItem: SRKitListItemModel,
        newItem: SRKitListItemModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: SRKitListItemModel, newItem: SRKitListItemModel): Boolean {
        return oldItem.itemId == newItem.itemId
    }
}
