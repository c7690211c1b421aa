/*
 * Gives DiffUtil the old and new category lists so a RecyclerView update can be computed. Items
 * match by id, and a matched item counts as unchanged only when the whole models are equal.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.recyclerview.widget.DiffUtil

import com.jaldara.cn.common.model.mop.PickupMenuCategoryModel

class PickupMenuCategoryModelDiffCallback(private val mOldData: List<PickupMenuCategoryModel>?, private val mNewData: List<PickupMenuCategoryModel>?): DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldData?.get(oldItemPosition) == mNewData?.get(newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldData?.get(oldItemPosition)?.id == mNewData?.get(newItemPosition)?.id
    }

    override fun getNewListSize(): Int {
        // A null list counts as empty, so DiffUtil never asks for a position in it.
        return mNewData?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return mOldData?.size ?: 0
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Returning the default null payload means a changed item is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
