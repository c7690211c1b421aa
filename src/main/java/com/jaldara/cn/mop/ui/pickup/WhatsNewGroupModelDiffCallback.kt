/*
 * DiffUtil callback for group lists in which a null list counts as empty: items match by id, and
 * their contents match by equality.
 */
package com.jaldara.cn.mop.ui.pickup

import androidx.recyclerview.widget.DiffUtil

import com.jaldara.cn.common.model.mop.WhatsNewGroupModel

class WhatsNewGroupModelDiffCallback(
    private val mOldData: List<WhatsNewGroupModel>?,
    private val mNewData: List<WhatsNewGroupModel>?
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldData = mOldData?.get(oldItemPosition)
        val newData = mNewData?.get(newItemPosition)
        return oldData == newData
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldId = mOldData?.get(oldItemPosition)?.id
        val newId = mNewData?.get(newItemPosition)?.id
        return oldId == newId
    }

    override fun getNewListSize(): Int {
        // A null list gives zero, so the get calls above are never reached for it.
        return mNewData?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return mOldData?.size ?: 0
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // The base implementation returns null, so changed items are rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition)
    }
}
