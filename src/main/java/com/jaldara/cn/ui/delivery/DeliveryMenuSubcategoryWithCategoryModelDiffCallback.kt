/*
 * Tells DiffUtil how one list of DeliveryMenuSubcategoryWithCategoryModel entries became another,
 * matching rows by id and comparing contents with equals. A null list counts as empty, so DiffUtil
 * never asks about positions in it.
 */
package com.jaldara.cn.ui.delivery

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.common.realm.DeliveryMenuSubcategoryWithCategoryModel

class DeliveryMenuSubcategoryWithCategoryModelDiffCallback(
  private val mOldData: List<DeliveryMenuSubcategoryWithCategoryModel?>?,
  private val mNewData: List<DeliveryMenuSubcategoryWithCategoryModel?>?
) : DiffUtil.Callback() {

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return mOldData?.get(oldItemPosition) == mNewData?.get(newItemPosition)
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Two null entries count as the same item, because ?.id gives null on both sides.
    return mOldData?.get(oldItemPosition)?.id == mNewData?.get(newItemPosition)?.id
  }

  override fun getNewListSize(): Int {
    return mNewData?.size ?: 0
  }

  override fun getOldListSize(): Int {
    return mOldData?.size ?: 0
  }

  /**
   * Delegates to DiffUtil.Callback, which returns null, so changed rows get no partial payload.
   */
  override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
    return super.getChangePayload(oldItemPosition, newItemPosition)
  }
}
