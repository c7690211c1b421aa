/*
 * Lets DiffUtil compare two lists of featured groups that may be null, with a null list counted as
 * empty.
 */
package com.jaldara.cn.ui.delivery

import androidx.recyclerview.widget.DiffUtil

import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel

class DeliveryFeaturedGroupModelDiffCallback(private val mOldData: List<DeliveryFeaturedGroupModel>?, private val mNewData: List<DeliveryFeaturedGroupModel>?) : DiffUtil.Callback() {

    /**
     * Uses the model's equals to decide whether the row needs rebinding.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = mOldData?.get(oldItemPosition) == mNewData?.get(newItemPosition)

    /**
     * Rows match by id, so an item whose content changed is updated in place, not removed and
     * inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = mOldData?.get(oldItemPosition)?.id == mNewData?.get(newItemPosition)?.id

    override fun getNewListSize() = mNewData?.size ?: 0

    override fun getOldListSize() = mOldData?.size ?: 0
}
