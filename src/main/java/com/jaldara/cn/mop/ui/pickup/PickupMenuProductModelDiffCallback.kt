/*
 * Gives DiffUtil the old and new product lists for a RecyclerView update. Here both item identity
 * and item content rest on whole-model equality.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.recyclerview.widget.DiffUtil

import com.jaldara.cn.common.model.mop.PickupMenuProductModel

class PickupMenuProductModelDiffCallback(private val mOldData: List<PickupMenuProductModel>?, private val mNewData: List<PickupMenuProductModel>?): DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldData?.get(oldItemPosition) == mNewData?.get(newItemPosition)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Because identity also uses equals, a product whose fields change is reported as removed
        // and inserted rather than changed.
        return mOldData?.get(oldItemPosition) == mNewData?.get(newItemPosition)
    }

    override fun getNewListSize(): Int {
        // A null list gives size 0.
        return mNewData?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return mOldData?.size ?: 0
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
