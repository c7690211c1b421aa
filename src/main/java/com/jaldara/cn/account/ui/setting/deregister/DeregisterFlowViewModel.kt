/*
 * Keeps the tick state of three agreement items and publishes through allAgreed whether every item
 * is ticked.
 */
package com.jaldara.cn.account.ui.setting.deregister

import com.jaldara.cn.account.common.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class DeregisterFlowViewModel : BaseViewModel() {
    // 每一项的同意状态
    val checkedItems = BooleanArray(3) { false }

    // LiveData 通知UI是否全部勾选
    val allAgreed = MutableLiveData<Boolean>()
    /**
     * 切换指定 index 的勾选状态，并刷新 allAgreed
     */
    fun toggleItem(index: Int) {
        // Out-of-range indices are ignored and leave allAgreed unchanged.
        if (index in checkedItems.indices) {
            checkedItems[index] = !checkedItems[index]
            updateAllAgreed()
        }
    }

    fun updateAllAgreed() {
        // Uses setValue, so this must be called on the main thread.
        allAgreed.setValue(checkedItems.filter { it }.size == checkedItems.size)
    }
}
